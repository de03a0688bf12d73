/*
 * The record plugin's calls run the app's record-and-encode loop (CastTask
 * 6, the encoder that CodecFactory picks) on the device's microphone, which hears DartSide's tone.
 * start routes the device's Bluetooth headset (ProcessorHolder 23), writes the tone to a WAV file,
 * and stop releases the headset and answers the path; startStream sends the tone's chunks on the
 * plugin's event channel, and the recorder's states come on its state channel. An AAC recording
 * goes through the device's MediaCodec encoder into a MediaMuxer file; an encoder the device lacks
 * is not supported and fails the start call.
 */
package com.jaltetro.english;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaFormat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
    static final String RECORD = "com.llfbandit.record/messages";

    @Test
    public void toneComesBackInTheFileAndOnTheStream() throws Exception {
        DartSide dart = DartSide.start();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tone.wav");
        dart.call(RECORD, "create", Map.of("recorderId", "r1"));
        dart.call("com.llfbandit.record/events/r1", "listen", null);
        dart.call("com.llfbandit.record/eventsRecord/r1", "listen", null);
        // A Bluetooth headset's microphone (a source) that the device can link off call.
        AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        AudioDeviceInfo headset = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_SCO).build();
        ReflectionHelpers.setField(ReflectionHelpers.getField(headset, "mPort"), "mRole", 1);
        shadowOf(audio).setInputDevices(List.of(headset));
        shadowOf(audio).setAvailableCommunicationDevices(List.of(headset));
        shadowOf(audio).setIsBluetoothScoAvailableOffCall(true);

        assertEquals("value null", dart.call(RECORD, "start", config("wav", file.getPath())).toString());
        assertEquals(headset, audio.getCommunicationDevice());
        Thread.sleep(300);
        assertEquals(file.getPath(), dart.call(RECORD, "stop", Map.of("recorderId", "r1")).value);
        assertNull(audio.getCommunicationDevice());
        ByteBuffer wav = ByteBuffer.wrap(Files.readAllBytes(file.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        assertTrue(wav.limit() >= 44 + 4096);
        assertEquals(wav.limit() - 8, wav.getInt(4));
        assertEquals(1, wav.getShort(22));
        assertEquals(16000, wav.getInt(24));
        assertEquals(wav.limit() - 44, wav.getInt(40));
        assertArrayEquals(tone((wav.limit() - 44) / 2), Arrays.copyOfRange(wav.array(), 44, wav.limit()));

        assertEquals("value null", dart.call(RECORD, "startStream", config("pcm16bits", null)).toString());
        Thread.sleep(300);
        assertNull(dart.call(RECORD, "stop", Map.of("recorderId", "r1")).value);
        ShadowLooper.idleMainLooper();
        ByteArrayOutputStream streamed = new ByteArrayOutputStream();
        List<Object> states = new ArrayList<>();
        for (l0.e_2.Outgoing event : DartSide.outgoing()) {
            if (event.channel.equals("com.llfbandit.record/eventsRecord/r1")) {
                streamed.write((byte[]) ((List) event.message).get(0));
            } else if (event.channel.equals("com.llfbandit.record/events/r1")) {
                states.add(((List) event.message).get(0));
            }
        }
        assertTrue(streamed.size() >= 4096);
        assertArrayEquals(tone(streamed.size() / 2), streamed.toByteArray());
        assertEquals(List.of(1, 2, 1, 2), states);
    }

    @Test
    public void aacGoesThroughTheDevicesEncoder() throws Exception {
        DartSide dart = DartSide.start();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tone.m4a");
        dart.call(RECORD, "create", Map.of("recorderId", "r1"));
        // A pass-through AAC encoder: the muxed samples are the PCM it was given.
        MediaFormat supported = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 16000, 1);
        supported.setInteger(MediaFormat.KEY_BIT_RATE, 256000);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.test.aac.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(true)
                        .setMediaFormat(supported).build()).build());
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC, new ShadowMediaCodec.CodecConfig(1024, 1024, (in, out) -> out.put(in)));
        assertEquals(true, dart.call(RECORD, "isEncoderSupported", Map.of("recorderId", "r1", "encoder", "aacLc")).value);
        assertEquals("value null", dart.call(RECORD, "start", config("aacLc", file.getPath())).toString());
        Thread.sleep(300);
        assertEquals(file.getPath(), dart.call(RECORD, "stop", Map.of("recorderId", "r1")).value);
        byte[] aac = Files.readAllBytes(file.toPath());
        assertTrue(aac.length >= 4096);
        assertArrayEquals(tone(aac.length / 2), aac);
        // The device has no Opus encoder.
        assertEquals(false, dart.call(RECORD, "isEncoderSupported", Map.of("recorderId", "r1", "encoder", "opus")).value);
        assertTrue(dart.call(RECORD, "start", config("opus", file.getPath())).message.startsWith("No codec found for given config"));
    }

    static Map<String, Object> config(String encoder, String path) {
        Map<String, Object> config = new HashMap<>(Map.of("recorderId", "r1", "encoder", encoder, "bitRate", 256000, "sampleRate", 16000, "numChannels", 1));
        config.put("path", path);
        return config;
    }

    /* The microphone's first samples, as 16-bit little-endian PCM. */
    static byte[] tone(int frames) {
        ByteBuffer pcm = ByteBuffer.allocate(frames * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < frames; i++) {
            pcm.putShort(DartSide.tone(i, 16000));
        }
        return pcm.array();
    }
}

/*
 * Turns an EntryRef into an Entry that holds an encoding session and its MediaFormat. createCodec
 * picks an AudioEncoderBase from the ordinal of config.outputFormat and works out the input
 * device, briefly recording when none is set. It then narrows config.channelCount to what that
 * device reports, and only after that asks the encoder for a format. Non-raw MIME types are
 * matched against the platform encoder list and wrapped in an ObserverSet. "audio/raw" skips the
 * search, copies the format's values back into config and uses a RawEncoderSession.
 */
package app.store;

import android.media.AudioDeviceInfo;
import android.media.AudioRecord;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import app.codec.ObserverSet;
import app.codec.RawEncoderSession;
import app.config.EntryRef;
import app.events.EncoderListener;
import app.formats.EncoderPreset;
import app.formats.EncoderProfile;
import app.result.Entry;
import app.util.MatchFailures;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class CodecFactory {
    /**
     * Returns the encoder for config.outputFormat; null comes back only from the unmatched-ordinal
     * branch, and only if MatchFailures.unexpectedValue() returns.
     */
    public static AudioEncoderBase pickEncoder(EntryRef config) {
        AudioEncoderBase encoder;
        // Ordinals 0 to 2 share one EncoderProfile; each ordinal from 3 to 8 gets its own
        // EncoderProfile or EncoderPreset built with the int shown.
        switch (config.outputFormat.ordinal()) {
            case 0:
            case 1:
            case 2:
                encoder = new EncoderProfile(0);
                break;
            case 3:
                encoder = new EncoderPreset(0);
                break;
            case 4:
                encoder = new EncoderPreset(1);
                break;
            case 5:
                encoder = new EncoderPreset(2);
                break;
            case 6:
                encoder = new EncoderProfile(1);
                break;
            case 7:
                encoder = new EncoderPreset(3);
                break;
            case 8:
                encoder = new EncoderProfile(2);
                break;
            default:
                MatchFailures.unexpectedValue();
                return null;
        }
        return encoder;
    }

    /**
     * Returns an Entry or throws.
     */
    public static Entry createCodec(EntryRef config, EncoderListener listener) throws Exception {
        AudioEncoderBase encoder = pickEncoder(config);
        AudioDeviceInfo routedDevice = config.audioDevice;
        if (routedDevice == null) {
            // Briefly start a recording to learn which input device the system routes to
            boolean validConfiguration = true;
            int channelConfig = 16;
            int audioFormat = 2;
            // getMinBufferSize reports a non-positive value for a combination the device rejects;
            // no probe is made then, and routedDevice stays null.
            int bufferSize = AudioRecord.getMinBufferSize(8000, channelConfig, audioFormat);
            if (bufferSize > 0) {
                int audioSource = 0;
                AudioRecord audioRecord = null;
                try {
                    audioRecord = new AudioRecord(audioSource, 8000, channelConfig, audioFormat, bufferSize);
                } catch (Exception ignored) {
                    // A failed constructor leaves audioRecord null, and clearing the flag keeps
                    // getState and release from being called on it.
                    validConfiguration = false;
                }

                if (validConfiguration && audioRecord.getState() != 1) {
                    audioRecord.release();
                    validConfiguration = false;
                }

                if (validConfiguration) {
                    try {
                        audioRecord.startRecording();
                        // Any failure while starting or querying is swallowed, so routedDevice
                        // stays null and the channel count is left alone.
                        AudioDeviceInfo device = audioRecord.getRoutedDevice();
                        routedDevice = device;
                    } catch (Exception ignored) {
                    } finally {
                        // stop is guarded on its own so that a failing stop, for example after
                        // startRecording threw, never skips release.
                        try {
                            audioRecord.stop();
                        } catch (Exception ignored) {
                        }
                        audioRecord.release();
                    }

                }
            }
        }

        // Example: a device reporting {1, 2, 6} yields {1, 2}, and ChannelSelector.select picks
        // from those given the current count; only counts above 2, or none at all, leave
        // config.channelCount unchanged.
        if (routedDevice != null) {
            int[] deviceChannelCounts = routedDevice.getChannelCounts();
            List<Integer> channelCounts = new ArrayList<>();
            for (int channelCount : deviceChannelCounts) {
                if (channelCount <= 2) {
                    channelCounts.add(channelCount);
                }
            }

            int[] channelCountsArray = new int[channelCounts.size()];

            int index = 0;
            for (int channelCount : channelCounts) {
                channelCountsArray[index++] = channelCount;
            }

            if (channelCountsArray.length != 0) {
                config.channelCount = ChannelSelector.select(config.channelCount, channelCountsArray);
            }
        }

        // Built after the channel adjustment so the format carries the chosen count.
        MediaFormat format = encoder.createFormat(config);

        if (!encoder.getMimeType().equals("audio/raw")) {
            MediaCodecList codecList = new MediaCodecList(0);
            MediaCodecInfo[] codecInfos = codecList.getCodecInfos();

            // The first encoder that passes CodecSupport.supports wins, so list order decides
            // between several matching codecs.
            for (MediaCodecInfo codecInfo : codecInfos) {
                if (!codecInfo.isEncoder()) {
                    continue;
                }

                // getCapabilitiesForType throws IllegalArgumentException for a MIME type the codec
                // lacks; that codec is simply skipped.
                try {
                    MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(encoder.getMimeType());
                    if (capabilities != null && CodecSupport.supports(capabilities, config, format)) {
                        String codecName = Objects.requireNonNull(codecInfo.getName());
                        return new Entry(new ObserverSet(config, encoder, format, listener, codecName), format);
                    }
                } catch (IllegalArgumentException ignored) {
                }
            }

            throw new Exception("No codec found for given config " + format + ". You should try with other values.");
        }

        // On the raw path the format is authoritative: its sample rate and channel count overwrite
        // config, and so does its bit rate when present.
        config.sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        config.channelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);

        if (format.containsKey(MediaFormat.KEY_BIT_RATE)) {
            config.bitRate = format.getInteger(MediaFormat.KEY_BIT_RATE);
        }

        return new Entry(new RawEncoderSession(config, encoder, format, listener), format);
    }
}

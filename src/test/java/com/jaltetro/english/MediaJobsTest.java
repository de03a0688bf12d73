/*
 * Jobs 6, 8 (frame fingerprint, cover frames) and 9, sent from the Dart side on the channels that
 * MainActivity registers. Robolectric plays the media framework: ShadowMediaMetadataRetriever gives
 * durations and frames, ShadowMediaExtractor the samples of a clip and ShadowMediaCodec a
 * pass-through codec, so the clip's samples are its 16-bit PCM. The burn-in export runs on the
 * exporter's worker looper, which the burn-in tests pause to step it.
 */
package com.jaltetro.english;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaFormat;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import app.subtitle.SubtitleExporter;

@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {
    /**
     * Channel names exactly as the Dart side calls them; the burn-in channel has a different
     * prefix from the other two, and a call under the wrong string gets no handler.
     */
    static final String BURN = "com.example.english/subtitle-burn-in";
    static final String PHOTO = "com.jaltetro.english/photo-lookup";
    static final String AUDIO = "com.jaltetro.english/audio-subtitles";

    /* A new process: the exporter singleton is made again for this test's application. */
    static DartSide start() {
        // Clearing the static instance before DartSide.start() lets the new activity build its own
        // exporter, with its own worker thread; otherwise the exporter from an earlier test would
        // be kept.
        SubtitleExporter.sInstance = null;
        return DartSide.start();
    }

    /**
     * Writes a file of all-zero bytes in the app's files directory. When durationMs is given, it
     * is registered as the file's metadata under key 9 so the retriever reports it. Passing null
     * leaves the file with no readable duration, which the cover and audio tests rely on.
     */
    static File media(String name, int bytes, String durationMs) throws Exception {
        File file = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        if (durationMs != null) {
            ShadowMediaMetadataRetriever.addMetadata(file.getPath(), 9, durationMs);
        }
        return file;
    }

    /**
     * Builds one cue with the keys the burn-in handler reads; Map.of rejects null values, so every
     * cue needs text.
     */
    static Map cue(int startMs, int endMs, String text) {
        return Map.of("startMs", startMs, "endMs", endMs, "text", text);
    }

    /**
     * Reaches the exporter the activity keeps in secondFeatureHolder.extra, so start() must have
     * run first. Pausing its looper holds every task posted to it until the test calls runOneTask
     * or idle.
     */
    static Looper worker(DartSide dart) {
        Looper worker = ((SubtitleExporter) dart.activity.secondFeatureHolder.extra).workerThread.getLooper();
        shadowOf(worker).pause();
        return worker;
    }

    @Test
    public void burnSubtitlesAnswersTheSubtitledVideo() throws Exception {
        DartSide dart = start();
        File video = media("episode.mp4", 40000, "2000");
        // The cues are given out of start order (1000 ms before 0 ms), and one spans two lines
        // with Chinese text, yet the export still succeeds.
        Map args = Map.of("mediaPath", video.getPath(), "expectedDurationMs", 1500,
                "cues", List.of(cue(1000, 1900, "Bye"), cue(0, 900, "Hello there\n你好")));
        Looper worker = worker(dart);
        // invokeMethod returns a pending reply instead of blocking, because the answer only comes
        // once the paused worker has run.
        l0.e_2.Reply pending = dart.messenger(BURN).invokeMethod(BURN, "burnSubtitles", args);
        // After exactly one worker task the export is active at 0 % and has created a single
        // partial file in cast_subtitled.
        shadowOf(worker).runOneTask();
        assertEquals(Map.of("active", true, "progress", 0), dart.call(BURN, "getProgress", null).value);
        File[] partial = new File(dart.activity.getCacheDir(), "cast_subtitled").listFiles();
        assertEquals(1, partial.length);
        // The partial file's name is 32 lowercase hex characters followed by .partial.mp4.
        assertTrue(partial[0].getName(), partial[0].getName().matches("[0-9a-f]{32}\\.partial\\.mp4"));
        // The export's output lasts as long as its input.
        ShadowMediaMetadataRetriever.addMetadata(partial[0].getPath(), 9, "2000");

        // Running every queued task finishes the export, and only then can the pending
        // burnSubtitles reply be awaited.
        shadowOf(worker).idle();
        DartSide.Reply reply = new DartSide.Reply(dart.await(pending, "burnSubtitles"));
        File out = new File((String) reply.value);
        // The result is the partial path with .partial removed, 40000 bytes like the input, and
        // the partial file no longer exists.
        assertEquals(partial[0].getPath().replace(".partial.mp4", ".mp4"), out.getPath());
        assertEquals(video.length(), out.length());
        assertFalse(partial[0].exists());
        assertEquals(Map.of("active", false, "progress", 100), dart.call(BURN, "getProgress", null).value);

        // The same request again is answered from the finished file, with no new export.
        shadowOf(worker).unPause();
        // The finished file needs a readable 2000 ms duration for the repeat request to be
        // answered from it.
        ShadowMediaMetadataRetriever.addMetadata(out.getPath(), 9, "2000");
        assertEquals(out.getPath(), dart.call(BURN, "burnSubtitles", args).value);
        assertEquals(false, ((Map) dart.call(BURN, "getProgress", null).value).get("active"));
    }

    @Test
    public void cancelStopsTheExportAndBadInputIsRefused() throws Exception {
        DartSide dart = start();
        File video = media("episode.mp4", 40000, "2000");
        List cues = List.of(cue(0, 900, "Hello"));
        // Each of these three bad requests is answered at once with its own code: empty cues, a
        // path that does not exist (".mp4x"), and a cue whose end (100 ms) comes before its start
        // (500 ms).
        assertEquals("invalid_arguments", dart.call(BURN, "burnSubtitles", Map.of("mediaPath", video.getPath(), "cues", List.of())).code);
        assertEquals("media_unavailable", dart.call(BURN, "burnSubtitles", Map.of("mediaPath", video.getPath() + "x", "cues", cues)).code);
        assertEquals("invalid_subtitles", dart.call(BURN, "burnSubtitles",
                Map.of("mediaPath", video.getPath(), "cues", List.of(cue(500, 100, "Hello")))).code);

        Looper worker = worker(dart);
        l0.e_2.Reply pending = dart.messenger(BURN).invokeMethod(BURN, "burnSubtitles", Map.of("mediaPath", video.getPath(), "cues", cues));
        // Ten worker tasks leave the export under way, so the cancel below interrupts a running
        // job rather than one that has finished.
        for (int i = 0; i < 10; i++) {
            shadowOf(worker).runOneTask();
        }
        assertEquals(true, ((Map) dart.call(BURN, "getProgress", null).value).get("active"));
        dart.call(BURN, "cancel", null);
        // The cancel only takes effect once the worker runs again. The pending call then fails
        // with "cancelled", and the partial file is deleted, leaving cast_subtitled empty.
        shadowOf(worker).idle();
        assertEquals("cancelled", new DartSide.Reply(dart.await(pending, "burnSubtitles")).code);
        assertEquals(false, ((Map) dart.call(BURN, "getProgress", null).value).get("active"));
        assertEquals(0, new File(dart.activity.getCacheDir(), "cast_subtitled").list().length);
    }

    @Test
    public void fingerprintVideoFrameAnswersTheFramesHash() throws Exception {
        DartSide dart = start();
        File video = media("clip.mp4", 100, "5000");
        // The central crop (x 4..40, y 13..76) is a 9x9 grid of 4x7 cells: bright on the left four
        // columns, dark on the right, and row 2 lighter than row 3.
        Bitmap frame = Bitmap.createBitmap(45, 90, Bitmap.Config.ARGB_8888);
        for (int y = 13; y < 76; y++) {
            for (int x = 4; x < 40; x++) {
                // Cells are 4 px wide from x = 4, so left is true for x 4..19 (columns 0 to 3).
                // Rows are 7 px tall from y = 13, so row 2 is y 27..33.
                boolean left = (x - 4) / 4 < 4;
                boolean row2 = (y - 13) / 7 == 2;
                frame.setPixel(x, y, row2 ? (left ? Color.rgb(250, 230, 140) : Color.rgb(50, 70, 90))
                        : (left ? Color.rgb(230, 200, 110) : Color.rgb(20, 40, 60)));
            }
        }
        // The frame is registered at 1,200,000 µs, which is timeMs 1200 × 1000, under the 160×120
        // size the fingerprint asks for. The retriever hands back the 45×90 bitmap itself.
        ShadowMediaMetadataRetriever.addScaledFrame(DataSource.toDataSource(video.getPath()), 1200000L, 160, 120, frame);
        Map hash = (Map) dart.call(PHOTO, "fingerprintVideoFrame", Map.of("path", video.getPath(), "timeMs", 1200)).value;
        assertEquals("0808080808080808", hash.get("horizontal"));
        assertEquals("0000000000ff0000", hash.get("vertical"));
        assertEquals(List.of(116, 114, 85), hash.get("rgb"));
        assertEquals(6534.743484224976, (Double) hash.get("energy"), 1e-9);
        // durationMs comes from the 5000 ms registered through media() and is returned as a Long.
        assertEquals(5000L, hash.get("durationMs"));
        // At 5001 ms, past the 5000 ms duration and with no registered frame, the call fails with
        // VIDEO_FINGERPRINT.
        assertEquals("VIDEO_FINGERPRINT", dart.call(PHOTO, "fingerprintVideoFrame", Map.of("path", video.getPath(), "timeMs", 5001)).code);
    }

    @Test
    public void extractVideoCoverFramesAnswersTheFramesAsJpegs() throws Exception {
        DartSide dart = start();
        File video = media("film.mp4", 100, "10000");
        // Frames at 5%, 20%, 50% and 90% of the video; the others can't be decoded.
        for (long timeUs : new long[] {500000L, 2000000L, 5000000L, 9000000L}) {
            // For a 10000 ms video these times are 500, 2000, 5000 and 9000 ms, which are 5 %, 20
            // %, 50 % and 90 %. Each is registered under a 1600×1600 request size.
            ShadowMediaMetadataRetriever.addScaledFrame(DataSource.toDataSource(video.getPath()), timeUs, 1600, 1600,
                    Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888));
        }
        List covers = (List) dart.call(PHOTO, "extractVideoCoverFrames", Map.of("path", video.getPath())).value;
        assertEquals(4, covers.size());
        byte[] jpeg = (byte[]) covers.get(0);
        // Read little-endian, the first two bytes 0xFF 0xD8 give 0xD8FF, the JPEG start-of-image
        // marker.
        assertEquals(0xd8ff, (jpeg[1] & 0xff) << 8 | jpeg[0] & 0xff);
        // The decoded height is 36, so the cover keeps the 64×36 bitmap's own size rather than the
        // 1600×1600 request.
        assertEquals(36, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getHeight());
        // A video whose duration can't be read.
        assertEquals("COVER_VIDEO", dart.call(PHOTO, "extractVideoCoverFrames", Map.of("path", media("broken.mp4", 100, null).getPath())).code);
    }

    @Test
    public void decodeAnswersTheClipAsMonoPcm() throws Exception {
        DartSide dart = start();
        File clip = media("clip.m4a", 10, null);
        // 2000 stereo frames at 8 kHz: left i*3, right i*5; mono is their mean, i*4.
        byte[] samples = new byte[8000];
        byte[] mono = new byte[4000];
        for (int i = 0; i < 2000; i++) {
            short left = (short) (i * 3), right = (short) (i * 5), mean = (short) (i * 4);
            samples[4 * i] = (byte) left;
            samples[4 * i + 1] = (byte) (left >> 8);
            samples[4 * i + 2] = (byte) right;
            samples[4 * i + 3] = (byte) (right >> 8);
            mono[2 * i] = (byte) mean;
            mono[2 * i + 1] = (byte) (mean >> 8);
        }
        MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", 8000, 2);
        // 250000 µs matches 2000 frames at 8000 Hz (0.25 s) and comes back as durationMs 250.
        format.setLong("durationUs", 250000L);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(clip.getPath()), format, samples);
        // The decoder copies each input buffer straight to its output, so the decoded PCM equals
        // the stored samples.
        ShadowMediaCodec.addDecoder("audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(1024, 1024, (in, out) -> out.put(in)));

        // lengthMs 1000 is longer than the 250 ms clip, so the whole clip is returned and
        // endOfStream is true.
        Map pcm = (Map) dart.call(AUDIO, "decode", Map.of("path", clip.getPath(), "startMs", 0, "lengthMs", 1000)).value;
        assertArrayEquals(mono, (byte[]) pcm.get("pcm"));
        assertEquals(8000, pcm.get("sampleRate"));
        assertEquals(250L, pcm.get("durationMs"));
        assertEquals(true, pcm.get("endOfStream"));
        assertEquals("AUDIO_INPUT", dart.call(AUDIO, "decode", Map.of("path", clip.getPath() + "x", "startMs", 0, "lengthMs", 1000)).code);
        // A file with no audio track.
        File silent = media("silent.m4a", 10, null);
        assertEquals("AUDIO_DECODE", dart.call(AUDIO, "decode", Map.of("path", silent.getPath(), "startMs", 0, "lengthMs", 1000)).code);

        // A decode that ends as the activity is destroyed is not answered.
        l0.e_2.Reply late = dart.messenger(AUDIO).invokeMethod(AUDIO, "decode", Map.of("path", clip.getPath(), "startMs", 0, "lengthMs", 1000));
        // Waiting on an empty task on the same executor lets the decode submitted ahead of it get
        // under way before the activity is destroyed.
        dart.activity.audioPcmExtractor.executor.submit(() -> { }).get();
        dart.controller.pause().stop().destroy();
        // Idling the main looper delivers anything posted there; the late decode still gets no
        // answer.
        ShadowLooper.idleMainLooper();
        assertFalse(late.await(0));
    }
}

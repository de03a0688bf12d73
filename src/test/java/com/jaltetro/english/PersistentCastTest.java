/*
 * Drives the persistent-cast channel through DartSide and also calls MediaCastServer's static
 * helpers directly. Each test gets a fresh DartSide and activity from start(). stop() then calls
 * stopServer and clears the sleep timer, because the server socket, status poller and sleep
 * deadline are static fields that would otherwise reach the next test. castEndsAtTrialRefusal
 * follows startServer, markSession and PersistentCastService against a local MediaRenderer. The
 * other tests cover range serving over a loopback socket pair, SOAP time and tag parsing, playlist
 * storage and advancing, and the sleep timer.
 */
package com.jaltetro.english;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.subtitle.MediaCastServer;
import upnp.MediaRenderer;

/*
 * Casting on com.example.english/persistent-cast. This unsigned build has no trial, so
 * startServer and PersistentCastService end at the trial refusal; then the rules the job rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class PersistentCastTest {
    static final String CHANNEL = "com.example.english/persistent-cast";
    DartSide dart;
    MainActivity activity;

    @Before
    public void start() {
        dart = DartSide.start();
        activity = dart.activity;
    }

    /**
     * Runs even when a test fails; a null argument to setSleepTimer clears the timer.
     */
    @After
    public void stop() throws Exception {
        call("stopServer", null);
        call("setSleepTimer", null);
    }

    @Test
    public void castEndsAtTrialRefusal() throws Exception {
        File media = new File(activity.getFilesDir(), "clip.mp4");
        Files.write(media.toPath(), bytes(4096));
        Map<String, Object> start = new HashMap<>();
        start.put("mediaPath", media.getPath());
        start.put("subtitleSrt", "1\n00:00:01,000 --> 00:00:02,000\nhello\n");
        start.put("mediaName", "clip.mp4");
        DartSide.Reply refused = call("startServer", start);
        assertEquals("persistent_cast_failed", refused.code);
        assertEquals("试用已结束，请激活本设备", refused.message);
        // After the refusal no server socket is open and no current.srt has been written.
        assertNull(MediaCastServer.serverSocket);
        assertTrue(!new File(activity.getFilesDir(), "persistent-cast/current.srt").exists());
        // Each method is passed the same empty ids list. After the refusal every one still gives a
        // normal answer, with no error code and no not-implemented reply.
        for (String method : new String[]{"needsBackgroundPermission", "consumeCompleted", "acknowledgeEvents", "retryContinuation", "openBackgroundSettings"}) {
            DartSide.Reply reply = call(method, Collections.singletonMap("ids", Collections.emptyList()));
            assertTrue(method + " " + reply, !reply.notImplemented && reply.code == null);
        }

        try (MediaRenderer tv = new MediaRenderer()) {
            Map<String, Object> session = new HashMap<>();
            session.put("friendlyName", "Stand-in TV");
            session.put("controlUrl", tv.controlUrl);
            session.put("sourceId", "ep1");
            session.put("mediaUri", "http://127.0.0.1:39853/ep1.mp4");
            // markSession answers null and records the session as "starting" but not active, so
            // getActiveSession still answers null.
            assertEquals("value null", call("markSession", session).toString());
            Map snapshot = (Map) call("getPlaybackSnapshot", null).value;
            assertEquals("ep1", snapshot.get("sourceId"));
            assertEquals("starting", snapshot.get("status"));
            assertEquals(false, snapshot.get("active"));
            assertEquals("value null", call("getActiveSession", null).toString());
            // The receiver is polled every 2 s.
            waitFor(() -> tv.actions.contains("GetPositionInfo"));
            assertEquals(Arrays.asList("GetTransportInfo", "GetPositionInfo"), tv.actions.subList(0, 2));

            // markSession started PersistentCastService; without a trial it stops the cast and the TV.
            Intent service = Shadows.shadowOf(activity.getApplication()).getAllStartedServices().stream()
                    .filter(i -> "com.jaltetro.english.action.START_CAST_SERVICE".equals(i.getAction())).findFirst().get();
            dart.deliver(service);
            waitFor(() -> tv.actions.contains("Stop"));
            snapshot = (Map) call("getPlaybackSnapshot", null).value;
            assertNull(snapshot.get("sourceId"));
            assertNull(MediaCastServer.statusPoller);
        }
    }

    @Test
    public void rangeRequests() throws Exception {
        File media = new File(activity.getFilesDir(), "range.mkv");
        byte[] data = bytes(1000);
        Files.write(media.toPath(), data);
        // serveMedia reads mediaPath from whatever preferences it is given, so a private
        // "range-test" file is enough and the cast's own state is not touched.
        SharedPreferences prefs = activity.getSharedPreferences("range-test", 0);
        prefs.edit().putString("mediaPath", media.getPath()).commit();

        // Ranges are inclusive: 100-199 is 100 bytes, which matches copyOfRange(100, 200) out of
        // 1000.
        String response = serve("GET", "bytes=100-199", prefs);
        assertTrue(response, response.startsWith("HTTP/1.1 206 Partial Content\r\n"));
        assertTrue(response.contains("Content-Range: bytes 100-199/1000\r\n"));
        assertTrue(response.contains("Content-Type: video/x-matroska\r\n"));
        assertArrayEquals(Arrays.copyOfRange(data, 100, 200), body(response));
        // Suffix, open end, a start past the end (clamped to the last byte), and no Range at all.
        assertTrue(serve("GET", "bytes=-100", prefs).contains("Content-Range: bytes 900-999/1000\r\n"));
        assertArrayEquals(Arrays.copyOfRange(data, 900, 1000), body(serve("GET", "bytes=900-", prefs)));
        assertTrue(serve("GET", "bytes=5000-", prefs).contains("Content-Length: 1\r\n"));
        response = serve("GET", null, prefs);
        assertTrue(response.startsWith("HTTP/1.1 200 OK\r\n"));
        assertArrayEquals(data, body(response));
        // Several ranges are not served as one: the whole file goes out.
        assertTrue(serve("GET", "bytes=0-9,20-29", prefs).contains("Content-Length: 1000\r\n"));
        // HEAD sends headers with no body, even when a range is given.
        assertEquals(0, body(serve("HEAD", "bytes=0-9", prefs)).length);
        media.delete();
        // Once the file is gone the same request gets 404.
        assertTrue(serve("GET", "bytes=0-9", prefs).startsWith("HTTP/1.1 404 Not Found\r\n"));
    }

    @Test
    public void soapTimes() {
        // 1 h is 3,600,000 ms, 2 min is 120,000 ms and 3.5 s is 3,500 ms, for 3,723,500 in all.
        // Strings that are not h:m:s, such as an empty field or only two fields, give null.
        assertEquals(Long.valueOf(3_723_500L), MediaCastServer.parseTimeMs("1:02:03.5"));
        assertEquals(Long.valueOf(5_000L), MediaCastServer.parseTimeMs("00:00:05"));
        assertNull(MediaCastServer.parseTimeMs("NOT_IMPLEMENTED"));
        assertNull(MediaCastServer.parseTimeMs("1::05"));
        assertNull(MediaCastServer.parseTimeMs("02:03"));
        String reply = "<TrackDuration>0:10:00</TrackDuration><TrackURI>http://h/a?x=1&amp;y=2</TrackURI><RelTime xmlns:a=\"b\"> 0:00:07 </RelTime><TrackMetaData></TrackMetaData>";
        // The tag is found despite an attribute on its opening tag, and its content is trimmed. An
        // empty element gives null.
        assertEquals("0:00:07", MediaCastServer.extractXmlTag(reply, "RelTime"));
        assertNull(MediaCastServer.extractXmlTag(reply, "TrackMetaData"));
    }

    @Test
    public void playlistNextItem() throws Exception {
        List<Map<String, Object>> episodes = new ArrayList<>();
        // The duplicate "a", the blank id and the entry with no sourceId are all dropped, leaving
        // a and b stored as JSON.
        for (String id : new String[]{"a", "a", " ", "b"}) {
            episodes.add(Collections.singletonMap("sourceId", id));
        }
        episodes.add(Collections.singletonMap("title", "no id"));
        call("setPlaylist", Collections.singletonMap("episodes", episodes));
        SharedPreferences prefs = activity.getSharedPreferences("persistent-cast-v1", 0);
        assertEquals("[{\"sourceId\":\"a\"},{\"sourceId\":\"b\"}]", prefs.getString("playlist", null));
        List tooLong = Collections.nCopies(1001, Collections.singletonMap("sourceId", "x"));
        // 1001 episodes are refused with this message and nothing new is stored.
        assertEquals("投屏列表过长，请按节目投屏", call("setPlaylist", Collections.singletonMap("episodes", tooLong)).message);

        // From the last item "b" advancing ends the playlist; from "a" the next item exists, so
        // the status becomes "preparing".
        prefs.edit().putString("sourceId", "b").commit();
        MediaCastServer.INSTANCE.advancePlaylist(activity);
        assertEquals("ended", prefs.getString("status", null));
        prefs.edit().putString("sourceId", "a").commit();
        MediaCastServer.INSTANCE.advancePlaylist(activity);
        assertEquals("preparing", prefs.getString("status", null));
    }

    @Test
    public void sleepTimer() throws Exception {
        long now = System.currentTimeMillis();
        Map<String, Object> timer = new HashMap<>();
        timer.put("deadlineMs", now + 90_000L);
        timer.put("mode", "finishEpisode");
        call("setSleepTimer", timer);
        // The wall-clock deadline 90 s ahead becomes an elapsedRealtime-based deadline; 1 s of
        // slack allows for time passing between the two clock reads.
        assertEquals(90_000L, MediaCastServer.sleepDeadlineMs - SystemClock.elapsedRealtime(), 1_000L);
        Map snapshot = (Map) call("getPlaybackSnapshot", null).value;
        assertEquals(Map.of("deadlineMs", now + 90_000L, "mode", "finishEpisode", "stopped", false), snapshot.get("sleepTimer"));
        // remainingMs wins over the deadline, and no timer runs longer than a day.
        timer.put("remainingMs", 10 * 86_400_000L);
        call("setSleepTimer", timer);
        assertEquals(86_400_000L, MediaCastServer.sleepDeadlineMs - SystemClock.elapsedRealtime());
        assertTrue(!MediaCastServer.INSTANCE.isSleepTimerExpired(activity));
        ShadowLooper.idleMainLooper(86_400_000L, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(MediaCastServer.INSTANCE.isSleepTimerExpired(activity));
        // Stopping for sleep ends the timer, so a later session in this process is not stopped.
        MediaCastServer.INSTANCE.stopForSleep(activity);
        assertTrue(!MediaCastServer.INSTANCE.isSleepTimerExpired(activity));
        timer.put("mode", "later");
        // An unknown mode is rejected with "Failed requirement."; an empty map then clears the
        // deadline and the snapshot's sleepTimer.
        assertEquals("Failed requirement.", call("setSleepTimer", timer).message);
        call("setSleepTimer", Collections.emptyMap());
        assertNull(MediaCastServer.sleepDeadlineMs);
        assertNull(((Map) call("getPlaybackSnapshot", null).value).get("sleepTimer"));
    }

    DartSide.Reply call(String method, Object arguments) {
        return dart.call(CHANNEL, method, arguments);
    }

    /**
     * Polls in real time, up to 100 checks 50 ms apart (about 5 s), rather than through the
     * Robolectric loopers, then asserts once more so a timeout fails the test.
     */
    static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    static byte[] bytes(int length) {
        byte[] data = new byte[length];
        for (int i = 0; i < length; i++) {
            // Gives a non-repeating pattern so a wrong offset shows up in the body. For i = 100,
            // 3100 + 14 = 3114, whose low byte is 42.
            data[i] = (byte) (i * 31 + i / 7);
        }
        return data;
    }

    /* Answers one request with MediaCastServer.serveMedia on a loopback socket pair. */
    static String serve(String method, String range, SharedPreferences prefs) throws Exception {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        // Port 0 picks a free port and a backlog of 1 is enough for the single client; all three
        // sockets are closed afterwards.
        try (ServerSocket server = new ServerSocket(0, 1, loopback);
             Socket client = new Socket(loopback, server.getLocalPort());
             Socket accepted = server.accept()) {
            MediaCastServer.serveMedia(accepted, method, range, prefs);
            // Shutting down output sends end-of-stream, without which readAllBytes would not
            // return.
            accepted.shutdownOutput();
            InputStream in = client.getInputStream();
            // ISO-8859-1 maps each byte to one char, so body() can turn the text back into the
            // exact bytes.
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    static byte[] body(String response) {
        // The body starts after the first blank line that ends the headers.
        return response.substring(response.indexOf("\r\n\r\n") + 4).getBytes(StandardCharsets.ISO_8859_1);
    }
}

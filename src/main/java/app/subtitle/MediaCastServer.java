/*
 * Runs a small HTTP server on the phone that streams one local media file and an optional SRT
 * subtitle to a network renderer, and tracks the cast session around it. startCast writes the
 * subtitle, binds the listening socket and stores routes, paths and port in the persistent-cast-v1
 * preferences; acceptLoop and the serve methods answer requests from those stored values.
 * startPlayback records the chosen receiver and a fresh session token, starts two-second status
 * polling and feeds reportPlayback, which detects stalls, heat and sleep-timer expiry and decides
 * whether receiverController should prepare the next playlist item. advancePlaylist hands off to
 * the next item or ends the session, and the sleep-timer methods stop casting once their deadline
 * passes. Most state lives in static fields and shared preferences, and the instance methods are
 * synchronized on INSTANCE so these steps do not interleave.
 */
package app.subtitle;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import com.jaltetro.english.MainActivity;
import com.jaltetro.english.PersistentCastService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util2.CastServiceLauncher;
import playback.PlaybackClock;
import app.cast.CastTask;
import app.camera.DispatchTask;

public final class MediaCastServer {
    /**
     * Single shared instance; every synchronized method locks on it, so calls arriving from
     * different threads run one at a time.
     */
    public static final MediaCastServer INSTANCE = new MediaCastServer();
    /**
     * Main-thread handler; advancePlaylist posts subtitle continuations to it.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final gd.h_2 rangeRegex = new gd.h_2("bytes=(\\d*)-(\\d*)");
    /**
     * Single-thread executor for jobs queued by stopCast and advancePlaylist, so they run one at a
     * time in submission order.
     */
    public static final ExecutorService controlExecutor = Executors.newSingleThreadExecutor();
    /**
     * Replaced by every startStatusPolling call and shut down by releaseResources; null when no
     * receiver is being polled.
     */
    public static ScheduledExecutorService statusPoller;
    /**
     * Runs the one pending sleep-timer job that scheduleSleepTimer schedules.
     */
    public static final ScheduledExecutorService sleepScheduler = Executors.newSingleThreadScheduledExecutor();
    public static final PlaybackClock playbackClock;
    /**
     * Each accepted client socket is added here before its handler starts, so releaseResources can
     * close connections that are still streaming.
     */
    public static final ConcurrentHashMap.KeySetView<Socket, Boolean> activeSockets = ConcurrentHashMap.newKeySet();
    public static Context appContext;
    public static ServerSocket serverSocket;
    /**
     * Not final because releaseResources shuts both pools down and startCast creates new ones when
     * it finds them shut down.
     */
    public static ExecutorService singleWorker = Executors.newSingleThreadExecutor();
    public static ExecutorService cachedWorkers = Executors.newCachedThreadPool();
    public static final Store receiverController;
    /**
     * Sleep deadline on the elapsedRealtime clock, or null when no timer is set;
     * isSleepTimerExpired compares against it.
     */
    public static Long sleepDeadlineMs;
    public static ScheduledFuture<?> sleepTimerFuture;
    /**
     * Set once the persisted timer has been loaded or a new timer configured, so restoreSleepTimer
     * reads preferences at most once per process.
     */
    public static boolean sleepTimerRestored;
    /**
     * Parsed playlist cached together with the JSON text it came from; reportPlayback reparses
     * only when the stored text differs from playlistJson.
     */
    public static JSONArray playlistArray;
    public static String playlistJson;
    /**
     * True from the moment advancePlaylist hands off the next item until startPlayback, stopCast
     * or reportError clears it; while true, reportPlayback and advancePlaylist return at once.
     * Volatile because the static reportError writes it without holding the instance lock.
     */
    public static volatile boolean nextPreparing;

    static {
        PlaybackClock clock = new PlaybackClock();
        // A position of -1 means nothing recorded yet, so the first reported position counts as a
        // change and starts the stall clock.
        clock.positionMs = -1L;
        playbackClock = clock;
        receiverController = new Store(new MapSaveAction(), new SwitchFunction(1));
    }

    /**
     * Prepares a new local stream and returns the URIs a receiver should load, keyed mediaUri and
     * subtitleUri; either value is null when the media path or subtitle is absent. Throws if the
     * trial check fails or a media path was given but is not a regular file. Any previous
     * listener, connections and worker pools are torn down first.
     */
    public final synchronized Map startCast(ContextWrapper context, String mediaPath, String subtitleContent, String title) throws IOException {
        if (!OfflineLicenseVerifier.INSTANCE.isTrialActive(context)) {
            throw new IllegalStateException("试用已结束，请激活本设备");
        }
        appContext = context.getApplicationContext();
        // Releasing first frees the old listener's port before a new one is bound, possibly to the
        // same port.
        this.releaseResources();
        File castDir = new File(context.getFilesDir(), "persistent-cast");
        castDir.mkdirs();
        File subtitleFile = null;
        // Blank subtitle text, including an empty string, counts as no subtitle and no file is
        // written.
        if (subtitleContent != null && !isBlank(subtitleContent)) {
            subtitleFile = new File(castDir, "current.srt");
            // UTF-8 byte order mark
            byte[] bom = {-17, -69, -65};
            byte[] text = subtitleContent.getBytes(StandardCharsets.UTF_8);
            // The three marker bytes come first, then the encoded text; 10 bytes of text give a
            // 13-byte file.
            byte[] content = new byte[bom.length + text.length];
            System.arraycopy(bom, 0, content, 0, bom.length);
            System.arraycopy(text, 0, content, bom.length, text.length);
            try (FileOutputStream out = new FileOutputStream(subtitleFile)) {
                out.write(content);
            }
        }

        File mediaFile = null;
        if (mediaPath != null) {
            File candidate = new File(mediaPath);
            // A path that does not exist or names a directory leaves mediaFile null, which makes
            // the check below throw after the notification update has been posted.
            if (candidate.isFile()) {
                mediaFile = candidate;
            }
        }

        CastNotification notification = CastNotification.Companion.getInstance(context);
        String mediaAbsolutePath = mediaFile != null ? mediaFile.getAbsolutePath() : null;
        // Posted before the readability check, so the notification is updated even when this call
        // then fails.
        notification.handler.post(new CastNotificationUpdate(notification, mediaAbsolutePath, 1));
        if (mediaPath != null && mediaFile == null) {
            throw new IllegalStateException("投屏媒体不可读取");
        }

        SharedPreferences prefs = context.getSharedPreferences("persistent-cast-v1", 0);
        // A random UUID without dashes, 32 hex characters; it names both routes, so each cast gets
        // new URLs.
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        // Tries the port used last time, 39853 on first run, so receiver URLs stay stable; if
        // binding fails, port 0 lets the system choose a free one, and the port actually bound is
        // saved below for the next start.
        int preferredPort = prefs.getInt("port", 39_853);
        ServerSocket server;
        try {
            server = openServerSocket(preferredPort);
        } catch (Exception e) {
            server = openServerSocket(0);
        }

        int port = server.getLocalPort();
        String extension;
        if (mediaFile != null) {
            // A file named movie with no dot, or movie. ending in a dot, gives a blank extension
            // and falls back to mp4.
            extension = extensionOf(mediaFile);
            if (isBlank(extension)) {
                extension = null;
            }
            if (extension == null) {
                extension = "mp4";
            }
        } else {
            extension = "mp4";
        }

        // Example: session id abc and file clip.mkv give the media route /abc.mkv and the subtitle
        // route /abc.srt.
        String mediaRoute = mediaFile != null ? "/" + sessionId + "." + extension : null;
        String subtitleRoute = subtitleFile != null ? "/" + sessionId + ".srt" : null;

        // Resets progress and records routes and paths; serveMedia reads mediaPath, subtitleRoute
        // and port back from here on every request. apply writes to disk asynchronously, but the
        // in-memory values are visible at once.
        prefs.edit().putBoolean("active", true)
                .putString("mediaPath", mediaFile != null ? mediaFile.getAbsolutePath() : null)
                .putString("subtitlePath", subtitleFile != null ? subtitleFile.getAbsolutePath() : null)
                .putString("mediaName", title).putString("mediaRoute", mediaRoute)
                .putString("subtitleRoute", subtitleRoute).putInt("port", port).putBoolean("completed", false)
                .putLong("lastPositionMs", 0L).putLong("lastDurationMs", 0L).apply();
        serverSocket = server;
        if (singleWorker.isShutdown()) {
            singleWorker = Executors.newSingleThreadExecutor();
        }

        if (cachedWorkers.isShutdown()) {
            cachedWorkers = Executors.newCachedThreadPool();
        }

        // The bound server socket is handed to a CastTask on the single-thread pool; this method
        // does not wait for it.
        singleWorker.execute(new CastTask(context, server, 24));
        CastServiceLauncher.startCastService(context);
        String host = localIpAddress();
        String mediaUri = mediaRoute != null ? "http://" + host + ":" + port + mediaRoute : null;
        String subtitleUri = subtitleRoute != null ? "http://" + host + ":" + port + subtitleRoute : null;

        Map<String, String> map = new LinkedHashMap<>();
        map.put("mediaUri", mediaUri);
        map.put("subtitleUri", subtitleUri);
        return map;
    }

    /**
     * Ends the whole cast session: resets receiverController, closes the server and sockets,
     * clears every persistent-cast-v1 preference, deletes current.srt and stops
     * PersistentCastService. When async is true and a control URL was stored, a DispatchTask for that
     * URL is queued on controlExecutor afterwards.
     */
    public final synchronized void stopCast(Context context, boolean async) {
        // Read before the preferences are cleared below, since clearing erases it.
        String controlUrl = context.getSharedPreferences("persistent-cast-v1", 0).getString("controlUrl", null);
        receiverController.reset();
        this.releaseResources();
        context.getSharedPreferences("persistent-cast-v1", 0).edit().clear().apply();
        // Clears any pending handoff so a later session is not blocked by it.
        nextPreparing = false;
        CastNotification.Companion.getInstance(context).showMessage("已退出投屏");
        new File(context.getFilesDir(), "persistent-cast/current.srt").delete();
        context.stopService(new Intent(context, PersistentCastService.class));
        if (async && controlUrl != null && !isBlank(controlUrl)) {
            controlExecutor.execute(new DispatchTask(controlUrl, 12));
        }
    }

    /**
     * Stops casting because the sleep timer fired while keeping the finished episode's sourceId
     * and progress. These are read before stopCast clears the preferences, then written back with
     * status sleep-stopped, which buildStatus reports through nativeQueue. The timer preferences
     * are marked stopped so restoreSleepTimer will not schedule the timer again.
     */
    public final synchronized void stopForSleep(ContextWrapper context) {
        SharedPreferences prefs = context.getSharedPreferences("persistent-cast-v1", 0);
        String sourceId = prefs.getString("sourceId", null);
        long positionMs = prefs.getLong("lastPositionMs", 0L);
        long durationMs = prefs.getLong("lastDurationMs", 0L);

        this.stopCast(context, true);

        prefs.edit()
                .putString("status", "sleep-stopped")
                .putString("sourceId", sourceId)
                .putLong("lastPositionMs", positionMs)
                .putLong("lastDurationMs", durationMs)
                .apply();

        context.getSharedPreferences("listening-sleep-timer-v1", 0).edit().putBoolean("stopped", true).apply();
        sleepDeadlineMs = null;

        android.util.Log.i("LingoCastServer", "Sleep timer stopped playback and receiver");
    }

    /**
     * Tears down the serving side: shuts down the poller, closes the server socket and every
     * tracked client socket, posts a notification update with no media, and shuts down both worker
     * pools with interruption. Each step tolerates values that are already null, so a second call
     * finds nothing left to close.
     */
    public final synchronized void releaseResources() {
        try {
            ExecutorService poller = statusPoller;
            if (poller != null) {
                poller.shutdownNow();
            }

            statusPoller = null;
            ServerSocket server = serverSocket;
            if (server != null) {
                // Closing the listener makes a blocked accept throw, and acceptLoop ends when it
                // then sees isClosed.
                server.close();
            }
            serverSocket = null;

            for (Socket socket : activeSockets) {
                try {
                    // Close errors are ignored so one failing socket does not stop the others from
                    // being closed.
                    socket.close();
                } catch (Throwable ignored) {
                }
            }

            activeSockets.clear();
            Context context = appContext;
            if (context != null) {
                CastNotification notification = CastNotification.Companion.getInstance(context);
                notification.handler.post(new CastNotificationUpdate(notification, null, 1));
            }

            singleWorker.shutdownNow();
            cachedWorkers.shutdownNow();
        } catch (Throwable thrown) {
            // Checked exceptions from close pass through unchanged although the method declares
            // none.
            throw rethrow(thrown);
        }
    }

    /**
     * Accepts connections until the server socket is closed, giving each to a CastTask on the
     * cached pool so requests are handled concurrently. Each socket is registered in activeSockets
     * before the handoff; if the handoff fails, it is removed and closed so no open socket stays
     * untracked.
     */
    public static void acceptLoop(ContextWrapper context, ServerSocket server) {
        Set<Socket> sockets = activeSockets;
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                sockets.add(socket);
                try {
                    // Covers a close that happens between accept returning and the handoff.
                    if (server.isClosed()) {
                        throw new IllegalStateException("Cast listener closed");
                    }
                    cachedWorkers.execute(new CastTask(context, socket, 27));
                } catch (Exception exception) {
                    sockets.remove(socket);
                    try {
                        socket.close();
                    } catch (Throwable ignored) {
                    }
                    throw exception;
                }
            } catch (Exception exception) {
                // Accept failures are ignored; the loop ends once the listener is closed.
                server.isClosed();
            }
        }
    }

    /**
     * Streams the stored media file with HTTP range support. A matching Range value produces 206
     * with Content-Range, anything else 200 for the whole file; a missing, non-regular or empty
     * file produces 404. Only GET gets a body, so HEAD and other methods receive headers alone.
     */
    public static void serveMedia(Socket socket, String method, String rangeHeader, SharedPreferences prefs) throws IOException {
        String path = prefs.getString("mediaPath", null);
        if (path != null) {
            File file = new File(path);
            if (file.isFile()) {
                long length = file.length();
                if (length <= 0L) {
                    writeEmptyResponse(socket, 404, "Not Found");
                    return;
                }

                long end = length - 1L;
                // A null header is matched as an empty string rather than skipped.
                String range = rangeHeader == null ? "" : rangeHeader;
                Matcher matcher = rangeRegex.a.matcher(range);
                long start;
                boolean partial;
                if (matcher.matches()) {
                    String first = matcher.group(1);
                    if (first == null) {
                        first = "";
                    }
                    String last = matcher.group(2);
                    if (last == null) {
                        last = "";
                    }
                    long requestedStart;
                    long requestedEnd;
                    // Both bounds given: with length 1000 and groups 100 and 199, bytes 100 to 199
                    // are sent, 100 bytes. Only a start of 100: bytes 100 to 999.
                    if (first.length() > 0) {
                        requestedStart = Long.parseLong(first);
                        requestedEnd = last.length() > 0 ? Long.parseLong(last) : end;
                    } else if (last.length() <= 0) {
                        requestedStart = 0L;
                        requestedEnd = end;
                    } else {
                        // Suffix range: the last N bytes of the file
                        requestedStart = length - Long.parseLong(last);
                        requestedEnd = end;
                    }
                    // Clamping keeps 0 <= start <= end <= length-1: a start of 5000 in a 1000-byte
                    // file becomes 999, and an end before the start becomes the start, so at least
                    // one byte is always sent.
                    start = Math.min(Math.max(0L, requestedStart), end);
                    end = Math.min(Math.max(start, requestedEnd), end);
                    partial = true;
                } else {
                    start = 0L;
                    partial = false;
                }

                // Content-Length is fixed here from the computed range, before any bytes are read.
                long remaining = end - start + 1L;
                Map<String, String> headers = new LinkedHashMap<>();
                headers.put("Accept-Ranges", "bytes");
                headers.put("Content-Type", mimeTypeForPath(file.getPath()));
                headers.put("Content-Length", String.valueOf(remaining));
                headers.put("transferMode.dlna.org", "Streaming");
                headers.put("contentFeatures.dlna.org", "DLNA.ORG_OP=01;DLNA.ORG_CI=0;DLNA.ORG_FLAGS=01500000000000000000000000000000");
                headers.put("realTimeInfo.dlna.org", "DLNA.ORG_TLAG=*");
                headers.put("EXT", "");

                if (partial) {
                    headers.put("Content-Range", "bytes " + start + "-" + end + "/" + length);
                }

                // When a subtitle route is stored, its URL goes out in a CaptionInfo.sec header
                // built from the current local address and the stored port.
                String subtitleRoute = prefs.getString("subtitleRoute", null);
                if (subtitleRoute != null) {
                    headers.put("CaptionInfo.sec", "http://" + localIpAddress() + ":" + prefs.getInt("port", 39_853) + subtitleRoute);
                }

                writeHeaders(socket, partial ? 206 : 200, partial ? "Partial Content" : "OK", headers);
                // Headers are already sent, so a HEAD request ends here with no body.
                if (!Objects.equals(method, "GET")) {
                    return;
                }

                try (RandomAccessFile input = new RandomAccessFile(file, "r")) {
                    input.seek(start);
                    OutputStream out = socket.getOutputStream();
                    // Copies in 256 KiB chunks, never asking for more than the bytes still owed to
                    // the range.
                    byte[] buffer = new byte[262_144];
                    while (remaining > 0L) {
                        int read = input.read(buffer, 0, (int) Math.min(262_144, remaining));
                        // Stops early if the file is shorter than expected, in which case fewer
                        // bytes than Content-Length are sent.
                        if (read < 0) {
                            break;
                        }
                        out.write(buffer, 0, read);
                        remaining -= read;
                    }
                    out.flush();
                }
                return;
            }
        }
        writeEmptyResponse(socket, 404, "Not Found");
    }

    /**
     * Sends the whole subtitle file with status 200, or 404 when the path is null or not a regular
     * file. There is no range handling; Content-Length comes from the file size and only GET
     * receives the body.
     */
    public static void serveSubtitle(Socket socket, String method, String subtitlePath) throws IOException {
        if (subtitlePath != null) {
            File file = new File(subtitlePath);
            if (file.isFile()) {
                Map<String, String> headers = new LinkedHashMap<>();
                headers.put("Content-Type", "application/x-subrip; charset=utf-8");
                headers.put("Content-Length", String.valueOf(file.length()));
                headers.put("transferMode.dlna.org", "Streaming");
                headers.put("EXT", "");

                writeHeaders(socket, 200, "OK", headers);
                if (Objects.equals(method, "GET")) {
                    try (FileInputStream input = new FileInputStream(file)) {
                        OutputStream out = socket.getOutputStream();
                        byte[] buffer = new byte[8_192];
                        int read;
                        while ((read = input.read(buffer)) >= 0) {
                            out.write(buffer, 0, read);
                        }
                    }
                }
                return;
            }
        }
        writeEmptyResponse(socket, 404, "Not Found");
    }

    /**
     * Header-only reply with Content-Length 0, used here for every 404.
     */
    public static void writeEmptyResponse(Socket socket, int status, String statusText) throws IOException {
        writeHeaders(socket, status, statusText, Collections.singletonMap("Content-Length", "0"));
    }

    /**
     * Writes the status line and headers in the map's iteration order and always appends
     * Connection: close, so each socket carries a single response. The header block is encoded as
     * ISO-8859-1, so characters outside that set are replaced; no body is written here.
     */
    public static void writeHeaders(Socket socket, int status, String statusText, Map<String, String> headers) throws IOException {
        OutputStream out = socket.getOutputStream();

        StringBuilder builder = new StringBuilder();
        builder.append("HTTP/1.1 " + status + " " + statusText + "\r\n");

        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.append(header.getKey() + ": " + header.getValue() + "\r\n");
        }

        String head = builder.append("Connection: close\r\n\r\n").toString();
        byte[] bytes = head.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes);
        out.flush();
    }

    /**
     * Escapes the five XML special characters. The ampersand goes first so entities added by the
     * later replacements are not escaped again; for example a&<b becomes a&amp;&lt;b.
     */
    public static String escapeXml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
                .replace("'", "&apos;");
    }

    /**
     * Builds DIDL-Lite item metadata for one media URI, with the title and URIs XML-escaped. With
     * a subtitle URI, the same escaped URI appears in two subtitle res entries, in sec:CaptionInfo
     * and sec:CaptionInfoEx, and in pv attributes on the main res element; without one, all those
     * parts are empty strings.
     */
    public static String buildDidlMetadata(String title, String mediaUri, String mimeType, String subtitleUri) {
        String captionXml;
        if (subtitleUri != null) {
            String subripUri = escapeXml(subtitleUri);
            String srtUri = escapeXml(subtitleUri);
            String captionInfoUri = escapeXml(subtitleUri);
            String captionInfoExUri = escapeXml(subtitleUri);
            captionXml = new StringBuilder("<res protocolInfo=\"http-get:*:application/x-subrip:*\">").append(subripUri)
                    .append("</res><res protocolInfo=\"http-get:*:text/srt:*\">").append(srtUri)
                    .append("</res><sec:CaptionInfo sec:type=\"srt\">").append(captionInfoUri)
                    .append("</sec:CaptionInfo><sec:CaptionInfoEx sec:type=\"srt\" protocolInfo=\"http-get:*:application/x-subrip:*\">")
                    .append(captionInfoExUri).append("</sec:CaptionInfoEx>").toString();
        } else {
            captionXml = null;
        }
        if (captionXml == null) {
            captionXml = "";
        }
        String subtitleAttributes = null;
        if (subtitleUri != null) {
            subtitleAttributes = " pv:subtitleFileType=\"SRT\" pv:subtitleFileUri=\"" + escapeXml(subtitleUri) + "\"";
        }
        String attributes = subtitleAttributes != null ? subtitleAttributes : "";
        String escapedTitle = escapeXml(title);
        // Example: audio/mpeg selects object.item.audioItem.musicTrack; video/mp4 or any other
        // non-audio type selects the movie class.
        String upnpClass = mimeType.startsWith("audio/") ? "object.item.audioItem.musicTrack" : "object.item.videoItem.movie";
        String escapedUri = escapeXml(mediaUri);
        StringBuilder builder = new StringBuilder("<DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\" xmlns:sec=\"http://www.sec.co.kr/\" xmlns:pv=\"http://www.pv.com/pvns/\"><item id=\"0\" parentID=\"0\" restricted=\"1\"><dc:title>")
                .append(escapedTitle).append("</dc:title><upnp:class>").append(upnpClass)
                .append("</upnp:class><res protocolInfo=\"http-get:*:");
        // The MIME type is inserted unescaped into protocolInfo, followed by the same DLNA fields
        // that serveMedia sends as headers.
        builder.append(mimeType).append(":DLNA.ORG_OP=01;DLNA.ORG_CI=0;DLNA.ORG_FLAGS=01500000000000000000000000000000\"")
                .append(attributes).append(">");
        return builder.append(escapedUri).append("</res>").append(captionXml).append("</item></DIDL-Lite>").toString();
    }

    /**
     * Maps a path's extension, ignoring case, to a MIME type; an unknown or missing extension
     * gives video/mp4. Example: Song.MP3 gives audio/mpeg, notes.txt gives video/mp4.
     */
    public static String mimeTypeForPath(String path) {
        String extension = extensionOf(new File(path)).toLowerCase(Locale.ROOT);
        switch (extension) {
            case "aac":
                return "audio/aac";
            case "m4a":
                return "audio/mp4";
            case "mkv":
                return "video/x-matroska";
            case "mp3":
                return "audio/mpeg";
            case "mov":
                return "video/quicktime";
            case "wav":
                return "audio/wav";
            case "webm":
                return "video/webm";
            default:
                break;
        }
        return "video/mp4";
    }

    /**
     * Copies a JSONObject into a LinkedHashMap in the object's key order, converting each value
     * through toPlainValue; JSON exceptions are rethrown unchecked.
     */
    public static LinkedHashMap<String, Object> jsonObjectToMap(JSONObject object) {
        try {
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, toPlainValue(object.get(key)));
            }
            return map;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Turns JSON values into plain Java ones recursively: JSONObject.NULL becomes null, objects
     * become maps and arrays become lists, while strings, numbers and booleans pass through
     * unchanged.
     */
    public static Object toPlainValue(Object value) throws JSONException {
        if (Objects.equals(value, JSONObject.NULL)) {
            return null;
        }
        if (value instanceof JSONObject) {
            return jsonObjectToMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            int length = array.length();
            ArrayList<Object> list = new ArrayList<>(length);
            for (int index = 0; index < length; index++) {
                list.add(toPlainValue(array.get(index)));
            }
            return list;
        }
        return value;
    }

    /**
     * Describes the saved receiver for the UI, or returns null when no session is active or no
     * non-blank control URL is stored. Missing fields become empty strings.
     */
    public static Map getActiveReceiver(MainActivity context) {
        SharedPreferences prefs = context.getSharedPreferences("persistent-cast-v1", 0);
        if (prefs.getBoolean("active", false)) {
            String controlUrl = prefs.getString("controlUrl", "");
            if (controlUrl != null && !isBlank(controlUrl)) {
                Map<String, String> receiver = new LinkedHashMap<>();
                receiver.put("friendlyName", orEmpty(prefs.getString("friendlyName", "")));
                receiver.put("modelName", orEmpty(prefs.getString("modelName", "")));
                receiver.put("location", orEmpty(prefs.getString("location", "")));
                receiver.put("controlUrl", orEmpty(prefs.getString("controlUrl", "")));
                return receiver;
            }
        }

        return null;
    }

    public static String localIpAddress() throws SocketException {
        // The cast.host system property gives the address for runs and tests on this machine.
        if (System.getProperty("cast.host") != null) return System.getProperty("cast.host");
        ArrayList<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
        ArrayList<NetworkInterface> activeInterfaces = new ArrayList<>();
        for (NetworkInterface networkInterface : interfaces) {
            if (networkInterface.isUp() && !networkInterface.isLoopback()) {
                activeInterfaces.add(networkInterface);
            }
        }

        List<Map.Entry<String, InetAddress>> entries = new ArrayList<>();
        for (NetworkInterface networkInterface : activeInterfaces) {
            for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                entries.add(new AbstractMap.SimpleImmutableEntry<>(networkInterface.getName(), address));
            }
        }

        // Prefer private IPv4 addresses, then Wi-Fi interfaces; the first best candidate wins.
        Map.Entry<String, InetAddress> best = null;
        int bestScore = 0;
        for (Map.Entry<String, InetAddress> entry : entries) {
            InetAddress address = entry.getValue();
            if (!(address instanceof Inet4Address) || address.isLoopbackAddress()) {
                continue;
            }
            int score = scoreAddress(entry.getKey(), address);
            // Strict comparison keeps the earlier address on a tie; because best starts null, the
            // first candidate is taken even with score 0.
            if (best == null || bestScore < score) {
                best = entry;
                bestScore = score;
            }
        }

        if (best != null) {
            InetAddress address = best.getValue();
            if (address != null) {
                String hostAddress = address.getHostAddress();
                if (hostAddress != null) {
                    return hostAddress;
                }
            }
        }
        return "127.0.0.1";
    }

    private static int scoreAddress(String interfaceName, InetAddress address) {
        String hostAddress = address.getHostAddress();
        if (hostAddress == null) {
            hostAddress = "";
        }
        int score;
        if (!hostAddress.startsWith("192.168.") && !hostAddress.startsWith("10.")) {
            Pattern pattern = Pattern.compile("^172\\.(1[6-9]|2\\d|3[01])\\.");
            score = pattern.matcher(hostAddress).find() ? 100 : 0;
        } else {
            score = 100;
        }
        return score + (interfaceName.startsWith("wlan") ? 80 : 0);
    }

    /**
     * Binds on all IPv4 interfaces. Address reuse is set before bind, which lets a restarted
     * listener take a port whose earlier connections are still closing; port 0 asks the system for
     * any free port.
     */
    public static ServerSocket openServerSocket(int port) throws IOException {
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getByName("0.0.0.0"), port));
        return server;
    }

    /** Parses an "h:mm:ss(.fff)" time into milliseconds. */
    public static Long parseTimeMs(String text) {
        if (text != null) {
            // The limit -1 keeps empty fields, so 1::05 still splits into three parts and then
            // fails on the empty minutes; any count other than three returns null.
            List<String> parts = Arrays.asList(text.split(":", -1));
            if (parts.size() == 3) {
                Long hours = toLongOrNull(parts.get(0));
                if (hours != null) {
                    Long minutes = toLongOrNull(parts.get(1));
                    if (minutes != null) {
                        Double seconds;
                        try {
                            // Seconds may carry a fraction; any part that fails to parse makes the
                            // whole result null.
                            seconds = Double.parseDouble(parts.get(2));
                        } catch (NumberFormatException e) {
                            seconds = null;
                        }
                        if (seconds != null) {
                            // Example: 1:02:03.5 gives 3500 + (120 + 3600) × 1000 = 3723500 ms;
                            // the cast to long drops any sub-millisecond part.
                            return (long) (seconds * 1000 + (minutes * 60 + hours * 3600) * 1000);
                        }
                    }
                }
            }
        }
        return null;
    }

    /** Sends an AVTransport SOAP action and returns the response body on 2xx, otherwise null. */
    public static String sendSoapAction(String url, String action, Map arguments) {
        // Any failure, including a timeout or a malformed URL, is caught and returned as null.
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting and reading each time out after 4 seconds.
            connection.setConnectTimeout(4000);
            connection.setReadTimeout(4000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            // The action name goes into both the SOAPACTION header and the body element,
            // InstanceID is always 0, and the text nc.j_2.u returns for the argument entries is
            // placed right after it.
            connection.setRequestProperty("SOAPACTION", "\"urn:schemas-upnp-org:service:AVTransport:1#" + action + "\"");
            String body = "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:"
                    + action + " xmlns:u=\"urn:schemas-upnp-org:service:AVTransport:1\"><InstanceID>0</InstanceID>"
                    + nc.j_2.u(arguments.entrySet(), "", null, null, new SwitchFunction(2), 30) + "</u:" + action
                    + "></s:Body></s:Envelope>";
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }

            int responseCode = connection.getResponseCode();
            boolean success = 200 <= responseCode && responseCode < 300;
            // A non-2xx reply's error stream is still read to the end, but only a 2xx body is
            // returned.
            InputStream input = success ? connection.getInputStream() : connection.getErrorStream();
            String response;
            if (input == null) {
                response = null;
            } else {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8), 8192)) {
                    StringWriter writer = new StringWriter();
                    char[] buffer = new char[8192];
                    for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                        writer.write(buffer, 0, read);
                    }
                    response = writer.toString();
                }
            }
            connection.disconnect();
            return success ? response : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the trimmed text of the first element with that tag name, or null. Attributes on the
     * opening tag are allowed, but the content must be non-empty and contain no <, so empty or
     * nested elements do not match; the tag is inserted into the pattern unquoted. Example: tag a
     * in <a x="1"> 42 </a> gives 42.
     */
    public static final String extractXmlTag(String xml, String tag) {
        Pattern pattern = Pattern.compile("<" + tag + "[^>]*>([^<]+)</" + tag + ">");
        Matcher matcher = pattern.matcher(xml);
        if (matcher.find()) {
            String value = matcher.group(1);
            if (value != null) {
                return value.trim();
            }
        }
        return null;
    }

    /**
     * Called with each observed receiver state and position. It ignores calls while a handoff is
     * pending or no session is active, then decides whether receiverController should prepare the
     * next playlist item; any condition that rules this out sends it an empty update instead.
     */
    public final synchronized void reportPlayback(ContextWrapper context, String state, long positionMs) throws NoSuchAlgorithmException, JSONException {
        if (nextPreparing) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("persistent-cast-v1", 0);
        if (!prefs.getBoolean("active", false)) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // Thermal status 3 and above means severe or worse; the query exists only from API 29, so
        // older devices never count as hot.
        boolean thermal = Build.VERSION.SDK_INT >= 29
                && context.getSystemService(PowerManager.class).getCurrentThermalStatus() >= 3;

        PlaybackClock clock = playbackClock;
        boolean stall;
        // The clock resets whenever the state is not PLAYING or the position moves, so only an
        // unbroken run at one position while PLAYING counts. Example: position 42000 first seen at
        // t=100000 and again at t=115000 is a stall.
        if (state.equals("PLAYING") && positionMs == clock.positionMs) {
            // Position unchanged while playing for 15s counts as a stall
            stall = now - clock.changedAtMs >= 15_000L;
        } else {
            clock.positionMs = positionMs;
            clock.changedAtMs = now;
            stall = false;
        }

        // Also restores a persisted sleep timer the first time it is consulted.
        boolean timer = this.isSleepTimerExpired(context);
        // Heat, a stall or an expired timer all send an empty request, and this happens before the
        // state is checked.
        if (thermal || stall || timer) {
            receiverController.update(null, false, now);
            return;
        }

        // Non-playing states stop here, leaving receiverController as the checks above left it.
        if (!state.equals("PLAYING")) {
            return;
        }

        appContext = context.getApplicationContext();
        String playlistString = orEmpty(prefs.getString("playlist", "[]"));
        // Reparses only when the stored text changed since the last parse or setPlaylist.
        if (!Objects.equals(playlistJson, playlistString)) {
            playlistArray = new JSONArray(playlistString);
            playlistJson = playlistString;
        }

        JSONArray currentPlaylist = playlistArray;
        if (currentPlaylist == null) {
            return;
        }

        List<String> playlist = new ArrayList<>();
        for (int index = 0; index < currentPlaylist.length(); index++) {
            playlist.add(currentPlaylist.getJSONObject(index).optString("sourceId"));
        }

        // An unknown sourceId gives -1 and the last item has no successor; both leave next null.
        int currentIndex = playlist.indexOf(orEmpty(prefs.getString("sourceId", "")));
        JSONObject next = currentIndex >= 0 && currentIndex + 1 < playlist.size()
                ? currentPlaylist.getJSONObject(currentIndex + 1) : null;
        String nextMediaPath = next != null ? next.optString("mediaPath") : null;
        if (nextMediaPath == null) {
            nextMediaPath = "";
        }

        // friendlyName and modelName are joined without a separator, so the brand marker can be
        // found in either.
        String deviceName = orEmpty(prefs.getString("friendlyName", "")) + prefs.getString("modelName", "");
        File nextFile = new File(nextMediaPath);
        // Preparation is requested only for a local, readable video file on a receiver whose names
        // contain the brand marker, and only when the item has cues and non-blank subtitleSrt
        // text.
        if (next != null && !nextMediaPath.startsWith("http://") && !nextMediaPath.startsWith("https://")
                && mimeTypeForPath(nextMediaPath).startsWith("video/") && nextFile.isFile() && nextFile.canRead()
                && (deviceName.contains("\u5f53\u8d1d") || containsIgnoreCase(deviceName, "dangbei"))) {
            JSONArray cues = next.optJSONArray("cues");
            if (cues != null && cues.length() > 0) {
                String subtitleSrt = next.optString("subtitleSrt");
                if (!isBlank(subtitleSrt)) {
                    String sessionToken = orEmpty(prefs.getString("sessionToken", ""));
                    long length = nextFile.length();
                    long lastModified = nextFile.lastModified();
                    // The key joins the session token, the whole next item as JSON, and the file's
                    // size and modification time with NUL separators, so a new session, an edited
                    // item or a changed file yields a different cacheId.
                    String cacheKey = sessionToken + "\0" + next + "\0" + length + "\0" + lastModified;
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    byte[] hash = digest.digest(cacheKey.getBytes(StandardCharsets.UTF_8));
                    String cacheId = nc.h_2.l(hash, "", new SwitchFunction(0), 30);
                    receiverController.update(new PreparationRequest(cacheId, jsonObjectToMap(next)), true, now);
                    return;
                }
            }
        }

        // Every other case, such as a remote or non-video next item, sends an empty request.
        receiverController.update(null, false, now);
    }

    /**
     * Deletes stored progress events whose id is in ids; unknown ids are ignored. loadEvents runs
     * first and may rewrite ids into version 7 form, so ids must be the ones loadEvents or
     * buildStatus last returned.
     */
    public final synchronized void removeEvents(MainActivity context, List ids) throws JSONException {
        SharedPreferences prefs = context.getSharedPreferences("persistent-cast-progress-v1", 0);
        JSONArray events = this.loadEvents(context);
        JSONArray remaining = new JSONArray();
        int length = events.length();
        for (int index = 0; index < length; index++) {
            JSONObject event = events.getJSONObject(index);
            if (!ids.contains(event.getString("id"))) {
                remaining.put(event);
            }
        }

        // apply writes asynchronously, but the in-memory preferences already hold the shortened
        // list.
        prefs.edit().putString("events", remaining.toString()).apply();
    }

    /**
     * Stores the playlist as JSON, keeping only items whose sourceId is a non-blank string and
     * dropping later items whose sourceId was already seen. More than 1000 input items throws
     * before anything is stored, even if duplicates would bring the count down. Both caches are
     * updated together so reportPlayback does not reparse.
     */
    public final synchronized void setPlaylist(MainActivity context, List items) {
        if (items.size() > 1_000) {
            throw new IllegalArgumentException("投屏列表过长，请按节目投屏");
        }
        JSONArray jsonArray = new JSONArray();
        Set<String> seen = new LinkedHashSet<>();

        for (Object item : items) {
            // Every item must be a Map; any other type throws ClassCastException.
            Map map = (Map) item;
            Object value = map.get("sourceId");
            String sourceId = value instanceof String ? (String) value : null;
            // Example: sourceIds a, a, a single space and b store two items, a then b.
            if (sourceId == null || isBlank(sourceId) || !seen.add(sourceId)) {
                continue;
            }
            jsonArray.put(new JSONObject(map));
        }

        String jsonString = jsonArray.toString();

        // receiverController is reset only when the stored playlist text actually changes, so
        // resending the same list keeps its state.
        if (!jsonString.equals(context.getSharedPreferences("persistent-cast-v1", 0).getString("playlist", null))) {
            receiverController.reset();
        }

        playlistArray = jsonArray;
        playlistJson = jsonString;
        context.getSharedPreferences("persistent-cast-v1", 0).edit().putString("playlist", jsonString).apply();
    }

    /**
     * Sets or clears the sleep timer. A null deadline cancels any pending job, forgets the
     * deadline and clears the timer preferences. Otherwise mode must be immediate or
     * finishEpisode, the wall-clock deadline is persisted, and a DispatchTask is scheduled after the
     * computed delay.
     */
    public final synchronized void scheduleSleepTimer(ContextWrapper context, Long deadlineMs, Long remainingMs, String mode) {
        Future<?> previous = sleepTimerFuture;
        if (previous != null) {
            // cancel(false) does not interrupt a job that has already started running.
            previous.cancel(false);
        }

        sleepTimerFuture = null;
        // Marks the timer as configured so a later restoreSleepTimer does not replace it with the
        // persisted one.
        sleepTimerRestored = true;
        SharedPreferences prefs = context.getSharedPreferences("listening-sleep-timer-v1", 0);
        if (deadlineMs == null) {
            sleepDeadlineMs = null;
            prefs.edit().clear().apply();
            return;
        }
        if (!mode.equals("immediate") && !mode.equals("finishEpisode")) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // remainingMs, when given, takes precedence over the wall clock. Example: a deadline 90000
        // ms ahead gives a 90000 ms delay; a past deadline gives 0 and the job runs at once;
        // anything over 86400000 ms (24 hours) is cut to 24 hours.
        long delay = remainingMs != null ? remainingMs : deadlineMs - System.currentTimeMillis();
        delay = Math.min(Math.max(delay, 0L), 86_400_000L);
        // The in-memory deadline uses elapsedRealtime so wall-clock changes do not move it, while
        // the stored deadlineMs stays in wall-clock time for restoreSleepTimer.
        sleepDeadlineMs = SystemClock.elapsedRealtime() + delay;
        prefs.edit().putLong("deadlineMs", deadlineMs).putString("mode", mode).putBoolean("stopped", false).apply();
        sleepTimerFuture = sleepScheduler.schedule(new DispatchTask(context, 13), delay, TimeUnit.MILLISECONDS);
        android.util.Log.i("LingoCastServer", "Sleep timer configured mode=" + mode + " remainingMs=" + delay);
    }

    /**
     * Loads a persisted timer once per process, the first time the timer is consulted, and
     * reschedules it from the stored wall-clock deadline; a timer already marked stopped is left
     * alone.
     */
    public final synchronized void restoreSleepTimer(ContextWrapper context) {
        if (!sleepTimerRestored) {
            SharedPreferences prefs = context.getSharedPreferences("listening-sleep-timer-v1", 0);
            // Set before reading on, so the stored timer is not examined again on the next check
            // even if scheduling fails.
            sleepTimerRestored = true;
            if (prefs.contains("deadlineMs") && !prefs.getBoolean("stopped", false)) {
                Long deadlineMs = prefs.getLong("deadlineMs", 0L);
                String mode = prefs.getString("mode", "immediate");
                if (mode == null) {
                    mode = "";
                }

                this.scheduleSleepTimer(context, deadlineMs, null, mode);
            }
        }
    }

    /**
     * Not synchronized itself, but restoreSleepTimer locks the instance. Returns true once
     * elapsedRealtime reaches the deadline and keeps doing so until the timer is cleared or
     * replaced; false when no timer is set.
     */
    public final boolean isSleepTimerExpired(ContextWrapper context) {
        this.restoreSleepTimer(context);
        Long deadline = sleepDeadlineMs;
        if (deadline != null) {
            return SystemClock.elapsedRealtime() >= deadline;
        }
        return false;
    }

    /**
     * Stops casting when the timer has expired and a session is active. In finishEpisode mode it
     * waits instead while the stored status is playing or paused and the episode is not yet marked
     * completed; a later call after completion or a status change performs the stop.
     */
    public final synchronized void checkSleepAtEnd(ContextWrapper context) {
        if (!this.isSleepTimerExpired(context)) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("persistent-cast-v1", 0);
        if (!prefs.getBoolean("active", false)) {
            return;
        }
        boolean finishEpisode = Objects.equals(
                context.getSharedPreferences("listening-sleep-timer-v1", 0).getString("mode", "immediate"), "finishEpisode");
        String currentState = orEmpty(prefs.getString("status", ""));
        boolean alreadyCompleted = prefs.getBoolean("completed", false);
        if (finishEpisode && !alreadyCompleted && Arrays.asList("playing", "paused").contains(currentState)) {
            android.util.Log.i("LingoCastServer", "Sleep timer waiting for current episode");
            return;
        }
        this.stopForSleep(context);
    }

    /**
     * Moves to the item after the current one, or ends the session when there is none. Returns at
     * once while a handoff is pending and stops for sleep when the timer has expired; errors are
     * rethrown unchecked.
     */
    public final synchronized void advancePlaylist(ContextWrapper context) {
        try {
            if (nextPreparing) {
                return;
            }
            if (this.isSleepTimerExpired(context)) {
                this.stopForSleep(context);
                return;
            }
            SharedPreferences prefs = context.getSharedPreferences("persistent-cast-v1", 0);
            if (!prefs.contains("playlist")) {
                return;
            }
            JSONArray playlist = new JSONArray(prefs.getString("playlist", "[]"));
            String sourceId = orEmpty(prefs.getString("sourceId", ""));
            // The first item with a matching sourceId is used; when none matches, the code below
            // treats it like the end of the list.
            Integer currentIndex = null;
            for (int index = 0; index < playlist.length(); index++) {
                if (Objects.equals(playlist.getJSONObject(index).optString("sourceId"), sourceId)) {
                    currentIndex = index;
                    break;
                }
            }

            if (currentIndex != null && currentIndex + 1 < playlist.length()) {
                JSONObject jsonObject = playlist.getJSONObject(currentIndex + 1);
                String sessionToken = prefs.getString("sessionToken", "");
                // Set before handing off so repeated calls and reportPlayback ignore the session
                // until startPlayback or reportError clears it.
                nextPreparing = true;
                prefs.edit().putString("status", "preparing").remove("error").apply();
                String nextMediaPath = jsonObject.optString("mediaPath");
                boolean isLocal = !nextMediaPath.startsWith("http://") && !nextMediaPath.startsWith("https://");
                String deviceName = orEmpty(prefs.getString("friendlyName", "")) + prefs.getString("modelName", "");
                // Local video items with cues on a receiver whose names contain the brand marker
                // go to ConfigImportTask on the main thread; every other item goes to
                // ContinuationTask on controlExecutor.
                if (isLocal && mimeTypeForPath(nextMediaPath).startsWith("video/")
                        && (deviceName.contains("当贝") || containsIgnoreCase(deviceName, "dangbei"))) {
                    JSONArray cues = jsonObject.optJSONArray("cues");
                    if (cues != null && cues.length() > 0) {
                        mainHandler.post(new ConfigImportTask(context, prefs, sessionToken, jsonObject, isLocal));
                        return;
                    }
                }

                controlExecutor.execute(new ContinuationTask(context, prefs, isLocal, nextMediaPath, false, jsonObject, sessionToken));
                return;
            }

            // End of the list: tears down the server, marks the session inactive with status ended
            // and stops the service, without starting over from the first item; the other stored
            // fields remain so status can still be read.
            receiverController.reset();
            this.releaseResources();
            prefs.edit().putBoolean("active", false).putString("status", "ended").apply();
            context.stopService(new Intent(context, PersistentCastService.class));
            Log.i("LingoCastServer", "Playlist finished; no wrap");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Tries a failed hand-off to the next playlist item again; the stored sourceId is still the
     * item before it, so advancePlaylist prepares the same next item.
     */
    public final synchronized void retryContinuation(ContextWrapper context) {
        this.advancePlaylist(context);
    }

    /**
     * Returns the stored progress events, first giving every event whose id is not a version 7
     * UUID a new id built from its time. Rewritten ids are committed synchronously and a failed
     * commit throws, so the ids returned match what is stored.
     */
    public final synchronized JSONArray loadEvents(ContextWrapper context) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("persistent-cast-progress-v1", 0);
            JSONArray events = new JSONArray(prefs.getString("events", "[]"));
            boolean changed = false;
            int length = events.length();
            for (int index = 0; index < length; index++) {
                JSONObject event = events.getJSONObject(index);
                Integer version;
                try {
                    // A missing or malformed id fails parsing and is replaced like any id of
                    // another version.
                    version = UUID.fromString(event.optString("id")).version();
                } catch (Throwable e) {
                    version = null;
                }

                if (version == null || version != 7) {
                    // Replace the id with a version 7 UUID built from the event time
                    long occurredAtMs = event.optLong("occurredAtMs");
                    // Negative times become 0 before the shift.
                    if (occurredAtMs < 0L) {
                        occurredAtMs = 0L;
                    }
                    UUID random = UUID.randomUUID();
                    // The high half is occurredAtMs shifted left 16 bits, then version digit 7 and
                    // 12 random bits; the low half is random with the variant bits 10. Example:
                    // occurredAtMs 1 gives an id starting 00000000-0001-7 followed by three random
                    // hex digits.
                    String id = new UUID(occurredAtMs << 16 | 0x7000L | random.getMostSignificantBits() & 0xfffL,
                            random.getLeastSignificantBits() & 0x3fffffffffffffffL | 0x8000000000000000L).toString();
                    event.put("id", id);
                    changed = true;
                }
            }

            if (changed && !prefs.edit().putString("events", events.toString()).commit()) {
                throw new IllegalStateException("Check failed.");
            }
            return events;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Records a newly started receiver session and begins monitoring it. The new sessionToken
     * makes isSessionCurrent reject continuations from the previous session, and resetting the
     * playback clock keeps earlier positions from counting as a stall. It then starts polling,
     * checks the sleep timer, starts the service and sends a first PLAYING report at position 0,
     * whose failure is only logged.
     */
    public final synchronized void startPlayback(ContextWrapper context, String friendlyName, String modelName, String location, String controlUrl, String sourceId, String mediaUri, String title) {
        receiverController.reset();
        PlaybackClock clock = playbackClock;
        long now = SystemClock.elapsedRealtime();
        clock.positionMs = -1L;
        clock.changedAtMs = now;
        context.getSharedPreferences("persistent-cast-v1", 0).edit().putString("friendlyName", friendlyName).putString("modelName", modelName).putString("location", location).putString("controlUrl", controlUrl).putString("sourceId", sourceId).putString("mediaUri", mediaUri).putString("title", title).putString("sessionToken", UUID.randomUUID().toString()).putString("status", "starting").putLong("receiverStartElapsedMs", SystemClock.elapsedRealtime()).putBoolean("receiverObservedPlayback", false).remove("error").remove("lastTransportState").putBoolean("wasPlaying", false).putBoolean("completed", false).putLong("lastPositionMs", 0L).putLong("lastDurationMs", 0L).apply();
        // Cleared before the report below, which would otherwise return at once.
        nextPreparing = false;
        this.startStatusPolling(context);
        // If the timer has already expired this may stop the session right away, and the report
        // below then finds it inactive and returns.
        this.checkSleepAtEnd(context);
        CastServiceLauncher.startCastService(context);
        android.util.Log.i("LingoCastServer", "Cast started source=" + sourceId + " receiver=" + controlUrl + " uri=" + mediaUri);

        try {
            this.reportPlayback(context, "PLAYING", 0L);
        } catch (Throwable error) {
            android.util.Log.w("LingoCastServer", "Unable to start next-episode preparation", error);
        }
    }

    /**
     * Replaces any previous poller with one that runs a CastTask for the stored control URL every
     * 2 seconds, starting 2 seconds from now; with a fixed delay a slow poll pushes the next one
     * back instead of overlapping. With no control URL, no poller is left running.
     */
    public final synchronized void startStatusPolling(ContextWrapper context) {
        ScheduledExecutorService previous = statusPoller;
        if (previous != null) {
            previous.shutdownNow();
        }

        String controlUrl = context.getSharedPreferences("persistent-cast-v1", 0).getString("controlUrl", null);
        if (controlUrl != null && !isBlank(controlUrl)) {
            ScheduledExecutorService poller = Executors.newSingleThreadScheduledExecutor();
            poller.scheduleWithFixedDelay(new CastTask(context, controlUrl, 26), 2L, 2L, TimeUnit.SECONDS);
            statusPoller = poller;
        }
    }

    /**
     * Builds the status map for the UI from stored preferences: session flag, position, duration,
     * status and error, the sleep timer when one is stored, and the pending progress events. Each
     * event must have id, sourceId, durationMs and occurredAtMs, otherwise a JSONException is
     * thrown.
     */
    public final Map buildStatus(MainActivity context) throws JSONException {
        SharedPreferences prefs = context.getSharedPreferences("persistent-cast-v1", 0);
        JSONArray events = this.loadEvents(context);

        boolean active = prefs.getBoolean("active", false);
        String sourceId = prefs.getString("sourceId", null);
        long position = prefs.getLong("lastPositionMs", 0L);
        long duration = prefs.getLong("lastDurationMs", 0L);
        String status = prefs.getString("status", null);
        String error = prefs.getString("error", null);
        // True when a playlist is stored, the last session ended by sleep, or progress events are
        // still waiting.
        boolean nativeQueue = prefs.contains("playlist")
                || Objects.equals(prefs.getString("status", ""), "sleep-stopped") || events.length() > 0;

        SharedPreferences timerPrefs = context.getSharedPreferences("listening-sleep-timer-v1", 0);
        Map<String, Object> sleepTimer = null;
        // sleepTimer stays null when no deadline is stored.
        if (timerPrefs.contains("deadlineMs")) {
            sleepTimer = new LinkedHashMap<>();
            sleepTimer.put("deadlineMs", timerPrefs.getLong("deadlineMs", 0L));
            sleepTimer.put("mode", timerPrefs.getString("mode", "immediate"));
            sleepTimer.put("stopped", timerPrefs.getBoolean("stopped", false));
        }

        int length = events.length();
        List<Map<String, Object>> eventList = new ArrayList<>(length);
        for (int index = 0; index < length; index++) {
            JSONObject event = events.getJSONObject(index);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", event.getString("id"));
            item.put("sourceId", event.getString("sourceId"));
            item.put("durationMs", event.getLong("durationMs"));
            item.put("occurredAtMs", event.getLong("occurredAtMs"));
            eventList.add(item);
        }

        Map<String, Object> result = new LinkedHashMap<>();
        result.put("active", active);
        result.put("sourceId", sourceId);
        result.put("positionMs", position);
        result.put("durationMs", duration);
        result.put("status", status);
        result.put("error", error);
        result.put("nativeQueue", nativeQueue);
        result.put("sleepTimer", sleepTimer);
        result.put("events", eventList);
        return result;
    }

    /**
     * Records a continuation failure, but only for the current session, so a token from an older
     * session cannot overwrite newer state. It also clears nextPreparing so playback can advance
     * again.
     */
    public static final void reportError(SharedPreferences prefs, ContextWrapper context, String sessionToken, String message) {
        if (!isSessionCurrent(context, sessionToken)) {
            return;
        }
        nextPreparing = false;
        prefs.edit().putString("status", "error").putString("error", message).apply();
        Log.w("LingoCastServer", "Continuation failed: ".concat(message));
    }

    /**
     * True only while a session is active and its stored sessionToken equals the given one; a
     * missing stored token reads as an empty string.
     */
    public static final boolean isSessionCurrent(ContextWrapper context, String sessionToken) {
        return context.getSharedPreferences("persistent-cast-v1", 0).getBoolean("active", false)
                && Objects.equals(context.getSharedPreferences("persistent-cast-v1", 0).getString("sessionToken", ""), sessionToken);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * True for an empty string and for text made only of whitespace or space characters, which
     * also covers non-breaking spaces.
     */
    private static boolean isBlank(String text) {
        for (int index = 0; index < text.length(); index++) {
            char ch = text.charAt(index);
            if (!Character.isWhitespace(ch) && !Character.isSpaceChar(ch)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Case-insensitive substring test; an empty part always matches and a part longer than text
     * never does.
     */
    private static boolean containsIgnoreCase(String text, String part) {
        for (int index = 0; index + part.length() <= text.length(); index++) {
            if (text.regionMatches(true, index, part, 0, part.length())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null instead of throwing for empty, non-numeric or out-of-range text.
     */
    private static Long toLongOrNull(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The file name part after the last dot, or an empty string. */
    private static String extensionOf(File file) {
        String name = file.getName();
        // Example: archive.tar.gz gives gz and .hidden gives hidden.
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** Rethrows checked exceptions without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * The plug-ins whose app parts report back: webview_flutter relays the redirect
 * and the error of a page that the Dart side's WebView loads, through the WebViewClient it made,
 * to the Dart side, and tells it of an instance it let go once that is collected; audio_service's
 * notification shows the media item that the Dart side's handler sets.
 */
package com.jaltetro.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PluginCallbacksTest {
    /**
     * This is a prefix: each message name, such as WebView.loadUrl, is appended to it to form a
     * full channel.
     */
    static final String WEBVIEW = "dev.flutter.pigeon.webview_flutter_android.";
    static final String AUDIO = "com.ryanheise.audio_service.handler.methods";

    /**
     * Collects, in the order they were sent, the messages of every outgoing call whose channel
     * equals channel exactly. It returns an empty list when there are none.
     */
    static List<Object> sent(String channel) {
        List<Object> messages = new ArrayList<>();
        for (l0.e_2.Outgoing call : DartSide.outgoing()) {
            if (call.channel.equals(channel)) {
                messages.add(call.message);
            }
        }
        return messages;
    }

    @Test
    public void webViewPageErrorReachesTheDartSide() throws Exception {
        DartSide dart = DartSide.start();
        // Creates WebView 1 and WebViewClient 2 under the Dart side's identifiers, which the later
        // messages use to refer to them.
        dart.message(WEBVIEW + "WebView.pigeon_defaultConstructor", List.of(1L));
        dart.message(WEBVIEW + "WebViewClient.pigeon_defaultConstructor", List.of(2L));
        // A void pigeon reply is a one-element list that holds null.
        assertEquals(Arrays.asList((Object) null), dart.message(WEBVIEW + "WebView.setWebViewClient", List.of(1L, 2L)));
        // The WebView is taken from the plugin's instance store by identifier 1, so the test can
        // later replace its client directly.
        instances.InstanceStore store = (instances.InstanceStore) ((jc.s0_2) dart.activity.b.b.c.c.get(jc.s0_2.class)).b.store;
        WebView web = (WebView) store.f(1L);

        // The page redirects to one that can't be had: nothing listens on its port.
        int port;
        // The socket is bound and then closed, which leaves the port free with nothing listening
        // on it. A connection to moved is therefore refused, and that refusal causes the page
        // error.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = closed.getLocalPort();
        }
        String moved = "http://127.0.0.1:" + port + "/";
        // The server accepts a single connection, reads up to 4096 bytes of the request and
        // answers with a 302 redirect to moved.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (Socket client = server.accept()) {
                client.getInputStream().read(new byte[4096]);
                client.getOutputStream().write(("HTTP/1.1 302 Found\r\nLocation: " + moved + "\r\nContent-Length: 0\r\n\r\n").getBytes());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }).start();
        String page = "http://127.0.0.1:" + server.getLocalPort() + "/";
        assertEquals(Arrays.asList((Object) null), dart.message(WEBVIEW + "WebView.loadUrl", Arrays.asList(1L, page, Map.of())));
        String relayed = WEBVIEW + "WebViewClient.onReceivedRequestError";
        // Polls up to 500 times, 10 ms apart (about 5 s), idling the main looper each time so
        // callbacks posted there run, until the error relay has been sent.
        for (int i = 0; i < 500 && sent(relayed).isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        server.close();
        // New native instances are numbered from 65536, so the request is 65536 and the error that
        // follows is 65537; the client 2 and WebView 1 come first.
        assertEquals(List.of(Arrays.asList(2L, 1L, 65536L)), sent(WEBVIEW + "WebViewClient.requestLoading"));
        assertEquals(List.of(Arrays.asList(2L, 1L, 65536L, 65537L)), sent(relayed));
        // The reported request is for the redirect target moved, not for the page that was loaded.
        assertEquals(List.of(Arrays.asList(65536L, moved, true, true, false, "GET", Map.of())), sent(WEBVIEW + "WebResourceRequest.pigeon_newInstance"));
        // -6 is WebViewClient.ERROR_CONNECT, the error code for a refused connection.
        assertEquals(-6L, ((List) sent(WEBVIEW + "WebResourceError.pigeon_newInstance").get(0)).get(1));
        // Each relayed call is answered with null so that none is left pending.
        for (l0.e_2.Outgoing call : DartSide.outgoing()) {
            if (call.channel.equals(relayed)) {
                DartSide.answer(call, null);
            }
        }

        // The Dart side lets the client go; once it is collected, the Dart side is told to drop it.
        assertEquals(Arrays.asList((Object) null), dart.message(WEBVIEW + "PigeonInternalInstanceManager.removeStrongReference", List.of(2L)));
        // Replacing client 2 on the WebView, after the Dart side has dropped its strong reference,
        // leaves nothing that keeps the client alive.
        web.setWebViewClient(new android.webkit.WebViewClient());
        String released = WEBVIEW + "PigeonInternalInstanceManager.removeStrongReference";
        // Collection timing is not fixed. The loop therefore runs up to 50 rounds of GC, a 20 ms
        // sleep and 3 s of main looper time, until removeStrongReference for 2 is sent back.
        for (int i = 0; i < 50 && !sent(released).contains(List.of(2L)); i++) {
            System.gc();
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        assertTrue(sent(released).contains(List.of(2L)));
    }

    @Test
    public void audioServiceNotificationShowsTheItemsTitle() throws Exception {
        DartSide dart = DartSide.start();
        // The service is started through the media browser intent before the handler calls, so the
        // calls below have a running AudioService to act on.
        dart.deliver(new Intent("android.media.browse.MediaBrowserService").setClassName(dart.activity, "com.ryanheise.audioservice.AudioService"));
        assertEquals(null, dart.call(AUDIO, "setState", Map.of("state", Map.of("processingState", 3, "playing", true))).value);
        assertEquals(null, dart.call(AUDIO, "setMediaItem", Map.of("mediaItem", Map.of("id", "unit1.mp3", "title", "apple", "artist", "Unit 1"))).value);
        // Lets the notification update that was posted to the main looper run before the
        // notification is read.
        ShadowLooper.idleMainLooper();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getNotification(1124);
        assertEquals("apple", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Unit 1", shown.extras.getString(Notification.EXTRA_TEXT));
    }
}

/*
 * com.jaltetro.english/reader-page-fold draws a page fold over the reader's WebView, which
 * the Dart side asked the webview plugin for and which the plugin holds under its view id. The
 * page's script replies come from the test through Robolectric's ShadowWebView.
 */
package com.jaltetro.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.subtitle.SwipeTransitionView;

@RunWith(RobolectricTestRunner.class)
public class ReaderPageFoldTest {
    static final String CHANNEL = "com.jaltetro.english/reader-page-fold";

    /**
     * The reader's WebView, view 7: the Dart side asks the webview plugin for it, and the Flutter
     * embedding places it, 300x400, in a FrameLayout.
     */
    static WebView readerPage(DartSide dart) {
        dart.message("dev.flutter.pigeon.webview_flutter_android.WebView.pigeon_defaultConstructor", List.of(7L));
        jc.s0_2 webviewPlugin = (jc.s0_2) dart.activity.b.b.c.c.get(jc.s0_2.class);
        WebView web = (WebView) ((instances.InstanceStore) webviewPlugin.b.store).f(7L);
        FrameLayout frame = new FrameLayout(dart.activity);
        frame.addView(web, new FrameLayout.LayoutParams(300, 400));
        dart.activity.setContentView(frame);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return web;
    }

    /** Sends a call, answers the page's script with pageReply once it is asked, and waits for the reply. */
    static Object call(DartSide dart, WebView web, String method, Map args, String... pageReplies) throws InterruptedException {
        ShadowWebView page = shadowOf(web);
        l0.e_2.Reply reply = dart.messenger(CHANNEL).invokeMethod(CHANNEL, method, args);
        for (String pageReply : pageReplies) {
            String before = page.getLastEvaluatedJavascript();
            // The script is asked for from the fold's worker thread: wait for it in real time too.
            for (int i = 0; i < 1000 && page.getLastEvaluatedJavascript() == before; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(5);
            }
            page.getLastEvaluatedJavascriptCallback().onReceiveValue(pageReply);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return new DartSide.Reply(dart.await(reply, method)).value;
    }

    @Test
    public void beginUpdateFinishFoldsToTheTargetPage() throws Exception {
        DartSide dart = DartSide.start();
        WebView web = readerPage(dart);
        FrameLayout frame = (FrameLayout) web.getParent();
        Map begin = Map.of("token", 5, "view", 7, "original", 2, "target", 3, "paper", Map.of("color", 0xFFFFEEDD));
        assertEquals(true, call(dart, web, "begin", begin, "true"));
        assertEquals("window.__jaltetroBeginFoldPreview?.(3) ?? false", shadowOf(web).getLastEvaluatedJavascript());
        SwipeTransitionView overlay = (SwipeTransitionView) frame.getChildAt(1);
        assertEquals(0.0f, web.getAlpha(), 0.0f);

        assertEquals(true, call(dart, web, "update", Map.of("token", 5, "progress", 0.5)));
        assertEquals(0.5f, overlay.progress, 0.0f);
        assertEquals(false, call(dart, web, "finish", Map.of("token", 4, "commit", true)));

        assertEquals(true, call(dart, web, "finish", Map.of("token", 5, "commit", true), "false", "true"));
        assertEquals("window.__jaltetroCommitFoldPreview?.(3); true", shadowOf(web).getLastEvaluatedJavascript());
        assertEquals(1.0f, overlay.progress, 0.0f);
        assertEquals(1, frame.getChildCount());
        assertEquals(1.0f, web.getAlpha(), 0.0f);
        assertNull(dart.activity.foldPreviewManager.activeState);
    }

    @Test
    public void refusedOrLockedPagesRestoreAndOnlyOneFoldAtATime() throws Exception {
        DartSide dart = DartSide.start();
        WebView web = readerPage(dart);
        FrameLayout frame = (FrameLayout) web.getParent();
        assertEquals(false, call(dart, web, "begin", Map.of("token", 1, "view", 8)));
        // The page cannot show the target page: the overlay goes and the WebView shows again.
        assertEquals(false, call(dart, web, "begin", Map.of("token", 1, "view", 7, "original", 2, "target", 3), "false"));
        assertEquals(1, frame.getChildCount());
        assertEquals(1.0f, web.getAlpha(), 0.0f);

        assertEquals(true, call(dart, web, "begin", Map.of("token", 2, "view", 7, "original", 2, "target", 3), "true"));
        assertEquals(false, call(dart, web, "hold", Map.of("token", 3, "view", 7)));
        // Navigation is locked: commit turns into a restore to the original page.
        assertEquals(true, call(dart, web, "finish", Map.of("token", 2, "commit", true), "true", "true"));
        assertEquals("window.__jaltetroRestoreFoldPreview?.(2); true", shadowOf(web).getLastEvaluatedJavascript());
        assertEquals(1, frame.getChildCount());

        // A hold asks nothing of the page; cancel drops it.
        assertEquals(true, call(dart, web, "hold", Map.of("token", 4, "view", 7)));
        assertEquals("window.__jaltetroRestoreFoldPreview?.(2); true", shadowOf(web).getLastEvaluatedJavascript());
        assertEquals(true, call(dart, web, "cancel", Map.of("token", 4)));
        assertSame(web, frame.getChildAt(frame.getChildCount() - 1));
        assertEquals(1.0f, web.getAlpha(), 0.0f);
    }
}

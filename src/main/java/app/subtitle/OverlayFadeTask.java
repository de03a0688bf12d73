/*
 * Runs on the first animation frame after OverlayTask laid the fold overlay over the WebView. If
 * the preview is no longer the active one it answers false. Otherwise the overlay, which shows the
 * captured page, takes the WebView's place (the WebView is hidden until the preview ends). A hold
 * answers true there. A begin asks the page to show the target page beneath the overlay;
 * ScriptResultCallback 0 then marks the preview committed, captures that page as the overlay's
 * second frame and answers true, or restores the preview and answers false when the page says no.
 */
package app.subtitle;

import android.webkit.WebView;

public final class OverlayFadeTask implements Runnable {
    public final FoldPreviewManager manager;
    public final FoldPreviewState state;
    public final Callback result;
    public final WebView view;
    public final boolean begin;
    public final Integer target;

    public OverlayFadeTask(SwipeTransitionView overlay, FoldPreviewManager manager, FoldPreviewState state, Callback result, WebView view, boolean begin, Integer target) {
        this.manager = manager;
        this.state = state;
        this.result = result;
        this.view = view;
        this.begin = begin;
        this.target = target;
    }

    @Override
    public final void run() {
        if (manager.activeState != state) {
            result.onSuccess(Boolean.FALSE);
            return;
        }
        view.setAlpha(0.0f);
        if (!begin) {
            result.onSuccess(Boolean.TRUE);
            return;
        }
        view.evaluateJavascript("window.__jaltetroBeginFoldPreview?.(" + target + ") ?? false",
                new ScriptResultCallback(manager, state, (ImportReply) result, 0));
    }
}

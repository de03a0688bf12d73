/*
 * Runs on the first animation frame after OverlayTask laid the fold overlay over the WebView. If
 * the preview is still the active one, it records whether it is a reader page (begin, not hold),
 * fades the overlay in over the page and then hides the WebView behind it and answers true;
 * otherwise it answers false.
 */
package app.subtitle;

import android.webkit.WebView;

public final class OverlayFadeTask implements Runnable {
    public final SwipeTransitionView overlay;
    public final FoldPreviewManager manager;
    public final FoldPreviewState state;
    public final Callback result;
    public final WebView view;
    public final boolean readerPage;

    public OverlayFadeTask(SwipeTransitionView overlay, FoldPreviewManager manager, FoldPreviewState state, Callback result, WebView view, boolean readerPage, Integer target) {
        this.overlay = overlay;
        this.manager = manager;
        this.state = state;
        this.result = result;
        this.view = view;
        this.readerPage = readerPage;
    }

    @Override
    public final void run() {
        if (manager.activeState != state) {
            result.onSuccess(Boolean.FALSE);
            return;
        }
        state.readerPage = readerPage;
        overlay.setAlpha(0.0f);
        overlay.animate().alpha(1.0f).setDuration(120L).withEndAction(() -> {
            if (manager.activeState == state) {
                view.setAlpha(0.0f);
            }
            result.onSuccess(Boolean.valueOf(manager.activeState == state));
        });
    }
}

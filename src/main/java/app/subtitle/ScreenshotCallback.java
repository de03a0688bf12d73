/*
 * Receives the result of a WebView script and ignores its value. It marks the session uncommitted,
 * then uses postVisualStateCallback to wait until the page state at that moment is ready to draw.
 * Only then does PreviewCallback run AnimateValueAction with the stored animation value.
 */
package app.subtitle;

import android.webkit.ValueCallback;

public final class ScreenshotCallback implements ValueCallback {
    public final float animationValue;
    public final FoldPreviewManager foldPreviewManager;
    public final FoldPreviewState session;
    public final Callback result;

    public ScreenshotCallback(float f, FoldPreviewState foldPreviewState, FoldPreviewManager foldPreviewManager2, Callback callback) {
        this.session = foldPreviewState;
        this.foldPreviewManager = foldPreviewManager2;
        this.result = callback;
        this.animationValue = f;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        FoldPreviewState foldPreviewState = this.session;
        // Cleared before the wait, so the session reads as uncommitted while the animation is
        // pending.
        foldPreviewState.committed = false;
        Callback callback = this.result;
        AnimateValueAction animateValueAction = new AnimateValueAction(this.animationValue, foldPreviewState, this.foldPreviewManager, callback);
        foldPreviewState.view.postVisualStateCallback(0, new PreviewCallback(foldPreviewState, animateValueAction));
    }
}

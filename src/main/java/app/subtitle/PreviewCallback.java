/*
 * Runs once the WebView reports that the requested visual state is on screen. It invalidates the
 * view and schedules the supplied callback, wrapped in a TaskRunnable, for the view's next
 * animation frame.
 */
package app.subtitle;

import android.view.View;
import android.webkit.WebView;

public final class PreviewCallback extends WebView.VisualStateCallback {
        public final FoldPreviewState state;
        public final zc.Supplier callback;

        public PreviewCallback(FoldPreviewState foldPreviewState, zc.Supplier supplier) {
            this.state = foldPreviewState;
            this.callback = supplier;
        }

        @Override // android.webkit.WebView.VisualStateCallback
        public void onComplete(long j) {
            View webView = this.state.view;
            webView.invalidate();
            webView.postOnAnimation(new TaskRunnable(this.state, this.callback, 1));
        }
    }

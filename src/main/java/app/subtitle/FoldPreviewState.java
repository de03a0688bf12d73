/*
 * Holds what one page-fold preview needs: the WebView being folded, the overlay layer drawn over
 * it, the renderer and page index, and the token sent back to the page script on commit.
 */
package app.subtitle;

import android.animation.ValueAnimator;
import android.webkit.WebView;

public final class FoldPreviewState {
        public final long id;
        public final WebView view;
        public final SwipeTransitionView previewLayer;
        public final render.PageSpec pageRef;
        public final int pageIndex;
        public final Integer foldToken;
        public final float baseAlpha;
        public boolean committed = false;
        public boolean busy = false;
        public ValueAnimator animator;

        public FoldPreviewState(long id, WebView view, SwipeTransitionView previewLayer, render.PageSpec pageRef, int pageIndex, Integer foldToken) {
            this.id = id;
            this.view = view;
            this.previewLayer = previewLayer;
            this.pageRef = pageRef;
            this.pageIndex = pageIndex;
            this.foldToken = foldToken;
            // Captured once so that release and the end of a fade can put the view back to the
            // alpha it had before the preview.
            this.baseAlpha = view.getAlpha();
        }
    }

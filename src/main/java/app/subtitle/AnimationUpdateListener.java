/*
 * Copies each animation frame's value into the preview layer's progress and redraws the layer.
 */
package app.subtitle;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FoldPreviewState holder;

    public AnimationUpdateListener(FoldPreviewState foldPreviewState) {
        this.holder = foldPreviewState;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        animation.getClass();
        SwipeTransitionView swipeTransitionView = this.holder.previewLayer;
        Object animatedValue = animation.getAnimatedValue();
        // The animated value must be a Float, which matches the ofFloat animator built by
        // AnimateValueAction; invalidate then schedules onDraw to paint the new progress.
        animatedValue.getClass();
        swipeTransitionView.progress = ((Float) animatedValue).floatValue();
        swipeTransitionView.invalidate();
    }
}

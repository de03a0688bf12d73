/*
 * Starts an animation of a fold preview's progress towards a target value, but only while that
 * preview is still the manager's current one. A stale preview gets false through the reply at
 * once. Otherwise a ValueAnimator drives the preview layer's progress through
 * AnimationUpdateListener, and AnimationListener is given the manager, state and reply to handle
 * the animator's lifecycle events.
 */
package app.subtitle;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

public final class AnimateValueAction implements zc.Supplier {
    public final FoldPreviewManager owner;
    public final FoldPreviewState view;
    public final Callback callback;
    public final float target;

    public AnimateValueAction(float target, FoldPreviewState foldPreviewState, FoldPreviewManager foldPreviewManager, Callback importReply) {
        this.owner = foldPreviewManager;
        this.view = foldPreviewState;
        this.callback = importReply;
        this.target = target;
    }

    @Override // zc.Supplier
    public final Object call() {
        FoldPreviewState foldPreviewState = this.view;
        SwipeTransitionView swipeTransitionView = foldPreviewState.previewLayer;
        FoldPreviewManager foldPreviewManager = this.owner;
        FoldPreviewState foldPreviewState2 = foldPreviewManager.activeState;
        Callback importReply = this.callback;
        // Identity comparison: a state that has been replaced since this action was created must
        // not be animated.
        if (foldPreviewState2 != foldPreviewState) {
            importReply.onSuccess(Boolean.FALSE);
        } else {
            float start = swipeTransitionView.progress;
            float end = this.target;
            ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(start, end);
            // The animator is stored on the state, so it stays reachable from that state while it
            // runs.
            foldPreviewState.animator = valueAnimatorOfFloat;
            // Duration grows with distance, at 220 ms per unit plus 100 ms and truncated to whole
            // milliseconds: 0 to 1 takes 320 ms, and 0.5 to 1 takes 210 ms.
            valueAnimatorOfFloat.setDuration((long) (Math.abs(end - swipeTransitionView.progress) * 220 + 100));
            valueAnimatorOfFloat.setInterpolator(new DecelerateInterpolator(1.5f));
            valueAnimatorOfFloat.addUpdateListener(new AnimationUpdateListener(foldPreviewState));
            valueAnimatorOfFloat.addListener(new AnimationListener(foldPreviewManager, foldPreviewState, importReply));
            valueAnimatorOfFloat.start();
        }
        return common.UnitValue.INSTANCE;
    }
}

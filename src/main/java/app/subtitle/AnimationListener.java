/*
 * Finishes a fold-preview fade. When the animator ends and its state is still the manager's active
 * one, it restores the WebView's original alpha. It then waits for the next visual-state callback
 * before running ApplyFrameTask with the pending task.
 */
package app.subtitle;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.webkit.WebView;

public final class AnimationListener extends AnimatorListenerAdapter {
        public final FoldPreviewManager manager;
        public final FoldPreviewState state;
        public final Callback task;

        public AnimationListener(FoldPreviewManager manager, FoldPreviewState state, Callback task) {
            this.manager = manager;
            this.state = state;
            this.task = task;
        }

        @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
        public void onAnimationEnd(Animator animation) {
            animation.getClass();
            FoldPreviewManager foldPreviewManager = this.manager;
            FoldPreviewState foldPreviewState = foldPreviewManager.activeState;
            FoldPreviewState state = this.state;
            WebView view = state.view;
            // If the preview was released or replaced in the meantime, nothing is done, so a stale
            // animation cannot change the view's alpha or queue frame work for a newer preview.
            if (foldPreviewState != state) {
                return;
            }
            view.setAlpha(state.baseAlpha);
            WebView webView = state.view;
            webView.postVisualStateCallback(0L, new PreviewCallback(state, new ApplyFrameTask(foldPreviewManager, state, this.task, 1)));
        }
    }

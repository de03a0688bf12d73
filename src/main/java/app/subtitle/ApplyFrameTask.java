/*
 * Runs one of two follow-up steps for a fold preview session, chosen by mode: mode 0 redraws the
 * overlay's frame from a fresh capture, and any other mode tears the session down. Both steps
 * first check that the manager's activeState is still this exact session object. A task queued for
 * a replaced session therefore leaves the newer one alone. The callback is always answered once
 * with a Boolean before b returns.
 */
package app.subtitle;

public final class ApplyFrameTask implements zc.a_2 {
    public final int mode;
    public final FoldPreviewManager foldPreviewManager;
    public final Callback result;
    public final FoldPreviewState session;

    public ApplyFrameTask(FoldPreviewManager foldPreviewManager, FoldPreviewState session, Callback callback, int i) {
        this.mode = i;
        this.foldPreviewManager = foldPreviewManager;
        this.session = session;
        this.result = callback;
    }

    @Override
    public final Object b() {
        Object result;
        switch (this.mode) {
            case 0:
                FoldPreviewState foldPreviewState = this.session;
                SwipeTransitionView previewLayer = foldPreviewState.previewLayer;
                FoldPreviewState activeState = this.foldPreviewManager.activeState;
                Callback callback = this.result;
                // This is an identity comparison, so a stale session answers FALSE without
                // touching the view.
                if (activeState != foldPreviewState) {
                    callback.onSuccess(Boolean.FALSE);
                } else {
                    try {
                        previewLayer.currentFrame = FoldPreviewManager.captureBitmap(foldPreviewState.view, foldPreviewState.pageRef);
                        previewLayer.invalidate();
                        callback.onSuccess(Boolean.TRUE);
                    } catch (Exception e) {
                        this.foldPreviewManager.restoreFoldPreview(foldPreviewState);
                        callback.onSuccess(Boolean.FALSE);
                    }
                }
                result = mc.k_2.a;
                break;
            default:
                FoldPreviewState activeState2 = this.foldPreviewManager.activeState;
                FoldPreviewState foldPreviewState2 = this.session;
                if (activeState2 == foldPreviewState2) {
                    this.foldPreviewManager.releaseFoldPreview(foldPreviewState2);
                }
                // Reports TRUE even when the session was already replaced and nothing was
                // released.
                this.result.onSuccess(Boolean.TRUE);
                result = mc.k_2.a;
                break;
        }
        return result;
    }
}

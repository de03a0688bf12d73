/*
 * Handles the string result of a script run for a fold preview and either finishes or undoes that
 * preview. Mode 0 checks whether the script reported "true" while this state is still the
 * manager's active one, then marks it committed and waits for the view's next visual state before
 * applying the frame; otherwise it restores the preview and answers false. Other modes pass the
 * result to FoldPreviewManager.commitFoldPreview.
 */
package app.subtitle;

import android.webkit.ValueCallback;

public final class ScriptResultCallback implements ValueCallback {
    public final int mode;
    public final FoldPreviewManager manager;
    public final FoldPreviewState state;
    public final ImportReply reply;

    public ScriptResultCallback(FoldPreviewManager manager, FoldPreviewState state, ImportReply reply, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.state = state;
        this.reply = reply;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        int mode = this.mode;
        FoldPreviewState foldPreviewState = this.state;
        FoldPreviewManager foldPreviewManager = this.manager;
        ImportReply importReply = this.reply;
        switch (mode) {
            case 0:
                // A result for a state that is no longer active is not applied, so a newer preview
                // is never committed by an older script.
                if (foldPreviewManager.activeState == foldPreviewState && ad.h_2.a(str, "true")) {
                    foldPreviewState.committed = true;
                    // The frame task runs only after the view reports its visual state, through
                    // PreviewCallback.
                    foldPreviewState.view.postVisualStateCallback(0L, new PreviewCallback(foldPreviewState, new ApplyFrameTask(foldPreviewManager, foldPreviewState, importReply, 0)));
                    return;
                } else {
                    if (foldPreviewManager.activeState == foldPreviewState) {
                        // Restore only touches the preview while this state is still active; the
                        // reply is false either way.
                        foldPreviewManager.restoreFoldPreview(foldPreviewState);
                    }
                    importReply.onSuccess(Boolean.FALSE);
                    return;
                }
            default:
                // The last argument tells commitFoldPreview whether the script result compared
                // equal to "false" through ad.h_2.a.
                FoldPreviewManager.commitFoldPreview(foldPreviewManager, foldPreviewState, importReply, ad.h_2.a(str, "false"));
                return;
        }
    }
}

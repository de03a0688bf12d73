/*
 * Adapts one ExportCallback interface to three reply targets, chosen by mode. Mode 0 wraps another
 * ExportCallback and posts each outcome as a task on the SubtitleExporter's main handler, so the
 * wrapped callback runs on that handler's thread. Mode 1 stores the owner's byte array into a
 * ByteHolder on success, logs errors and ignores completion. Any other mode encodes the outcome
 * with the channel codec and sends it to a ReplySink owner.
 */
package app.subtitle;

import android.util.Log;

import binding.ChannelBinding;
import embedding.ByteHolder;
import embedding.ReplyHolder;
import messaging.ReplySink;
import plugin.ExportCallback;
import plugin.MessageCodec;
import app.camera2.RunnableTask;

public final class ImportReply implements ExportCallback {
    /**
     * The mode decides the types that owner and reply must have, so a mismatched pairing fails
     * with ClassCastException in the callbacks.
     */
    public final int mode;
    public final Object owner;
    public final Object reply;

    public ImportReply(SubtitleExporter exporter, ExportCallback callback) {
        mode = 0;
        owner = exporter;
        this.reply = callback;
    }

    private final void noOp() {
    }

    public ImportReply(Object reply, Object owner, int mode) {
        this.mode = mode;
        this.reply = reply;
        this.owner = owner;
    }

    @Override
    public final void onComplete() {
        switch (mode) {
            case 0:
                SubtitleExporter e = (SubtitleExporter) owner;
                e.mainHandler.post(new ImportNotifyTask((ExportCallback) reply, 1));
                break;
            case 1:
                // do nothing
                break;
            default:
                ReplySink m = (ReplySink) owner;
                // Completion is sent as a null reply body.
                m.send(null);
                break;
        }
    }

    @Override
    public final void onError(String code, String message, Object details) {
        switch (mode) {
            case 0:
                SubtitleExporter exporter = (SubtitleExporter) owner;
                exporter.mainHandler.post(new RunnableTask((ExportCallback) reply, code, message, details, 4));
                break;
            case 1:
                Log.e("RestorationChannel", "Error " + code + " while sending restoration data to framework: " + message);
                break;
            default:
                ReplySink m = (ReplySink) owner;
                // The codec comes from the binding of the ReplyHolder held in reply, so both must
                // be set before any error arrives.
                Object resp = ((MessageCodec) ((ChannelBinding) ((ReplyHolder) reply).binding).codec)
                        .encodeError(code, message, details);
                m.send(resp);
                break;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (mode) {
            case 0:
                SubtitleExporter exporter = (SubtitleExporter) owner;
                exporter.mainHandler.post(new TaskRunnable((ExportCallback) reply, result, 3));
                break;
            case 1:
                ((ByteHolder) reply).data = (byte[]) owner;
                break;
            default:
                ReplySink m = (ReplySink) owner;
                Object resp = ((MessageCodec) ((ChannelBinding) ((ReplyHolder) reply).binding).codec)
                        .encodeSuccess(result);
                m.send(resp);
                break;
        }
    }
}

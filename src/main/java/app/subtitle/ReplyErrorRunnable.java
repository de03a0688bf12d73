/*
 * Posted task that settles a Callback. Kind 0 reports an error for a failed read of learning
 * records, and every other kind reports success with a null result.
 */
package app.subtitle;

import com.jaltetro.english.MainActivity;

public final class ReplyErrorRunnable implements Runnable {
    public final int kind;
    public final Callback importReply;

    public ReplyErrorRunnable(Callback r, int i) {
        kind = i;
        importReply = r;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                byte[] header = MainActivity.SQLITE_HEADER;
                // The error code is fixed, the message is user-facing text, and details are always
                // null, so callers can only branch on the code.
                importReply.onError("EUDIC_READ_FAILED", "欧路学习记录读取失败", null);
                return;
            }
            case 1: {
                byte[] header = MainActivity.SQLITE_HEADER;
                importReply.onSuccess(null);
                return;
            }
            case 2:
                importReply.onSuccess(null);
                return;
            default:
                // Any kind outside 0–2 falls here and is treated the same as success.
                importReply.onSuccess(null);
                return;
        }
    }
}

/*
 * Carries a result map to a ResultCallback as a Runnable, so delivery can be posted to another
 * thread; both type branches act the same and first check the activity's pendingReplies.
 */
package app.subtitle;

import com.jaltetro.english.MainActivity;

import java.util.Map;

public final class CallbackTask implements Runnable {
    public final int type;
    public final MainActivity activity;
    public final ResultCallback callback;
    public final Object result;

    /**
     * The map is stored as an Object and passed unchanged to onSuccess.
     */
    public CallbackTask(MainActivity activity, ResultCallback callback, Map map, int type) {
        this.type = type;
        this.activity = activity;
        this.callback = callback;
        this.result = map;
    }

    // Delivers the result only if the callback is still pending on the activity.
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // remove succeeds only while the callback is still in pendingReplies, and it takes
                // the callback out, so a second task for the same callback delivers nothing unless
                // the callback was added again.
                if (this.activity.pendingReplies.remove(this.callback)) {
                    this.callback.onSuccess(this.result);
                    break;
                }
                break;
            default:
                MainActivity mainActivity = this.activity;
                if (mainActivity.pendingReplies.remove(this.callback)) {
                    this.callback.onSuccess(this.result);
                    break;
                }
                break;
        }
    }
}

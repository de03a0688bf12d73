/*
 * Runnable that invokes its stored Callback once per run, so the callback can be posted to a
 * handler; every kind value ends in the same single listener.call().
 */
package app.subtitle;

import com.jaltetro.english.MainActivity;

import function.Callback;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Callback listener;

    public CallbackRunnable(
            Callback listener,
            int kind
    ) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                byte[] header = MainActivity.SQLITE_HEADER;
                listener.call();
                return;
            }
            default:
                listener.call();
                return;
        }
    }
}

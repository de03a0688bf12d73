/*
 * Stand-in for AndroidX's typeface-failed runnable (renamed).
 */
package dispatch;

public final class FailureTask implements Runnable {
    public final fontload.FontCallback callback;
    public final int status;

    public FailureTask(fontload.FontCallback callback, int status) {
        this.callback = callback;
        this.status = status;
    }

    @Override
    public void run() {
        callback.onFontRetrievalFailed(status);
    }
}

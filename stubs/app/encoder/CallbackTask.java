/*
 * Stand-in for a CameraX encoder callback runnable (renamed); the stand-in callback has nothing to
 * be told.
 */
package app.encoder;

public final class CallbackTask implements Runnable {
    public final EncoderCallback callback;
    public final int kind;

    public CallbackTask(EncoderCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

/* Stand-in for a serial executor's task wrapper (renamed): runs the task, then lets the queue start the next. */
package tasks;

public final class SerialRunnable implements Runnable {
    public final app.subtitle.MultiFeatureDelegate queue;
    public final Runnable runnable;
    public final int kind;

    public SerialRunnable(app.subtitle.MultiFeatureDelegate queue, Runnable runnable, int kind) {
        this.queue = queue;
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            this.runnable.run();
        } finally {
            this.queue.release();
        }
    }
}

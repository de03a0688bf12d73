/*
 * A timer whose start, record, close and recordElapsed all do nothing. UNUSED_TIMER is a shared
 * instance that callers can hold.
 */
package app.util2;

public final class NoOpTimer extends ElapsedTimer {
    public static final NoOpTimer UNUSED_TIMER = new NoOpTimer("unusedTag");

    @Override
    public final void start() {
    }

    @Override
    public final void record(long value) {
    }

    @Override
    public final void close() {
    }

    @Override
    public final void recordElapsed(long startMicros) {
    }

    public NoOpTimer(String tag) {
        super(tag);
    }
}

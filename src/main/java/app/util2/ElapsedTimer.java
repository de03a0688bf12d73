/*
 * Collects microsecond samples, tracking count, min and max, and calls StatsReporter.report every
 * 50 samples. The usual order is start and then close, which records the time elapsed since start.
 * record also accepts a value directly. Stats reset after 500 samples or after a gap of a second
 * or more. The tag is not stored.
 */
package app.util2;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class ElapsedTimer implements Closeable {
    public static final HashMap timers = new HashMap();
    public int count;
    public long startTime;
    public long lastRecordTime;
    /**
     * Start at the opposite int extremes, so the first sample sets both min and max.
     */
    public long minValue = 2147483647L;
    public long maxValue = -2147483648L;

    public ElapsedTimer(String tag) {
    }

    public void start() {
        this.startTime = SystemClock.elapsedRealtimeNanos() / 1000;
    }

    public void record(long value) {
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() / 1000;
        long last = this.lastRecordTime;
        if (last != 0) {
            // Statistics are reset after a second without samples.
            if (elapsedRealtimeNanos - last >= 1000000) {
                this.count = 0;
                this.startTime = 0;
                this.minValue = 2147483647L;
                this.maxValue = -2147483648L;
            }
        }
        this.lastRecordTime = elapsedRealtimeNanos;
        this.count++;
        this.minValue = Math.min(this.minValue, value);
        this.maxValue = Math.max(this.maxValue, value);
        // Samples 50, 100 through 450 each trigger a report. At sample 500 the report runs first,
        // then the reset below, so counting restarts from 0.
        if (this.count % 50 == 0) {
            Locale locale = Locale.US;
            StatsReporter.report();
        }
        if (this.count % 500 == 0) {
            this.count = 0;
            this.startTime = 0;
            this.minValue = 2147483647L;
            this.maxValue = -2147483648L;
        }
    }

    @Override
    public void close() {
        // startTime is 0 before start and after any reset, so close warns through ec.w0_2.f
        // instead of recording.
        if (this.startTime == 0) {
            ec.w0_2.f("Did you forget to call start()?");
        } else {
            recordElapsed(this.startTime);
        }
    }

    public void recordElapsed(long startMicros) {
        // For example, startMicros 1000000 with now at 1002500 records 2500.
        record((SystemClock.elapsedRealtimeNanos() / 1000) - startMicros);
    }
}

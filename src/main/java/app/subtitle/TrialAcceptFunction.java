/*
 * Applies a verified trial acceptance (its start and end times) to the signed trial checkpoint
 * under TrialCheckpoint.withFileLock and gives the remaining trial milliseconds. The acceptance
 * can only bring the end of the 604800000 ms period forward, never push it back: the stored start
 * becomes the earlier of the stored one and end minus the period. It also records the server's
 * first time and the boot it was accepted in, which the trial snapshot's needsSync reads.
 */
package app.subtitle;

import android.content.Context;
import android.os.SystemClock;
import android.util.AtomicFile;

import javax.crypto.SecretKey;

import app.util2.TrialCheckpoint;
import app.util2.x5_2;

public final class TrialAcceptFunction implements zc.l_2 {
    public final long start;
    public final Context context;
    public final long end;

    public TrialAcceptFunction(long start, Context context, long end) {
        this.start = start;
        this.context = context;
        this.end = end;
    }

    @Override
    public final Object a(Object obj) {
        AtomicFile file = (AtomicFile) obj;
        CastState session = TrialCheckpoint.loadTrialSession(file);
        TrialRecord saved = session.saved;
        long now = System.currentTimeMillis();
        long boot = TrialCheckpoint.getBootCount(context);
        long started = saved != null ? Math.min(saved.started, end - 604800000L) : end - 604800000L;
        long last = saved != null ? Math.max(saved.last, now) : now;
        SecretKey key = session.key != null ? session.key : TrialCheckpoint.createTrialKey();
        TrialCheckpoint.writeSignedState(file, key, new TrialRecord(started, last, SystemClock.elapsedRealtime(), boot, now, start, boot));
        return x5_2.c(604800000L - (last - started), 0L, 604800000L);
    }
}

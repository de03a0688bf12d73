/*
 * Computes the time left in a fixed 604800000 ms period from a signed state file, resisting
 * wall-clock changes by preferring time measured from the elapsed-realtime clock and boot count.
 * Mode 0 returns the remaining milliseconds, creating and saving the state on first use through a
 * pending checkpoint file, and returns null when no trustworthy time is available. Any other mode
 * only reads and refreshes the stored state, returning remainingMs, needsSync and spentMs built by
 * nc.u_2.c. Saved state is rewritten at most about once per 60000 ms of progress, or when the
 * period runs out.
 */
package app.subtitle;

import android.content.Context;
import android.os.SystemClock;
import android.util.AtomicFile;

import java.io.File;
import java.nio.ByteBuffer;

import javax.crypto.SecretKey;

import app.logging.ThreadLogger;
import app.media.CallbackDispatcher;
import app.util2.TrialCheckpoint;
import app.util2.x5_2;

public final class TrialStateFunction implements zc.l_2 {
    /**
     * 0 selects the compute-and-initialize path; any other value selects the status path.
     */
    public final int mode;
    public final Context context;

    public TrialStateFunction(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object a(Object obj) {
        int mode = this.mode;
        Context context = this.context;
        boolean valid = false;
        Long fallback = null;
        switch (mode) {
            case 0:
                AtomicFile atomicFile = (AtomicFile) obj;
                atomicFile.getClass();
                // The session carries the signing key, the saved record (null when none was read)
                // and whether a state file exists.
                CastState session = TrialCheckpoint.loadTrialSession(atomicFile);
                SecretKey secretKey = session.key;
                TrialRecord trialRecord = session.saved;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long bootCount = TrialCheckpoint.getBootCount(context);
                long currentTimeMillis = System.currentTimeMillis();
                // An already exhausted saved record returns 0 at once, before the boot count is
                // checked or anything is written.
                if (trialRecord != null && x5_2.c(604800000 - (trialRecord.last - trialRecord.started), 0L, 604800000L) == 0) {
                    return 0L;
                }
                // A negative boot count means no trustworthy time can be worked out, so the result
                // is unknown.
                if (bootCount < 0) {
                    return null;
                }
                if (trialRecord != null) {
                    long wall = trialRecord.wall;
                    long last = trialRecord.last;
                    long started = trialRecord.started;
                    if (secretKey != null) {
                        // Moves the saved progress forward using the elapsed-realtime clock; null
                        // when that cannot be done, for example across a change of boot.
                        Long offset = TrialCheckpoint.translateOffset(trialRecord, elapsedRealtime, bootCount);
                        if (offset != null) {
                            long trialLength = 604800000;
                            long remaining = x5_2.c(trialLength - (offset.longValue() - started), 0L, trialLength);
                            // Saves when the period has just run out or progress moved at least
                            // 60000 ms past the last save, so frequent calls do not write the file
                            // every time.
                            if (remaining == 0 || offset.longValue() - last >= 60000) {
                                TrialCheckpoint.writeSignedState(atomicFile, secretKey, TrialCheckpoint.rebaseState(trialRecord, offset.longValue(), elapsedRealtime));
                            }
                            return Long.valueOf(remaining);
                        }
                        // Fall back to wall-clock time when the monotonic clock cannot be used
                        if (1600000000000L <= currentTimeMillis && currentTimeMillis < 10000000000000L && currentTimeMillis >= wall - 60000) {
                            fallback = Long.valueOf(last + x5_2.c(currentTimeMillis - wall, 0L, 604800000L));
                        }
                        if (fallback != null) {
                            long longValue = fallback.longValue();
                            // Mask 97 leaves bit 8 clear, so the current boot count replaces the
                            // saved one; wall never moves backward because of the max.
                            TrialCheckpoint.writeSignedState(atomicFile, secretKey, TrialRecord.copyWith(trialRecord, longValue, elapsedRealtime, bootCount, Math.max(currentTimeMillis, wall), 97));
                            long trialLength = 604800000;
                            return Long.valueOf(x5_2.c(trialLength - (longValue - started), 0L, trialLength));
                        }
                        return null;
                    }
                    ThreadLogger.error("Required value was null.");
                    return null;
                }
                // A state file that exists but produced no record is not replaced, so the result
                // stays unknown.
                if (session.hasFile) {
                    return null;
                }
                TrialRecord pendingRecord = null;
                // The pending checkpoint sits beside the state file and is the start point until a
                // signed state is written.
                AtomicFile pendingFile = new AtomicFile(new File(atomicFile.getBaseFile().getParentFile(), "offline-trial-v1.pending"));
                // Holds three longs, wall time, elapsed realtime and boot count, in 24 bytes.
                byte[] checkpoint = TrialCheckpoint.readCheckpoint(pendingFile, 24);
                if (checkpoint != null) {
                    ByteBuffer wrap = ByteBuffer.wrap(checkpoint);
                    long savedWall = wrap.getLong();
                    long savedElapsed = wrap.getLong();
                    long savedBoot = wrap.getLong();
                    boolean wallInRange = 1600000000000L <= savedWall && savedWall < 10000000000000L;
                    if (wallInRange && savedElapsed >= 0 && savedBoot >= 0) {
                        valid = true;
                    }
                    // A checkpoint with values out of range is rejected with an illegal argument
                    // error instead of being trusted.
                    if (!valid) {
                        CallbackDispatcher.throwIllegalArgument("Failed requirement.");
                        return null;
                    }
                    // Started, last and wall all equal the saved wall time; serverFirst 0 and
                    // serverBoot -1 mark a record not yet synced.
                    pendingRecord = new TrialRecord(savedWall, savedWall, savedElapsed, savedBoot, savedWall, 0L, -1L);
                } else if (secretKey == null && 1600000000000L <= currentTimeMillis && currentTimeMillis < 10000000000000L) {
                    byte[] array = ByteBuffer.allocate(24).putLong(currentTimeMillis).putLong(elapsedRealtime).putLong(bootCount).array();
                    TrialCheckpoint.writeCheckpoint(pendingFile, array);
                    pendingRecord = new TrialRecord(currentTimeMillis, currentTimeMillis, elapsedRealtime, bootCount, currentTimeMillis, 0L, -1L);
                }
                if (pendingRecord == null) {
                    return null;
                }
                Long pendingOffset = TrialCheckpoint.translateOffset(pendingRecord, elapsedRealtime, bootCount);
                if (pendingOffset == null) {
                    long pendingWall = pendingRecord.wall;
                    if (1600000000000L <= currentTimeMillis && currentTimeMillis < 10000000000000L && currentTimeMillis >= pendingWall - 60000) {
                        fallback = Long.valueOf(pendingRecord.last + x5_2.c(currentTimeMillis - pendingWall, 0L, 604800000L));
                    }
                    pendingOffset = fallback;
                    if (pendingOffset == null) {
                        return null;
                    }
                }
                // Rebasing keeps the saved clock link when still in the same boot and the elapsed
                // clock has not gone backward; otherwise the record is copied with the current
                // boot, elapsed time and wall.
                TrialRecord rebaseState = (pendingRecord.boot == bootCount && elapsedRealtime >= pendingRecord.elapsed) ? TrialCheckpoint.rebaseState(pendingRecord, pendingOffset.longValue(), elapsedRealtime) : TrialRecord.copyWith(pendingRecord, pendingOffset.longValue(), elapsedRealtime, bootCount, Math.max(currentTimeMillis, pendingRecord.wall), 97);
                if (secretKey == null) {
                    secretKey = TrialCheckpoint.createTrialKey();
                }
                // The signed state is written before the checkpoint is deleted, so a failure in
                // between leaves the checkpoint to start from again.
                TrialCheckpoint.writeSignedState(atomicFile, secretKey, rebaseState);
                pendingFile.delete();
                long trialLength = 604800000;
                return Long.valueOf(x5_2.c(trialLength - (rebaseState.last - rebaseState.started), 0L, trialLength));
            default:
                AtomicFile stateFile = (AtomicFile) obj;
                stateFile.getClass();
                CastState storedSession = TrialCheckpoint.loadTrialSession(stateFile);
                TrialRecord storedRecord = storedSession.saved;
                if (storedRecord == null) {
                    // With no saved record the status is remaining unknown, sync needed and
                    // nothing spent.
                    return nc.u_2.c(new mc.d_2[]{new mc.d_2("remainingMs", null), new mc.d_2("needsSync", Boolean.TRUE), new mc.d_2("spentMs", 0L)});
                }
                long storedLast = storedRecord.last;
                long storedStarted = storedRecord.started;
                long elapsedNow = SystemClock.elapsedRealtime();
                long currentBoot = TrialCheckpoint.getBootCount(context);
                Long currentOffset = TrialCheckpoint.translateOffset(storedRecord, elapsedNow, currentBoot);
                // Computed from the saved values alone, so an exhausted record reports 0 whatever
                // the clocks now say.
                long savedRemaining = x5_2.c(604800000 - (storedLast - storedStarted), 0L, 604800000L);
                Long remainingMs = 0L;
                if (savedRemaining != 0) {
                    if (currentOffset != null) {
                        long periodLength = 604800000;
                        remainingMs = Long.valueOf(x5_2.c(periodLength - (currentOffset.longValue() - storedStarted), 0L, periodLength));
                    } else {
                        remainingMs = null;
                    }
                }
                // Uses the same save rule as mode 0, but only while the saved record is not
                // exhausted; a missing key throws IllegalStateException.
                if (currentOffset != null && savedRemaining != 0 && (currentOffset.longValue() - storedLast >= 60000 || (remainingMs != null && remainingMs.longValue() == 0))) {
                    SecretKey storedKey = storedSession.key;
                    if (storedKey == null) {
                        ThreadLogger.error("Required value was null.");
                        return null;
                    }
                    TrialCheckpoint.writeSignedState(stateFile, storedKey, TrialCheckpoint.rebaseState(storedRecord, currentOffset.longValue(), elapsedNow));
                }
                // Without a monotonic offset the spent time falls back to wall-clock progress
                // under the same range checks, or to the saved value.
                if (currentOffset == null) {
                    long storedWall = storedRecord.wall;
                    long now = System.currentTimeMillis();
                    if (1600000000000L <= now && now < 10000000000000L && now >= storedWall - 60000) {
                        fallback = Long.valueOf(storedLast + x5_2.c(now - storedWall, 0L, 604800000L));
                    }
                    storedLast = fallback != null ? fallback.longValue() : storedLast;
                } else {
                    storedLast = currentOffset.longValue();
                }
                // Sync is needed when serverFirst is 0, or when the period is not known to be used
                // up and serverBoot differs from the current boot count.
                boolean needsSync = storedRecord.serverFirst == 0 || ((remainingMs == null || remainingMs.longValue() != 0) && storedRecord.serverBoot != currentBoot);
                return nc.u_2.c(new mc.d_2[]{new mc.d_2("remainingMs", remainingMs), new mc.d_2("needsSync", Boolean.valueOf(needsSync)), new mc.d_2("spentMs", 604800000L - x5_2.c(604800000 - (storedLast - storedStarted), 0L, 604800000L))});
        }
    }
}

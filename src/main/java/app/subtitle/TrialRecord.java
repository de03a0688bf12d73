/*
 * Holds one immutable snapshot of period progress: the start, the last counted point, the
 * elapsed-realtime and boot count at the last save, the wall time, and two server values. copyWith
 * makes an updated copy for a new save, and equality and hashing cover all seven fields.
 */
package app.subtitle;

import app.bridge.FormatUtil;

public final class TrialRecord {
    public final long boot;
    public final long elapsed;
    public final long last;
    public final long serverBoot;
    public final long serverFirst;
    public final long started;
    public final long wall;

    /**
     * Parameter order differs from field order; callers pass started, last, elapsed, boot, wall,
     * serverFirst, serverBoot.
     */
    public TrialRecord(long started, long last, long elapsed, long boot, long wall, long serverFirst, long serverBoot) {
        this.started = started;
        this.last = last;
        this.elapsed = elapsed;
        this.boot = boot;
        this.wall = wall;
        this.serverFirst = serverFirst;
        this.serverBoot = serverBoot;
    }

    /**
     * Started, serverFirst and serverBoot are always kept; boot is kept only when mask bit 8 is
     * set, and other mask bits have no effect. With mask 97, 97 & 8 is 0, so the given boot is
     * used.
     */
    public static TrialRecord copyWith(TrialRecord trialRecord, long last, long elapsed, long boot, long wall, int mask) {
        long started = trialRecord.started;
        long newBoot = (mask & 8) != 0 ? trialRecord.boot : boot;
        long serverFirst = trialRecord.serverFirst;
        long serverBoot = trialRecord.serverBoot;
        trialRecord.getClass();
        return new TrialRecord(started, last, elapsed, newBoot, wall, serverFirst, serverBoot);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrialRecord)) {
            return false;
        }
        TrialRecord trialRecord = (TrialRecord) obj;
        if (this.started == trialRecord.started && this.last == trialRecord.last && this.elapsed == trialRecord.elapsed && this.boot == trialRecord.boot && this.wall == trialRecord.wall && this.serverFirst == trialRecord.serverFirst && this.serverBoot == trialRecord.serverBoot) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields from started through serverBoot with multiplier 31 for each step.
        return Long.hashCode(this.serverBoot) + FormatUtil.longHashStep(this.serverFirst, FormatUtil.longHashStep(this.wall, FormatUtil.longHashStep(this.boot, FormatUtil.longHashStep(this.elapsed, FormatUtil.longHashStep(this.last, Long.hashCode(this.started) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = FormatUtil.builderOf("Record(started=", this.started, ", last=");
        builder.append(this.last);
        builder.append(", elapsed=");
        builder.append(this.elapsed);
        builder.append(", boot=");
        builder.append(this.boot);
        builder.append(", wall=");
        builder.append(this.wall);
        builder.append(", serverFirst=");
        builder.append(this.serverFirst);
        builder.append(", serverBoot=");
        builder.append(this.serverBoot);
        builder.append(")");
        return builder.toString();
    }
}

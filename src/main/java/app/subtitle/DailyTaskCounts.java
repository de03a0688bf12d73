/*
 * Holds a daily task summary of a pending new count, a pending review count, an optional task day
 * and optional learned and total progress. Values are immutable: copyWith builds a modified copy
 * from a bit mask, and plus merges two summaries, summing counts and taking the later day.
 * Equality and hashing cover all six fields, so instances work as value keys.
 */
package app.subtitle;

import app.bridge.FormatUtil;

public final class DailyTaskCounts {
    public final boolean available;
    public final int pendingNew;
    public final int pendingReview;
    /**
     * Nullable; null means no day is known, and plus treats it as absent rather than as zero.
     */
    public final Long taskEpochDay;
    public final Integer progressLearned;
    public final Integer progressTotal;

    public DailyTaskCounts(boolean available, int pendingNew, int pendingReview, Long taskEpochDay, Integer progressLearned, Integer progressTotal) {
        this.available = available;
        this.pendingNew = pendingNew;
        this.pendingReview = pendingReview;
        this.taskEpochDay = taskEpochDay;
        this.progressLearned = progressLearned;
        this.progressTotal = progressTotal;
    }

    /**
     * Each mask bit that is set keeps the old field and each clear bit takes the argument; bit 1
     * has no argument, so clearing it forces available to true. With mask 61 (1+4+8+16+32) only
     * pendingNew is replaced.
     */
    public static DailyTaskCounts copyWith(DailyTaskCounts counts, int pendingNew, int pendingReview, Long taskEpochDay, Integer progressLearned, Integer progressTotal, int mask) {
        boolean newAvailable = (mask & 1) != 0 ? counts.available : true;
        int newPendingNew = (mask & 2) != 0 ? counts.pendingNew : pendingNew;
        int newPendingReview = (mask & 4) != 0 ? counts.pendingReview : pendingReview;
        Long newTaskEpochDay = (mask & 8) != 0 ? counts.taskEpochDay : taskEpochDay;
        Integer newProgressLearned = (mask & 16) != 0 ? counts.progressLearned : progressLearned;
        Integer newProgressTotal = (mask & 32) != 0 ? counts.progressTotal : progressTotal;
        return new DailyTaskCounts(newAvailable, newPendingNew, newPendingReview, newTaskEpochDay, newProgressLearned, newProgressTotal);
    }

    public final DailyTaskCounts plus(DailyTaskCounts other) {
        Long epochDay;
        Long mergedEpochDay;
        Integer mergedTotal;
        Integer mergedLearned;
        // Counts are summed with plain int addition, which wraps on overflow.
        boolean anyAvailable = this.available || other.available;
        int newCount = this.pendingNew + other.pendingNew;
        int reviewCount = this.pendingReview + other.pendingReview;
        Long otherEpochDay = other.taskEpochDay;
        Long ownEpochDay = this.taskEpochDay;
        // The later of two known days wins, and a single known day is kept; both null gives null.
        if (ownEpochDay == null) {
            epochDay = otherEpochDay;
        } else {
            epochDay = otherEpochDay == null ? ownEpochDay : Long.valueOf(Math.max(ownEpochDay.longValue(), otherEpochDay.longValue()));
        }
        Integer ownLearned = this.progressLearned;
        Integer otherLearned = other.progressLearned;
        // Learned progress is summed when both sides have it, and otherwise the side that has it
        // is kept; for example 3 and null give 3, while null and null stay null.
        if (ownLearned == null) {
            mergedEpochDay = epochDay;
        } else if (otherLearned == null) {
            mergedEpochDay = epochDay;
            otherLearned = ownLearned;
        } else {
            mergedEpochDay = epochDay;
            otherLearned = Integer.valueOf(ownLearned.intValue() + otherLearned.intValue());
        }
        Integer ownTotal = this.progressTotal;
        Integer otherTotal = other.progressTotal;
        // Total follows the same rule as learned, so learned 3 with total null merged with learned
        // null and total 10 gives learned 3 and total 10.
        if (ownTotal == null) {
            mergedLearned = otherLearned;
            mergedTotal = otherTotal;
        } else {
            mergedTotal = ownTotal;
            mergedLearned = otherLearned;
            if (otherTotal != null) {
                mergedTotal = Integer.valueOf(ownTotal.intValue() + otherTotal.intValue());
            }
        }
        return new DailyTaskCounts(anyAvailable, newCount, reviewCount, mergedEpochDay, mergedLearned, mergedTotal);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyTaskCounts)) {
            return false;
        }
        DailyTaskCounts dailyTaskCounts = (DailyTaskCounts) obj;
        if (this.available != dailyTaskCounts.available) {
            return false;
        }
        if (this.pendingNew != dailyTaskCounts.pendingNew) {
            return false;
        }
        if (this.pendingReview != dailyTaskCounts.pendingReview) {
            return false;
        }
        // Nullable fields are compared through ad.h_2.a, and all six fields must match.
        if (!ad.h_2.a(this.taskEpochDay, dailyTaskCounts.taskEpochDay)) {
            return false;
        }
        if (!ad.h_2.a(this.progressLearned, dailyTaskCounts.progressLearned)) {
            return false;
        }
        return ad.h_2.a(this.progressTotal, dailyTaskCounts.progressTotal);
    }

    @Override
    public final int hashCode() {
        // Combines fields in declaration order with multiplier 31; a null field adds 0.
        int hash = FormatUtil.intHashStep(this.pendingReview, FormatUtil.intHashStep(this.pendingNew, Boolean.hashCode(this.available) * 31, 31), 31);
        Long epochDay = this.taskEpochDay;
        int hashCode = (hash + (epochDay == null ? 0 : epochDay.hashCode())) * 31;
        Integer learned = this.progressLearned;
        int hashCode2 = (hashCode + (learned == null ? 0 : learned.hashCode())) * 31;
        Integer total = this.progressTotal;
        return hashCode2 + (total != null ? total.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "EudicDailyTaskCounts(available=" + this.available + ", pendingNew=" + this.pendingNew + ", pendingReview=" + this.pendingReview + ", taskEpochDay=" + this.taskEpochDay + ", progressLearned=" + this.progressLearned + ", progressTotal=" + this.progressTotal + ")";
    }
}

/*
 * Immutable value holder for a map of contexts and two record counts, with value-based equality,
 * hashing and a readable string form.
 */
package app.subtitle;

import java.util.Map;

import app.bridge.FormatUtil;

public final class StudySupportState {
    /**
     * Declared as Object but always set from the Map passed to the constructor; it must be
     * non-null, because equals and hashCode call it directly.
     */
    public final Object contexts;
    public final int memoryRecordCount;
    public final int studyRecordCount;

    public StudySupportState(Map contexts, int studyRecordCount, int memoryRecordCount) {
        this.contexts = contexts;
        this.studyRecordCount = studyRecordCount;
        this.memoryRecordCount = memoryRecordCount;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two instances are equal only when the other is the same class, has equal contexts
            // and has identical counts.
            return (obj instanceof StudySupportState) && this.contexts.equals(((StudySupportState) obj).contexts) && this.studyRecordCount == ((StudySupportState) obj).studyRecordCount && this.memoryRecordCount == ((StudySupportState) obj).memoryRecordCount;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from contexts, folds in studyRecordCount through FormatUtil.hashStep
        // with multiplier 31, then adds memoryRecordCount, so it stays consistent with equals over
        // the same three fields.
        return Integer.hashCode(this.memoryRecordCount) + FormatUtil.hashStep(this.studyRecordCount, this.contexts.hashCode() * 31, 31);
    }

    public final String toString() {
        return FormatUtil.appendEnd(new StringBuilder("EudicStudySupport(contexts=").append(this.contexts).append(", studyRecordCount=")
                .append(this.studyRecordCount).append(", memoryRecordCount="), this.memoryRecordCount, ")");
    }
}

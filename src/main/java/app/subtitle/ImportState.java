/*
 * Mutable progress record for one import run: the owning CancellableStream, the entry and byte
 * counts seen so far, and the document ids collected in insertion order. equals and hashCode cover
 * all four fields, so a state that is still changing must not be used as a key in a hashed
 * collection.
 */
package app.subtitle;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ImportState {
        public final CancellableStream task;
        public int entryCount = 0;
        public long byteCount = 0;
        /**
         * A LinkedHashSet drops duplicate ids and keeps first-seen order, which toString and
         * iteration then follow.
         */
        public final Set documentIds = new LinkedHashSet();

        public ImportState(CancellableStream task) {
            this.task = task;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ImportState)) return false;
            ImportState that = (ImportState) other;
            if (!ad.EqualityUtil.areEqual(this.task, that.task)) return false;
            if (this.entryCount != that.entryCount) return false;
            if (this.byteCount != that.byteCount) return false;
            return ad.EqualityUtil.areEqual(this.documentIds, that.documentIds);
        }

        @Override
        public int hashCode() {
            // Fields are combined with the multiply-by-31 scheme in the same order equals compares
            // them. task must not be null here.
            int result = this.task.hashCode() * 31;
            result = app.bridge.FormatUtil.hashInt(this.entryCount, result, 31);
            result = app.bridge.FormatUtil.longHashStep(this.byteCount, result, 31);
            return result + this.documentIds.hashCode();
        }

        @Override
        public String toString() {
            return "ImportState(task=" + this.task + ", entryCount=" + this.entryCount + ", byteCount=" + this.byteCount + ", documentIds=" + this.documentIds + ")";
        }
    }

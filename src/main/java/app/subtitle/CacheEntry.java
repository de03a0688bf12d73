/*
 * Immutable record of a cached item's byte size, modification time and duration. equals and
 * hashCode cover all three fields, so EntryCache's containsValue and remove(key, value) match
 * entries only when every field is equal.
 */
package app.subtitle;

public final class CacheEntry {
    public final long bytes;
    public final long modifiedMs;
    public final long durationMs;

    public CacheEntry(long bytes, long modifiedMs, long durationMs) {
        this.bytes = bytes;
        this.modifiedMs = modifiedMs;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CacheEntry)) {
            return false;
        } else {
            CacheEntry entry = (CacheEntry)other;
            if (this.bytes != entry.bytes) {
                return false;
            } else if (this.modifiedMs != entry.modifiedMs) {
                return false;
            } else {
                return this.durationMs == entry.durationMs;
            }
        }
    }

    @Override
    public final int hashCode() {
        int bytesHash = Long.hashCode(this.bytes);
        int modifiedHash = Long.hashCode(this.modifiedMs);
        // Uses the usual 31-multiplier combination, in field order, so equal entries always hash
        // equally.
        return (bytesHash * 31 + modifiedHash) * 31 + Long.hashCode(this.durationMs);
    }

    @Override
    public final String toString() {
        return "Entry(bytes=" + this.bytes + ", modifiedMs=" + this.modifiedMs + ", durationMs=" + this.durationMs + ")";
    }
}

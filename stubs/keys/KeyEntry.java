/* Stand-in for Tink's KeysetHandle.Entry (renamed); status follows the proto status. */
package keys;

import protos.CacheEntry;

public final class KeyEntry {
    public final ParsedKey key;
    public final CacheEntry protoStatus;
    public final KeyAttribute status;
    public final int id;
    public final boolean isPrimary;
    public final boolean parsingFailed;

    public KeyEntry(ParsedKey key, CacheEntry protoStatus, int id, boolean isPrimary, boolean parsingFailed) {
        this.key = key;
        this.protoStatus = protoStatus;
        this.id = id;
        this.isPrimary = isPrimary;
        this.parsingFailed = parsingFailed;
        // Any other proto status leaves status null here; Tink throws for an unknown status.
        this.status = protoStatus == CacheEntry.ENABLED ? KeyAttribute.ENABLED
                : protoStatus == CacheEntry.DISABLED ? KeyAttribute.DISABLED
                : protoStatus == CacheEntry.DESTROYED ? KeyAttribute.DESTROYED : null;
    }

    public ParsedKey getKey() {
        return key;
    }
}

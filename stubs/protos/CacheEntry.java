/* Stand-in for Tink's KeyStatusType proto enum (renamed). */
package protos;

public enum CacheEntry {
    UNKNOWN_STATUS, ENABLED, DISABLED, DESTROYED
}

/*
 * Stand-in for Media3's TimestampAdjuster (renamed): the last adjusted timestamp, the offset and
 * the first sample timestamp (unset = -9223372036854775807).
 */
package common;

public final class TimestampAdjuster {
    public long lastTimestamp = -9223372036854775807L;
    public long offset = -9223372036854775807L;
    public long firstTimestamp = -9223372036854775807L;

    public long getFirstTimestamp() {
        return firstTimestamp;
    }
}

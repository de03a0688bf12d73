/*
 * Stand-in for Media3's TimestampAdjuster (renamed; v2.d0_2 and connectivity.TimeAdjuster are its
 * other names): the last adjusted timestamp, the offset and the first sample timestamp (unset =
 * -9223372036854775807); b() turns a 90 kHz timestamp into microseconds.
 */
package common;

public class TimestampAdjuster {
    public long lastTimestamp = -9223372036854775807L;
    public long offset = -9223372036854775807L;
    public long firstTimestamp = -9223372036854775807L;

    public long getFirstTimestamp() {
        return firstTimestamp;
    }

    public long b(long pts90Khz) {
        return pts90Khz * 1000000L / 90000L;
    }
}

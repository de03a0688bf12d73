/*
 * Immutable snapshot of playback position and duration, in milliseconds, for a media URI;
 * instances are compared and hashed by all three fields.
 */
package app.subtitle;

import app.bridge.FormatUtil;

public final class ReceiverPosition {
    public final long durationMs;
    public final long positionMs;
    public final String uri;

    public ReceiverPosition(long positionMs, long durationMs, String uri) {
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.uri = uri;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ReceiverPosition) && this.positionMs == ((ReceiverPosition) obj).positionMs && this.durationMs == ((ReceiverPosition) obj).durationMs && this.uri.equals(((ReceiverPosition) obj).uri);
        }
        return true;
    }

    public final int hashCode() {
        // Combines positionMs times 31 with durationMs through BuilderUtil.hashLong, then adds the
        // uri hash; uri must be non-null here and in equals.
        return this.uri.hashCode() + util.BuilderUtil.hashLong(this.durationMs, Long.hashCode(this.positionMs) * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = FormatUtil.startBuilder("ReceiverPosition(positionMs=", this.positionMs, ", durationMs=");
        builder.append(this.durationMs);
        builder.append(", uri=");
        builder.append(this.uri);
        builder.append(")");
        return builder.toString();
    }
}

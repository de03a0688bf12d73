/* Stand-in for Media3 analytics' EventTime: the period an event belongs to. */
package media;

public final class MediaPeriodId {
    public final source.MediaPeriod period;

    public MediaPeriodId(source.MediaPeriod period) {
        this.period = period;
    }
}

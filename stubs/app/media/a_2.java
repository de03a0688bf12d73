/*
 * Stand-in for Media3's AnalyticsListener.EventTime (renamed): the ten values it is built with.
 */
package app.media;

/**
 * Unlike Media3's EventTime, which compares all its fields in equals and hashCode, this stub keeps
 * Object's identity equality.
 */
public final class a_2 {
    public final long a;
    public final s2.u0_2 b;
    public final int c;
    public final e3.a0_2 d;
    public final long e;
    public final s2.u0_2 f;
    public final int g;
    public final e3.a0_2 h;
    public final long i;
    public final long j;

    public a_2(long realtimeMs, s2.u0_2 timeline, int windowIndex, e3.a0_2 mediaPeriodId, long eventPlaybackPositionMs, s2.u0_2 currentTimeline, int currentWindowIndex, e3.a0_2 currentMediaPeriodId, long currentPlaybackPositionMs, long totalBufferedDurationMs) {
        this.a = realtimeMs;
        this.b = timeline;
        this.c = windowIndex;
        this.d = mediaPeriodId;
        this.e = eventPlaybackPositionMs;
        this.f = currentTimeline;
        this.g = currentWindowIndex;
        this.h = currentMediaPeriodId;
        this.i = currentPlaybackPositionMs;
        this.j = totalBufferedDurationMs;
    }
}

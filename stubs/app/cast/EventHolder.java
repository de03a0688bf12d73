/*
 * Stand-in for a Media3 analytics wrapper (renamed): the collector it feeds.
 */
package app.cast;

public class EventHolder {
    public app.media.PlaybackEventLogger eventLogger;
}

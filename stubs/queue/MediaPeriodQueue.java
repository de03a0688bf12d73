/* Stand-in for Media3 analytics' media-period queue tracker: periods is the list of queued periods (an EventQueue). */
package queue;

public final class MediaPeriodQueue {
    public Object periods = new collect.EventQueue();
}

/*
 * Carries one progress update (processed and total milliseconds) and delivers it when run,
 * choosing the route by kind. Kind 0, set by the PhotoLookupManager constructor, forwards the two
 * numbers as a "videoSubtitleProgress" method call on the handler's channel. It does so only while
 * the stored session index still equals the handler's generation and the handler is not cancelled,
 * so updates from an earlier run are dropped. Any other kind, set by the PlaybackTarget
 * constructor, reports the same numbers to the target's PlaybackEventHandler as event 1006, tagged
 * with the event time of the last queued media period.
 */
package app.subtitle;

import collect.EventQueue;
import collect.Queues;
import lang.Entry;
import nc.MapUtil2;
import media.MediaPeriodId;
import media.PlaybackEventData;
import media.PlaybackEventHandler;
import playback.PlaybackTarget;
import queue.MediaPeriodQueue;
import source.MediaPeriod;

public final class SubtitleProgressTask implements Runnable {
    /**
     * 0 selects the PhotoLookupManager path and any other value the PlaybackTarget path; obj must hold
     * the matching type, or run fails with a ClassCastException at the cast.
     */
    public final int kind;
    public final Object obj;
    public final int sessionIndex;
    public final long processedMs;
    public final long durationMs;

    public SubtitleProgressTask(int sessionIndex, PhotoLookupManager obj, long processedMs, long durationMs) {
        this.kind = 0;
        this.sessionIndex = sessionIndex;
        this.obj = obj;
        this.processedMs = processedMs;
        this.durationMs = durationMs;
    }

    public SubtitleProgressTask(PlaybackTarget obj, int sessionIndex, long processedMs, long durationMs) {
        this.kind = 1;
        this.obj = obj;
        this.sessionIndex = sessionIndex;
        this.processedMs = processedMs;
        this.durationMs = durationMs;
    }

    @Override
    public final void run() {
        int sessionIndex;
        long processedMs;
        long durationMs;
        switch (this.kind) {
            case 0:
                sessionIndex = this.sessionIndex;
                PhotoLookupManager resultHandler = (PhotoLookupManager) this.obj;
                processedMs = this.processedMs;
                durationMs = this.durationMs;
                // Example: an update created with sessionIndex 3 after generation has moved to 4
                // is discarded without any call.
                if (sessionIndex == resultHandler.generation && !resultHandler.cancelled) {
                    resultHandler.channel.invokeMethod("videoSubtitleProgress", MapUtil2.ofEntries(new Entry[]{new Entry("processedMs", Long.valueOf(processedMs)), new Entry("durationMs", Long.valueOf(durationMs))}), null);
                    return;
                } else {
                    return;
                }
            default:
                PlaybackTarget playbackTarget = (PlaybackTarget) this.obj;
                int index = this.sessionIndex;
                long processed = this.processedMs;
                long duration = this.durationMs;
                PlaybackEventHandler playbackEventHandler = playbackTarget.handler;
                MediaPeriodQueue queue = playbackEventHandler.mediaPeriodQueue;
                // the last queued period, or null when the queue is empty
                MediaPeriodId eventTime = playbackEventHandler.getEventTime(((EventQueue) queue.periods).isEmpty() ? null : (MediaPeriod) Queues.last((EventQueue) queue.periods));
                // On this path the session index is not checked for staleness; it is only copied
                // into the event data alongside the two durations.
                playbackEventHandler.notifyListeners(eventTime, 1006, new PlaybackEventData(eventTime, index, processed, duration));
                return;
        }
    }
}

/*
 * Forwards every queued sample unchanged to a delegate sink, and first does duration bookkeeping
 * when the owner's player has looping enabled. It reads the period count of the owner's current
 * timeline entry under the player's timelineLock. When that entry counts, it adds the sample's
 * duration to the owner's running total. Then, under the player's durationLock, it updates the
 * player's pendingCount and maxDuration.
 */
package app.media3;

import java.util.ArrayList;

import app.store.Assertions;
import sample.Payload;
import values.ValueHolder;

public final class LoopingSampleStreamWrapper implements ExportLock {

    /**
     * Supplies the player, the index into the timeline and sequence, and the accumulatedDuration
     * that this wrapper adds to.
     */
    public final ResultHandler owner;

    public final SampleSink delegate;

    /**
     * Only compared with 2: in mode 2 an entry with more than one period is left out of the
     * duration bookkeeping.
     */
    public final int repeatMode;

    public LoopingSampleStreamWrapper(ResultHandler owner, int repeatMode, SampleSink delegate) {
        this.owner = owner;
        this.repeatMode = repeatMode;
        this.delegate = delegate;
    }

    /**
     * The bookkeeping always runs before the forward at the end, so the delegate gets the sample
     * whether or not looping is enabled or the entry counts.
     */
    @Override
    public final void queueSample(EditedItem item, long duration, Payload payload, boolean finished) {
        ResultHandler hangHandler = this.owner;
        int mode = this.repeatMode;
        ExportLock nextLock = this.delegate;
        SequencePlayer player = hangHandler.player;
        if (player.loopingEnabled) {
            boolean isLooping = false;
            synchronized (player.timelineLock) {
                ValueHolder timeline = hangHandler.player.timeline;
                int currentMediaItemIndex = hangHandler.index;
                int periodCount = ((TimelineEntry) ((ArrayList) timeline.value).get(currentMediaItemIndex)).periods.size();
                // Example: 3 periods with mode 2 leaves isLooping false, so nothing is added; 1
                // period, or any mode other than 2, is counted.
                if (periodCount <= 1 || mode != 2) {
                    isLooping = true;
                }
            }
            if (isLooping) {
                ((Mapper) hangHandler.sequence.items.get(hangHandler.index)).getClass();
                // Fails with the given message when duration equals the constant compared here, so
                // that value is never added to accumulatedDuration.
                Assertions.checkState("MediaItem duration required for sequence looping could not be extracted.", duration != -9_223_372_036_854_775_807L);
                hangHandler.accumulatedDuration += duration;
                synchronized (hangHandler.player.durationLock) {
                    // Each finished sample lowers pendingCount by one, and the update below also
                    // runs when the count reaches zero, even if the total did not grow.
                    if (finished) {
                        hangHandler.player.pendingCount--;
                    }
                    SequencePlayer player2 = hangHandler.player;
                    int faultyTranscoding = player2.pendingCount == 0 ? 1 : 0;
                    long currentDurationMs = hangHandler.accumulatedDuration;
                    long testDurationMs = player2.maxDuration;
                    // Example: maxDuration 5000, accumulated 3000, pendingCount now 0 takes the
                    // branch, but maxDuration stays 5000 because of the max.
                    if (currentDurationMs > testDurationMs || faultyTranscoding != 0) {
                        player2.maxDuration = Math.max(currentDurationMs, testDurationMs);
                        for (int i = 0; i < hangHandler.player.listeners.size(); i++) {
                            ((SequenceListener) hangHandler.player.listeners.get(i)).getClass();
                        }
                    }
                }
            }
        }
        nextLock.queueSample(item, duration, payload, finished);
    }
}

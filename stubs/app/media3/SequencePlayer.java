/* Stand-in for Media3 Transformer's sequence state shared by its asset loaders (looping, timeline, durations). */
package app.media3;

import java.util.ArrayList;

import values.ValueHolder;

public final class SequencePlayer {
    public boolean loopingEnabled;
    public final Object timelineLock = new Object();
    public ValueHolder timeline;
    public final Object durationLock = new Object();
    public int pendingCount;
    public long maxDuration;
    public final ArrayList listeners = new ArrayList();
}

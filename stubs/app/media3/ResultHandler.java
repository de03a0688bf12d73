/* Stand-in for Media3 Transformer's per-sequence asset loader state: player, item index, sequence, duration so far. */
package app.media3;

import java.util.ArrayList;

public final class ResultHandler {
    public SequencePlayer player;
    public int index;
    public Sequence sequence;
    public long accumulatedDuration;

    public static final class Sequence {
        public final ArrayList items = new ArrayList();
    }
}

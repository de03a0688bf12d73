/*
 * Stand-in for the SEI message consumer of Media3's SEI reader (renamed): it would write CEA
 * caption samples to the owner's tracks, which the stand-in does not parse; it keeps the owner.
 */
package mpegts;

import common.ByteReader;

public final class SeiConsumer {
    public final Object owner;
    public final int kind;

    public SeiConsumer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void accept(long presentationTimeUs, ByteReader message) {
    }
}

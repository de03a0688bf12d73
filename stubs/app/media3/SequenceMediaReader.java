/*
 * Stand-in for Media3 Transformer's GapSignalingAssetLoader (renamed); holds what it is built
 * with.
 */
package app.media3;

public class SequenceMediaReader implements MediaReader {
    public final SequenceListener listener;
    public final Object options;

    public SequenceMediaReader(SequenceListener listener, Object options) {
        this.listener = listener;
        this.options = options;
    }
}

/*
 * Stand-in for the record plugin's encoder selection (renamed): it is CodecFactory.createCodec
 * (the app's) under another name, which picks the encoder and its audio format from the config.
 */
package app.store;

public final class nd_2 {
    public static mc.d_2 a(ab.c_2 config, bb.g recorder) throws Exception {
        return CodecFactory.createCodec((app.config.EntryRef) config, recorder);
    }
}

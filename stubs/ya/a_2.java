/*
 * Stand-in for the record plugin's encoder (renamed): a() starts, encode() takes a PCM chunk, b()
 * ends and closes the output. CodecFactory's sessions (app.codec.RawEncoderSession,
 * app.codec.ObserverSet) are the encoders.
 */
package ya;

public abstract class a_2 {
    public abstract void a() throws Exception;

    public abstract void encode(byte[] chunk) throws Exception;

    public abstract void b() throws Exception;
}

/* Stand-in for Flutter's StandardMethodCodec (renamed). Values pass as Java objects; replies are
 * encoded as plugin.MessageCodec says. */
package codecs;

public final class StandardCodec implements plugin.MessageCodec {
    public static final StandardCodec INSTANCE = new StandardCodec();
}

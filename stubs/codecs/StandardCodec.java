/* Stand-in for Flutter's StandardMethodCodec (renamed). Messages pass as Java objects. */
package codecs;

public final class StandardCodec implements zb.l_2 {
    public static final StandardCodec INSTANCE = new StandardCodec();
}

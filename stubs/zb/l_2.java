/* Stand-in for the Flutter MessageCodec (renamed zb.l_2). Messages pass as Java objects, so a codec leaves them as they are. */
package zb;

public interface l_2 {
    default Object decodeMessage(java.nio.ByteBuffer message) {
        return message;
    }
}

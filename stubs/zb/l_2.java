/*
 * Stand-in for the Flutter MessageCodec (renamed zb.l_2). Messages pass as Java objects, so a
 * codec leaves them as they are, unless it writes some values in another form (encodeMessage,
 * applied by the channel that sends them).
 */
package zb;

public interface l_2 {
    default Object decodeMessage(java.nio.ByteBuffer message) {
        return message;
    }

    default Object encodeMessage(Object message) {
        return message;
    }
}

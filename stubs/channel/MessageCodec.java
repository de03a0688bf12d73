/* Another name of the Flutter MessageCodec (zb.l_2), as the webview pigeon code names it. */
package channel;

public interface MessageCodec extends zb.l_2 {
}

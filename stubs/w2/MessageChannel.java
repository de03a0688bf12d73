/* Another name of the Flutter channel w2.p_2 (same behaviour). */
package w2;

public final class MessageChannel extends w2.p_2 {
    public MessageChannel(l0.MessageTransport messenger, String name) {
        super(messenger, name);
    }
}

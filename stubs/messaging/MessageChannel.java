/* Another name of the Flutter channel w2.p_2 (same behaviour). */
package messaging;

public final class MessageChannel extends w2.p_2 {
    public MessageChannel(zb.f_2 messenger, String name, Object codec, Object taskQueue) {
        super(messenger, name, codec, taskQueue);
    }
}

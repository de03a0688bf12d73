/* Another name of the Flutter channel w2.p_2 (same behaviour). */
package channel;

public final class PlatformChannel extends w2.p_2 {
    public PlatformChannel(messaging.Messenger messenger, String name) {
        super(messenger, name);
    }
}

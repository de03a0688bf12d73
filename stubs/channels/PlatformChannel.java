/* Another name of the Flutter channel w2.p_2 (same behaviour). */
package channels;

public final class PlatformChannel extends w2.p_2 {
    public PlatformChannel(zb.f_2 messenger, String name) {
        super(messenger, name);
    }

    public PlatformChannel(zb.f_2 messenger, String name, Object codec, Object taskQueue) {
        super(messenger, name, codec, taskQueue);
    }
}

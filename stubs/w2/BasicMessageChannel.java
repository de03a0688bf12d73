/* Another name of the Flutter channel w2.p_2 (same behaviour). */
package w2;

public final class BasicMessageChannel extends w2.p_2 {
    public BasicMessageChannel(l0.BinaryMessenger messenger, String name) {
        super(messenger, name);
    }
}

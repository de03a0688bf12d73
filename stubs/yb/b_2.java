/*
 * Stand-in for the Flutter MethodCall (renamed yb.b_2): b = method name, c = arguments, h(key) =
 * one argument. The same renamed class is also the reply of a message channel: there b holds the
 * messaging.ReplySink and i(reply) answers through it.
 */
package yb;

public class b_2 extends ChannelCall implements w2.w_2 {
    public final Object b;
    public final Object c;

    public b_2(Object b, Object c) {
        super(b, c);
        this.b = b;
        this.c = c;
    }

    public final Object h(String key) {
        return argument(key);
    }

    @Override
    public final void i(Object reply) {
        ((messaging.ReplySink) b).send(reply);
    }
}

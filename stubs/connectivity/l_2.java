/*
 * Stand-in for Media3's ListenerSet.ListenerHolder (renamed connectivity.l_2): a = the listener,
 * b = the event flags gathered for it, c = an iteration-finished event is due, d = released.
 */
package connectivity;

import android.util.SparseBooleanArray;

public final class l_2 {
    public final Object a;
    public final Flags b = new Flags();
    public boolean c;
    public boolean d;

    public l_2(Object listener) {
        this.a = listener;
    }

    /* FlagSet.Builder: a(flag) adds a flag. */
    public static final class Flags {
        public final SparseBooleanArray flags = new SparseBooleanArray();

        public void a(int flag) {
            flags.append(flag, true);
        }
    }
}

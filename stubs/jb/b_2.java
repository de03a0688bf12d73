/*
 * Stand-in for Dagger's DoubleCheck (renamed jb.b_2): a(p) wraps p so its first result is kept and
 * handed out again.
 */
package jb;

public final class b_2 implements c_2 {
    public c_2 a;
    public Object b;

    public static c_2 a(c_2 provider) {
        b_2 check = new b_2();
        check.a = provider;
        return check;
    }

    @Override
    public synchronized Object get() {
        if (b == null) {
            b = a.get();
        }
        return b;
    }
}

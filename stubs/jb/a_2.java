/* Stand-in for Dagger's DelegateFactory (renamed jb.a_2): get() asks the delegate set in a. */
package jb;

public final class a_2 implements c_2 {
    public c_2 a;

    @Override
    public Object get() {
        return a.get();
    }
}

/* Stand-in for Kotlin's Ref.ObjectRef (renamed ad.p_2): a = the captured variable. */
package ad;

public final class p_2 {
    public Object a;
}

/* Stand-in for an outlined throw (renamed s2.i_2): a() throws IllegalStateException. */
package s2;

public final class i_2 {
    public static void a() {
        throw new IllegalStateException();
    }
}

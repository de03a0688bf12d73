/* Stand-in for Kotlin's Function1 (renamed zc.l_2): a(argument). */
package zc;

public interface l_2 {
    Object a(Object argument);
}

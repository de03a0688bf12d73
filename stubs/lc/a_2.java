/* Stand-in for javax.inject.Provider (renamed lc.a_2): get() supplies an instance. */
package lc;

public interface a_2 {
    Object get();
}

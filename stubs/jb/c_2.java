/*
 * Stand-in for Dagger's internal Provider (renamed jb.c_2); like Dagger's, it is a
 * javax.inject.Provider.
 */
package jb;

public interface c_2 extends lc.a_2 {
}

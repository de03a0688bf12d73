/*
 * Stand-in for a library value type (renamed b8.c_2) stored by DispatchHolder.append; only passed
 * on.
 */
package b8;

public final class c_2 {
}

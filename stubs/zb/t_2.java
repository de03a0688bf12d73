/* Stand-in for a Flutter channel class (renamed zb.t_2) that MainActivity imports; none of its members is used. */
package zb;

public final class t_2 {
}

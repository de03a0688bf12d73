/* Stand-in for a Media3 analytics owner (renamed); only named as a constructor parameter. */
package b3;

public final class a_2 {
}

/* Stand-in for a Kotlin text singleton (renamed gd.g) that the code reads as h and uses no further. */
package gd;

public final class g {
    public static final g h = new g();
}

/* Stand-in for Kotlin's checkRadix (renamed o7_2): a radix outside 2..36 is refused. */
package app.util2;

public final class o7_2 {
    public static int a(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }
}

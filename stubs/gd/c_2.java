/* Stand-in for Kotlin's error(message) (renamed gd.c_2.h): throws IllegalStateException. */
package gd;

public final class c_2 {
    public static void h(String message) {
        throw new IllegalStateException(message);
    }
}

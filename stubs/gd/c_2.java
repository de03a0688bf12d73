/*
 * Stand-in for Kotlin's error(message) (renamed gd.c_2.h): throws IllegalStateException, as
 * checkNotNull does with "Required value was null."; the classes that extend it are its other names.
 */
package gd;

public class c_2 {
    public static void h(String message) {
        throw new IllegalStateException(message);
    }
}

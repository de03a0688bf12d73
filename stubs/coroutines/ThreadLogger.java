/* Stand-in for Kotlin's error(message) under another name: the same as gd.c_2.h. */
package coroutines;

public final class ThreadLogger extends gd.c_2 {
    public static void raise(String message) {
        h(message);
    }
}

/* Stand-in for Kotlin's copyOfRange end check under this name: an end past the array size is refused. */
package app.store;

public final class Preconditions {
    public static void checkRangeEnd(int end, int size) {
        if (end > size) {
            throw new IndexOutOfBoundsException("toIndex (" + end + ") is greater than size (" + size + ").");
        }
    }
}

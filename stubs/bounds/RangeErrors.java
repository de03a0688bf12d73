/* Stand-in for a Kotlin/R8 throw outline (renamed): index out of bounds. */
package bounds;

public final class RangeErrors {
    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}

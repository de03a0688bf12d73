/* Stand-in for a Kotlin/R8 throw outline (renamed): illegal argument, message then value. */
package checks;

public final class ArgumentErrors {
    public static void failWith(String value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}

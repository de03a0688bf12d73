/* Stand-in for Kotlin's Result as the camerax plugin reads it (renamed): failed flag and error. */
package results;

public final class CallResult {
    public boolean failed;
    public Throwable error;
}

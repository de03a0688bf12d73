/* Stand-in for ML Kit's TextRecognizerOptions (the Latin script): DEFAULT. */
package defaults;

public final class BaseOptions {
    public static final BaseOptions DEFAULT = new BaseOptions();
}

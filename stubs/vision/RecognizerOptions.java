/* Stand-in for the vision text recognizer options parcel (renamed). */
package vision;

public final class RecognizerOptions {
    public final Object value;

    public RecognizerOptions(Object value) {
        this.value = value;
    }
}

/* Stand-in for a text element's value getter as the video OCR join uses it (renamed). */
package values;

public interface ValueSource {
    Object get();
}

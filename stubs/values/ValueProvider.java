/* Stand-in for a text element's value getter as the OCR line join uses it (renamed). */
package values;

public interface ValueProvider {
    Object get();
}

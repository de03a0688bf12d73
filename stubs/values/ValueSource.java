/* Another name of values.ValueProvider (a text element's value getter) as the video OCR join uses it. */
package values;

public interface ValueSource extends ValueProvider {
}

/*
 * Stand-in for ML Kit's Text.TextBase: a piece of recognized text with its bounding box (null when
 * unknown). Blocks, lines, elements and symbols are all of this kind; get() gives the text to the
 * OCR joins (SwitchFunction kinds 3 and 4).
 */
package text;

import android.graphics.Rect;

public class RecognizedPart implements values.ValueProvider, values.ValueSource {
    public final String text;
    public final Rect bounds;

    public RecognizedPart(String text, Rect bounds) {
        this.text = text;
        this.bounds = bounds;
    }

    public final String getText() {
        return text;
    }

    @Override
    public final Object get() {
        return text;
    }
}

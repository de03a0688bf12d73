/* Stand-in for ML Kit's Text.Line: its elements (words). */
package text;

import android.graphics.Rect;

import java.util.ArrayList;

public final class RecognizedLine extends RecognizedPart {
    public final ArrayList elements;

    public RecognizedLine(String text, Rect bounds, ArrayList elements) {
        super(text, bounds);
        this.elements = elements;
    }
}

/* Stand-in for ML Kit's Text.Element (a word): its symbols (characters, each a RecognizedPart). */
package text;

import android.graphics.Rect;

import java.util.ArrayList;

public final class RecognizedElement extends RecognizedPart {
    public final ArrayList symbols;

    public RecognizedElement(String text, Rect bounds, ArrayList symbols) {
        super(text, bounds);
        this.symbols = symbols;
    }
}

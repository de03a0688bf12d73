/* Stand-in for ML Kit's Text.TextBlock: its lines. */
package text;

import android.graphics.Rect;

import java.util.ArrayList;

public final class RecognizedBlock extends RecognizedPart {
    public final ArrayList lines;

    public RecognizedBlock(String text, Rect bounds, ArrayList lines) {
        super(text, bounds);
        this.lines = lines;
    }
}

/* Stand-in for ML Kit's Text: the whole recognized text and its blocks. */
package text;

import java.util.List;

public final class RecognizedText {
    public final String text;
    public final List blocks;

    public RecognizedText(String text, List blocks) {
        this.text = text;
        this.blocks = blocks;
    }
}

/* Stand-in for ML Kit's Text (renamed): full text and its blocks. */
package textresult;

public final class TextResult {
    public final String text;
    public final vision.ArrayFrozenList blocks;

    public TextResult(String text, vision.ArrayFrozenList blocks) {
        this.text = text;
        this.blocks = blocks;
    }
}

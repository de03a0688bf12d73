/* Stand-in for ML Kit's Text.Line (renamed): text and language of one recognized line. */
package textresult;

public final class LineResult {
    public final String text;
    public final String language;

    public LineResult(String text, String language) {
        this.text = text;
        this.language = language;
    }
}

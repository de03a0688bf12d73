/* Stand-in for ML Kit's Text.TextBlock (renamed). */
package textresult;

import android.graphics.Rect;

import java.util.List;

public final class BlockResult {
    public final String text;
    public final Rect boundingBox;
    /**
     * cornerPoints is a List here, while ML Kit's getCornerPoints returns a Point array.
     */
    public final List cornerPoints;
    public final String language;
    public final List lines;

    public BlockResult(String text, Rect boundingBox, List cornerPoints, String language, List lines) {
        this.text = text;
        this.boundingBox = boundingBox;
        this.cornerPoints = cornerPoints;
        this.language = language;
        this.lines = lines;
    }
}

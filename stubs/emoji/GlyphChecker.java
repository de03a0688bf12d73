/* Stand-in for emoji2's DefaultGlyphChecker (renamed): a paint to test glyphs with, and a
 * per-thread text builder. */
package emoji;

import android.text.TextPaint;

public final class GlyphChecker {
    public static final ThreadLocal BUILDER = new ThreadLocal();
    public final TextPaint paint = new TextPaint();
}

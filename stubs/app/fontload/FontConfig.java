/*
 * Stand-in for EmojiCompat's FontRequestEmojiCompatConfig (renamed): its loader.
 */
package app.fontload;

public class FontConfig {
    public final FontLoader loader;

    public FontConfig(FontLoader loader) {
        this.loader = loader;
    }
}

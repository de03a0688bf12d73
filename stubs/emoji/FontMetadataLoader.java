/*
 * Stand-in for EmojiCompat's FontRequestMetadataLoader (app.fontload.FontLoader, which it
 * extends): the fetched font in font, the callback under lock; cleanUp() drops the callback.
 */
package emoji;

import android.content.Context;

import app.util2.EmojiLoadCallback;

import fonts.FontInfo;

public final class FontMetadataLoader extends app.fontload.FontLoader {
    public Context context;
    public EmojiLoadCallback loaderCallback;
    public FontInfo font;

    public FontInfo retrieveFontInfo() {
        return font;
    }

    public void cleanUp() {
        synchronized (lock) {
            loaderCallback = null;
        }
    }
}

/*
 * Stand-in for EmojiCompat's DefaultEmojiCompatConfig (renamed): a config when some installed
 * provider answers the emoji-font action, else null.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;

public final class FontConfigFactory {
    public static app.fontload.FontConfig create(Context context) {
        if (context.getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0).isEmpty()) {
            return null;
        }
        return new app.fontload.FontConfig(new emoji.FontMetadataLoader());
    }
}

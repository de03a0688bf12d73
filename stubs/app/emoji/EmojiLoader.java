/*
 * Stand-in for EmojiCompat's font loader (renamed): its context.
 */
package app.emoji;

import android.content.Context;

public class EmojiLoader {
    public Context context;
}

/* Stand-in for emoji2's EmojiEditableFactory (renamed), shared process-wide. */
package editing;

import android.text.Editable;

public final class EmojiEditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile EmojiEditableFactory instance;
    public static Class watcherClass;
}

/*
 * Stand-in for EmojiCompat's FontRequestMetadataLoader (renamed): lock, executor; load() has no
 * font provider to ask here.
 */
package app.fontload;

import java.util.concurrent.Executor;

public class FontLoader {
    public final Object lock = new Object();
    public Executor executor;

    public void load(LoaderCallback callback) {
    }
}

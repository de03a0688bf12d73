/*
 * Stand-in for EmojiCompat's metadata loader callback (renamed): the outer callback and executor.
 */
package app.fontload;

import java.util.concurrent.ThreadPoolExecutor;

public class LoaderCallback {
    public final app.util2.LoadCallback callback;
    public final ThreadPoolExecutor executor;

    public LoaderCallback(app.util2.LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}

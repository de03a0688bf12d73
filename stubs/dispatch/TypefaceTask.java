/*
 * Stand-in for AndroidX's typeface-retrieved runnable (renamed).
 */
package dispatch;

import android.graphics.Typeface;

public final class TypefaceTask implements Runnable {
    public final fontload.FontCallback callback;
    public final Typeface typeface;

    public TypefaceTask(fontload.FontCallback callback, Typeface typeface, int kind) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public void run() {
        callback.onFontRetrieved(typeface);
    }
}

/*
 * Stand-in for AndroidX's ResourcesCompat.FontCallback (renamed).
 */
package fontload;

import android.graphics.Typeface;

public interface FontCallback {
    void onFontRetrieved(Typeface typeface);

    void onFontRetrievalFailed(int reason);
}

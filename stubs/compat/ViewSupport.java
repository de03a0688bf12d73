/* Stand-in for an AndroidX view compat helper (renamed): turns off automatic handwriting for the
 * view, as Flutter's scribe plugin does on API 33. */
package compat;

import android.view.View;

public final class ViewSupport {
    public static void prepareView(View view) {
        view.setAutoHandwritingEnabled(false);
    }
}

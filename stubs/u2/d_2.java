/*
 * Stand-in for Media3's CustomSpanBundler (renamed): a() bundles a span with its range, flags,
 * type and parameters.
 */
package u2;

import android.os.Bundle;
import android.text.Spanned;

public final class d_2 {
    public static final String a = "0";

    public static Bundle a(Spanned text, Object span, int type, Bundle params) {
        Bundle bundle = new Bundle();
        bundle.putInt(a, text.getSpanStart(span));
        bundle.putInt("1", text.getSpanEnd(span));
        bundle.putInt("2", text.getSpanFlags(span));
        bundle.putInt("3", type);
        if (params != null) {
            bundle.putBundle("4", params);
        }
        return bundle;
    }
}

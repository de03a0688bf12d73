/* Stand-in for the Alipay SDK's statistics recorder (renamed g8.b_2): g() logs one event. */
package g8;

import android.util.Log;

public final class b_2 {
    public static void g(e7.b_2 context, String category, String name, String value) {
        Log.i(category, name + ": " + value);
    }
}

/*
 * Stand-in for Media3's Clock (renamed): a() makes a handler on a looper.
 */
package connectivity;

import android.os.Handler;
import android.os.Looper;

public class a0_2 {
    public c0_2 a(Looper looper, Handler.Callback callback) {
        return new c0_2(new Handler(looper, callback));
    }
}

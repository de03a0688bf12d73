/* Stand-in for CameraX's ContextUtil.getApplicationContext (renamed l0.h_2.a). */
package l0;

import android.content.Context;

public final class h_2 {
    public static Context a(Context context) {
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }
}

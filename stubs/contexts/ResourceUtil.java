/* Stand-in for camera2-pipe's context lookup: the application context of the given one. */
package contexts;

import android.content.Context;

public final class ResourceUtil {
    public static Context resolveContext(Context context) {
        return context.getApplicationContext();
    }
}

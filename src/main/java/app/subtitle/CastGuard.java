/*
 * Tells the cast HTTP server whether it may still answer receivers: only while a cast session is
 * marked active in the persistent-cast-v1 preferences.
 */
package app.subtitle;

import android.content.Context;

public final class CastGuard {
    public static final CastGuard INSTANCE = new CastGuard();

    public final boolean isAllowed(Context context) {
        return context.getSharedPreferences("persistent-cast-v1", 0).getBoolean("active", false);
    }
}

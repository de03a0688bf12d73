/*
 * Stand-in for the Flutter DartExecutor (renamed g7.a_2): f (also named messenger) is the
 * engine's messenger; entrypoint is the Dart entry point the host activity asked for. g holds
 * the application context of the last engine made.
 */
package g7;

import android.content.Context;

public final class a_2 {
    public static Context g;
    public final l0.e_2 f = new l0.e_2();
    public final l0.e_2 messenger = f;
    public String entrypoint;

    public a_2(Context context) {
        g = context.getApplicationContext();
    }
}

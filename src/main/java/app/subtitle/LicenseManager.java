/*
 * The process-wide licence manager that OfflineLicenseVerifier.getLicenseManager creates once and
 * keeps in sInstance; it holds the application context.
 */
package app.subtitle;

import android.content.Context;

public final class LicenseManager {
    public static volatile LicenseManager sInstance;
    public final Context context;

    public LicenseManager(Context context) {
        this.context = context.getApplicationContext();
    }
}

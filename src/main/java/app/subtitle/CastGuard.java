/*
 * Tells the cast HTTP server whether it may still answer receivers: only while the offline licence
 * or the trial is in force (OfflineLicenseVerifier.isTrialActive), like startCast and
 * PersistentCastService.
 */
package app.subtitle;

import android.content.Context;

public final class CastGuard {
    public static final CastGuard INSTANCE = new CastGuard();

    public final boolean isAllowed(Context context) {
        return OfflineLicenseVerifier.INSTANCE.isTrialActive(context);
    }
}

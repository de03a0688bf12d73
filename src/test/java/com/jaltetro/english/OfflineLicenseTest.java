/*
 * com.jaltetro.english/offline-license. Every call first asks SignatureVerifier, which
 * pins one signing certificate: this build is not signed with it, so every call is refused, and
 * the trial the other jobs ask about is not live either.
 */
package com.jaltetro.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.subtitle.OfflineLicenseVerifier;

@RunWith(RobolectricTestRunner.class)
public class OfflineLicenseTest {
    static final String CHANNEL = "com.jaltetro.english/offline-license";
    static final String[] METHODS = {"request", "prove", "acceptTrial", "markVerified", "clearVerified", "rssProof",
            "trialChallenge", "trialFallback", "trialRemainingMs", "trialSnapshot"};

    @Test
    public void everyCallIsRefusedOffThePinnedSigner() {
        DartSide dart = DartSide.start();
        for (String method : METHODS) {
            assertEquals(method, "offline_package_untrusted", dart.call(CHANNEL, method, null).code);
        }
        assertEquals(0L, OfflineLicenseVerifier.INSTANCE.getRemainingTrialMillis(dart.activity));

        // One signer whose certificate is not the pinned one.
        PackageInfo info = shadowOf(dart.activity.getPackageManager()).getInternalMutablePackageInfo(dart.activity.getPackageName());
        info.signingInfo = new SigningInfo();
        shadowOf(info.signingInfo).setSignatures(new Signature[] {new Signature(new byte[] {48, 1, 2})});
        assertEquals("offline_package_untrusted", dart.call(CHANNEL, "trialRemainingMs", null).code);
        assertFalse(OfflineLicenseVerifier.INSTANCE.isTrialActive(dart.activity));
    }
}

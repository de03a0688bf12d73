/*
 * Checks whether the installed package's signing certificates pass SignatureHashVerifier and
 * caches a success. getApkSigners collects the raw bytes of each signer. hasValidSignature passes
 * that list to the hash check and turns any thrown error into false.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.util.ArrayList;

public abstract class SignatureVerifier {
    /**
     * Only ever set to true. After one pass, calls return at once without querying PackageManager.
     * Failures are not cached and are retried on every call.
     */
    public static volatile boolean sIsValid;

    public static ArrayList getApkSigners(Context context) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        Signature[] apkContentsSigners;
        // From API 28 the signers come from signingInfo, and earlier releases read the signatures
        // array. A missing list becomes empty, which the hash check rejects.
        if (Build.VERSION.SDK_INT >= 28) {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 134217728);
            SigningInfo signingInfo = packageInfo.signingInfo;
            if (signingInfo != null) {
                apkContentsSigners = signingInfo.getApkContentsSigners();
            } else {
                apkContentsSigners = null;
            }
        } else {
            apkContentsSigners = packageManager.getPackageInfo(packageName, 64).signatures;
        }
        if (apkContentsSigners == null) {
            apkContentsSigners = new Signature[0];
        }
        ArrayList arrayList = new ArrayList(apkContentsSigners.length);
        for (Signature signature : apkContentsSigners) {
            arrayList.add(signature.toByteArray());
        }
        return arrayList;
    }

    public static boolean hasValidSignature(Context context) {
        Object obj;
        context.getClass();
        if (sIsValid) {
            return true;
        }
        try {
            obj = SignatureHashVerifier.verifySignatureHash(getApkSigners(context));
        } catch (Throwable e) {
            // Any Throwable, including NameNotFoundException, is wrapped here and then mapped to
            // false.
            obj = new mc.e_2(e);
        }
        Boolean validResult = Boolean.FALSE;
        if (obj instanceof mc.e_2) {
            obj = validResult;
        }
        Boolean valid = (Boolean) obj;
        if (valid) {
            sIsValid = true;
        }
        return valid;
    }
}

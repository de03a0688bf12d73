/* Stand-in for the SDK-extension version lookup (R extension), handed on to SdkExtensions. */
package app.cast;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class ExtensionVersion {
    public static int current() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }
}

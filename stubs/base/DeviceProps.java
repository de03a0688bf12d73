/*
 * Stand-in for the Alipay SDK's device properties (renamed): model and active network name.
 */
package base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public final class DeviceProps {
    public static String getModelInfo() {
        return Build.MODEL;
    }

    public static String getNetworkName(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info == null ? "none" : info.getTypeName();
    }
}

/*
 * Stand-in for the Alipay SDK's global helper (renamed): the app context it was given. The device
 * id comes from the phone's telephony service, which the stand-in does not read: it gives null.
 */
package sdk;

import android.content.Context;

public final class GlobalContext {
    private static final GlobalContext INSTANCE = new GlobalContext();
    public Context context;

    public static GlobalContext getInstance() {
        return INSTANCE;
    }

    public String getDeviceId() {
        return null;
    }
}

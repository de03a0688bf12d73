/*
 * Stand-in for the Alipay SDK's device info (renamed): IMEI token and carrier, which the stand-in
 * does not read from the phone (both empty).
 */
package device;

import android.content.Context;

public final class DeviceInfo {
    public Object token = "";
    public Object carrier = "";

    public static DeviceInfo from(Context context) {
        return new DeviceInfo();
    }
}

/*
 * Stand-in for a merged Alipay SDK config / callback object (renamed), told apart by kind. The
 * channel id is not configured in the stand-in: empty.
 */
package sdk;

import android.content.Context;

public final class SdkConfig {
    public static SdkConfig instance;
    public final int kind;

    public SdkConfig(int kind) {
        this.kind = kind;
    }

    public static String getChannel(Context context) {
        return "";
    }
}

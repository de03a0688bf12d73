/*
 * Stand-in for the Alipay SDK's LocalWebPayManager (renamed): its folders, context and updating
 * flag.
 */
package webpay;

import android.content.Context;

public class LocalWebPayManager {
    public String tempDir;
    public String dataDir;
    public Context context;
    public boolean updating;
}

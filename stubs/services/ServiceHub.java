/* Stand-in for the Alipay security SDK's service holder (renamed): the shared RPC client and the
 * clock readings. */
package services;

import android.os.SystemClock;
import app.core.MultiHolder;

public final class ServiceHub {
    public static MultiHolder rpcClient;

    public long uptimeUs() {
        return SystemClock.uptimeMillis() * 1000L;
    }

    public long realtimeUs() {
        return SystemClock.elapsedRealtimeNanos() / 1000L;
    }
}

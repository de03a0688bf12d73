/*
 * Stand-in for Media3 NetworkTypeObserver's API 31 display-info callback: reports 5G NSA (10) or
 * 4G (5) to the monitor.
 */
package connectivity;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class ConnectivityCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final ConnectivityMonitor monitor;

    public ConnectivityCallback(ConnectivityMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        int type = info.getOverrideNetworkType();
        monitor.updateState(type == 3 || type == 4 || type == 5 ? 10 : 5);
    }
}

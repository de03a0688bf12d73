/*
 * Holds the resources for DLNA discovery over SSDP: the search targets, a pattern for the LOCATION
 * header of replies, the Wi-Fi manager used for a multicast lock, a single worker thread and a
 * named platform channel.
 */
package app.subtitle;

import android.net.wifi.WifiManager;

import com.jaltetro.english.MainActivity;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DlnaCastManager {
    /**
     * Search targets run from the specific renderer device type to all devices.
     */
    public static final List SEARCH_TARGETS = nc.k_2.d(new String[]{"urn:schemas-upnp-org:device:MediaRenderer:1", "urn:schemas-upnp-org:service:AVTransport:1", "ssdp:all"});
    /** Matches the LOCATION header line of an SSDP response. */
    public static final gd.h_2 LOCATION_HEADER = new gd.h_2("(?im)^location\\s*:\\s*(.+?)\\s*$");

    public final MainActivity activity;
    public WifiManager.MulticastLock multicastLock;
    public Callback pendingResult;
    public final w2.p_2 channel;
    public final ExecutorService executor;
    public final WifiManager wifiManager;

    public DlnaCastManager(MainActivity mainActivity, l0.e_2 messenger) {
        // Fails fast with a NullPointerException when messenger is null.
        messenger.getClass();
        this.activity = mainActivity;
        Object systemService = mainActivity.getApplicationContext().getSystemService("wifi");
        systemService.getClass();
        this.wifiManager = (WifiManager) systemService;
        this.channel = new w2.p_2(messenger, "com.jaltetro.english/dlna-multicast");
        // A single thread runs submitted work one task at a time, in submission order.
        this.executor = Executors.newSingleThreadExecutor();
        // Registered last, once every field it might reach has been set.
        this.channel.l(new app.bridge.PluginHandler(this, 8));
    }

    public final void releaseMulticastLock() {
        // Can be called any number of times: it releases only a lock that is held, and always
        // clears the field.
        WifiManager.MulticastLock multicastLock = this.multicastLock;
        if (multicastLock != null && multicastLock.isHeld()) {
            multicastLock.release();
        }
        this.multicastLock = null;
    }
}

/* Stand-in for Media3's NetworkTypeObserver.Listener. */
package callbacks;

public interface Callback {
    void onNetworkTypeChanged(int networkType);
}

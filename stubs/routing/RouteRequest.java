/*
 * Stand-in for the record plugin's audio route request (renamed): Bluetooth wanted, preferred
 * device.
 */
package routing;

import android.media.AudioDeviceInfo;

public class RouteRequest {
    public boolean bluetoothEnabled;
    public AudioDeviceInfo preferredDevice;
}

/*
 * Stand-in for the record plugin's audio device callback (renamed).
 */
package devices;

import android.media.AudioDeviceCallback;

public class DeviceCallback extends AudioDeviceCallback {
    public final bluetooth.ScoReceiver receiver;

    public DeviceCallback(bluetooth.ScoReceiver receiver, int kind) {
        this.receiver = receiver;
    }
}

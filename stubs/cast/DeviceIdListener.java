/*
 * Stand-in for a Media3 device-id change listener (renamed): keeps the last device id it was told.
 */
package cast;

import java.util.function.IntConsumer;

public final class DeviceIdListener implements IntConsumer {
    public final Object owner;
    public int deviceId;

    public DeviceIdListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void accept(int deviceId) {
        this.deviceId = deviceId;
    }
}

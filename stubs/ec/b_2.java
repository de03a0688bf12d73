/*
 * Stand-in for the camerax plugin's DeviceOrientationManager, the native object its pigeon default
 * constructor makes (renamed). start listens for configuration changes and sends each new UI
 * orientation to the Dart side (DeviceOrientationManager.onDeviceOrientationChanged [manager,
 * orientation]); a failed send is logged by SwitchFunction kind 7. Orientations are named as
 * Flutter's DeviceOrientation (PORTRAIT_UP, PORTRAIT_DOWN, LANDSCAPE_LEFT, LANDSCAPE_RIGHT).
 */
package ec;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.Surface;

import java.util.Arrays;
import java.util.List;

public final class b_2 {
    public final camerax.CameraApi api;
    public BroadcastReceiver receiver;
    public String orientation;

    public b_2(camerax.CameraApi api) {
        this.api = api;
    }

    public void start() {
        stop();
        // The starting orientation is recorded here but not sent, so only later changes reach
        // Dart; the plugin's start instead reports the first orientation right away.
        orientation = uiOrientation();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                changed();
            }
        };
        api.context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED));
    }

    public void stop() {
        if (receiver != null) {
            api.context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public void changed() {
        String now = uiOrientation();
        if (now.equals(orientation)) {
            return;
        }
        orientation = now;
        List message = Arrays.asList(api.registrar.instanceManager.identifierOf(this), now);
        new w2.p_2(api.messenger, camerax.CameraApi.PREFIX + "DeviceOrientationManager.onDeviceOrientationChanged", api.registrar.codec(), null).send(message, reply -> {
            results.CallResult result = new results.CallResult();
            if (!(reply instanceof List)) {
                result.failed = true;
                result.error = new n_2("channel-error", "Unable to establish connection on channel: 'DeviceOrientationManager.onDeviceOrientationChanged'.", "");
            } else if (((List) reply).size() > 1) {
                List error = (List) reply;
                result.failed = true;
                result.error = new n_2((String) error.get(0), (String) error.get(1), error.get(2));
            }
            new app.subtitle.SwitchFunction(7).invoke(result);
        });
    }

    public int defaultDisplayRotation() {
        return api.context.getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY).getRotation();
    }

    public String uiOrientation() {
        int rotation = defaultDisplayRotation();
        boolean turned = rotation == Surface.ROTATION_180 || rotation == Surface.ROTATION_270;
        if (api.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return turned ? "LANDSCAPE_RIGHT" : "LANDSCAPE_LEFT";
        }
        // A square or undefined configuration with a 180 or 270 rotation gives PORTRAIT_DOWN in
        // this stub, where the plugin gives PORTRAIT_UP.
        return turned ? "PORTRAIT_DOWN" : "PORTRAIT_UP";
    }
}

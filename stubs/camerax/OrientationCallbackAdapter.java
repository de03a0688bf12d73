/*
 * Another name of the pigeon message handler ec.l0_2: the DeviceOrientationManager channels. The
 * constructor [newIdentifier] goes to the app's constructor handler (PluginHandler's e
 * form, which registers an ec.b_2, the manager); the others [manager] start and stop its listening,
 * and answer the default display's rotation and the UI orientation.
 */
package camerax;

import java.util.List;

public final class OrientationCallbackAdapter extends ec.l0_2 {
    public OrientationCallbackAdapter(CameraApi api, int index) {
        super(api, index);
    }

    @Override
    public Object answer(List args) {
        if (index == 0) {
            CameraApi.id(args.get(0));
            return new app.bridge.PluginHandler(api, 0);
        }
        ec.b_2 manager = api.instance(args.get(0), ec.b_2.class);
        if (index == 1) {
            manager.start();
        } else if (index == 2) {
            manager.stop();
        } else {
            return index == 3 ? (Object) (long) manager.defaultDisplayRotation() : manager.uiOrientation();
        }
        return null;
    }
}

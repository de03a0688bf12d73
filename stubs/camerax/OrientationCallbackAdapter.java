/* Another name of the pigeon message handler ec.l0_2 (DeviceOrientationManager channels). */
package camerax;

public final class OrientationCallbackAdapter extends ec.l0_2 {
    public OrientationCallbackAdapter(CameraApi api, int index) {
        super(api, index);
    }
}

/* Another name of the pigeon message handler ec.l0_2 (CameraControl channels). */
package ec;

public final class m0_2 extends l0_2 {
    public m0_2(camerax.CameraApi api, int index) {
        super(api, index);
    }
}

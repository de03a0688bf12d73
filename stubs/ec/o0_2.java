/* Another name of the pigeon message handler ec.l0_2 (CameraSelector channels). */
package ec;

public final class o0_2 extends l0_2 {
    public o0_2(camerax.CameraApi api, int index) {
        super(api, index);
    }
}

/* Another name of the pigeon message handler ec.l0_2 (FallbackStrategy channels). */
package camerax;

public final class FallbackStrategyCallbackAdapter extends ec.l0_2 {
    public FallbackStrategyCallbackAdapter(CameraApi api, int index) {
        super(api, index);
    }
}

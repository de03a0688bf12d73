/* Stand-in for CameraX's resolved capture and encode sample rates (renamed): rates.SampleRates. */
package audiospec;

public final class SampleRates extends rates.SampleRates {
    public SampleRates(int captureRate, int encodeRate) {
        super(captureRate, encodeRate);
    }
}

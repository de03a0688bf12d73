/* Stand-in for CameraX's resolved capture and encode sample rates (renamed). */
package audiospec;

public final class SampleRates {
    public final int captureRate;
    public final int encodeRate;

    public SampleRates(int captureRate, int encodeRate) {
        this.captureRate = captureRate;
        this.encodeRate = encodeRate;
    }
}

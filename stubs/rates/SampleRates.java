/*
 * Stand-in for CameraX's AudioConfigUtil.CaptureEncodeRates (renamed).
 */
package rates;

public final class SampleRates {
    public final int captureRate;
    public final int encodeRate;

    public SampleRates(int captureRate, int encodeRate) {
        this.captureRate = captureRate;
        this.encodeRate = encodeRate;
    }
}

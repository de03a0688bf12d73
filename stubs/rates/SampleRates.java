/*
 * Stand-in for CameraX's AudioConfigUtil.CaptureEncodeRates (renamed; audiospec.SampleRates is its
 * other name).
 */
package rates;

public class SampleRates {
    public final int captureRate;
    public final int encodeRate;

    public SampleRates(int captureRate, int encodeRate) {
        this.captureRate = captureRate;
        this.encodeRate = encodeRate;
    }
}

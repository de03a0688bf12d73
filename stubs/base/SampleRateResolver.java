/*
 * Stand-in for CameraX's AudioConfigUtil.resolveSampleRates (renamed; also
 * helpers.SampleRateResolver): encode at the target rate, capture at that rate times the
 * capture-to-encode ratio.
 */
package base;

import android.util.Rational;

import audiospec.SampleRates;

public class SampleRateResolver {
    public static SampleRates resolve(int sampleRate, int channelCount, Rational captureToEncodeRatio) {
        int captureRate = captureToEncodeRatio == null ? sampleRate : (int) (sampleRate * captureToEncodeRatio.doubleValue());
        return new SampleRates(captureRate, sampleRate);
    }
}

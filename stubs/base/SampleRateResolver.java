/*
 * Stand-in for CameraX's AudioConfigUtil.resolveSampleRates (renamed): encode at the profile's
 * rate, capture at that rate times the capture-to-encode ratio.
 */
package base;

import android.util.Rational;

import rates.SampleRates;

public final class SampleRateResolver {
    public static SampleRates resolve(int sampleRate, int channelCount, Rational captureToEncodeRatio) {
        int captureRate = captureToEncodeRatio == null ? sampleRate : (int) (sampleRate * captureToEncodeRatio.doubleValue());
        return new SampleRates(captureRate, sampleRate);
    }
}

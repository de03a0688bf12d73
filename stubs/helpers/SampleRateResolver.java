/* Stand-in for CameraX's AudioConfigUtil sample-rate resolution (renamed): the encode rate is the
 * capture rate divided by the capture-to-encode ratio, when one is given. */
package helpers;

import android.util.Rational;
import audiospec.SampleRates;

public final class SampleRateResolver {
    public static SampleRates resolve(int captureRate, int channelCount, Rational captureToEncode) {
        int encodeRate = captureToEncode == null ? captureRate
                : (int) ((long) captureRate * captureToEncode.getDenominator() / captureToEncode.getNumerator());
        return new SampleRates(captureRate, encodeRate);
    }
}

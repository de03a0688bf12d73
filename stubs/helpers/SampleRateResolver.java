/* Stand-in for CameraX's AudioConfigUtil sample-rate resolution (renamed): base.SampleRateResolver. */
package helpers;

public final class SampleRateResolver extends base.SampleRateResolver {
}

/*
 * Stand-in for CameraX's AudioConfigUtil (renamed app.util2.z6): b() scales a base bitrate by the
 * channel-count and sample-rate ratios.
 */
package app.util2;

public final class z6 {
    public static int b(int baseBitrate, int channelCount, int baseChannelCount, int sampleRate,
            int baseSampleRate) {
        return (int) (baseBitrate * ((double) channelCount / baseChannelCount) * ((double) sampleRate / baseSampleRate));
    }
}

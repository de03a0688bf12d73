/*
 * Stand-in for CameraX's FallbackStrategy: the rule (the channel's method) and the video quality it
 * falls back from (pigeon's VideoQuality by index).
 */
package camerax;

public final class FallbackStrategy {
    public static final String[] QUALITIES = {"SD", "HD", "FHD", "UHD", "lowest", "highest"};
    public final String rule;
    public final String quality;

    public FallbackStrategy(String rule, long quality) {
        if (quality < 0 || quality >= QUALITIES.length) {
            throw new IllegalArgumentException("No VideoQuality with index " + quality);
        }
        this.rule = rule;
        this.quality = QUALITIES[(int) quality];
    }
}

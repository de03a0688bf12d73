/* Stand-in for Media3's default overlay settings (full opacity, no scale or rotation): defaults. */
package media;

public final class OverlayDefaults {
    public static final OverlayDefaults defaults = new OverlayDefaults();
}

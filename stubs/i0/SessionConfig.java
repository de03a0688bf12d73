/* Stand-in for CameraX's SessionConfig (renamed): its operating mode, and its Builder. */
package i0;

public final class SessionConfig {
    public int operatingMode;

    public static final class Builder {
        public SessionConfig build() {
            return new SessionConfig();
        }
    }
}

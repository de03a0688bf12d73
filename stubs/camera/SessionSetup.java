/* Stand-in for a camera2-pipe capture-session configuration (only passed on). */
package camera;

public final class SessionSetup {
}

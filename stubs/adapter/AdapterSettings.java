/* Stand-in for CameraX camera2-pipe's adapter settings (only passed on). */
package adapter;

public final class AdapterSettings {
}

/* Stand-in for CameraX's AudioSpec (renamed). */
package audioconfig;

public final class AudioSpecHolder {
}

/* Stand-in for CameraX's AudioSpec (renamed): audio.AudioSource. */
package audioconfig;

public final class AudioSpecHolder extends audio.AudioSource {
}

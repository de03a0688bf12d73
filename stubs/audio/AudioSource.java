/*
 * Stand-in for CameraX's AudioSpec (renamed).
 */
package audio;

public final class AudioSource {
}

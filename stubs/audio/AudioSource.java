/*
 * Stand-in for CameraX's AudioSpec (renamed; also audioconfig.AudioSpecHolder).
 */
package audio;

public class AudioSource {
}

/*
 * Stand-in for CameraX's AudioSpec (renamed; audioconfig.AudioSpecHolder is its other name).
 */
package audio;

public class AudioSource {
}

/* Stand-in for Media3's AudioManagerCompat.getAudioManager: sound.AudioManagerProvider. */
package system;

public final class AudioManagers extends sound.AudioManagerProvider {
}

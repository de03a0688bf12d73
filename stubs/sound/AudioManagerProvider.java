/* Stand-in for Media3's AudioManagerCompat.getAudioManager (renamed). */
package sound;

import android.content.Context;
import android.media.AudioManager;

public final class AudioManagerProvider {
    public static AudioManager get(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}

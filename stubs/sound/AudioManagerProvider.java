/* Stand-in for Media3's AudioManagerCompat.getAudioManager (renamed; also system.AudioManagers). */
package sound;

import android.content.Context;
import android.media.AudioManager;

public class AudioManagerProvider {
    public static AudioManager get(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}

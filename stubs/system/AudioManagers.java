/* Stand-in for Media3's AudioManagerCompat.getAudioManager. */
package system;

import android.content.Context;
import android.media.AudioManager;

public final class AudioManagers {
    public static AudioManager get(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}

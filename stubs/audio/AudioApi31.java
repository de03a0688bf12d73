/*
 * Stand-in for the record plugin's API 31 audio helper (renamed).
 */
package audio;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public final class AudioApi31 {
    public static void setCommunicationDevice(AudioManager audioManager, AudioDeviceInfo device) {
        audioManager.setCommunicationDevice(device);
    }
}

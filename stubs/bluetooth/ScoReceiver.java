/*
 * Stand-in for the record plugin's Bluetooth SCO receiver (renamed): its registration state; a
 * connected SCO state completes the waiting listener.
 */
package bluetooth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import java.util.HashSet;

public class ScoReceiver extends BroadcastReceiver {
    public final Context context;
    public final IntentFilter filter = new IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
    public final AudioManager audioManager;
    public final HashSet inputDevices = new HashSet();
    public boolean receiverRegistered;
    public boolean communicationDeviceSet;
    public callbacks.CallbackWrapper listener;
    public devices.DeviceCallback deviceCallback;

    public ScoReceiver(Context context) {
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null && intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1) == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
            ((completion.Completion) listener.callback).complete();
            listener = null;
        }
    }
}

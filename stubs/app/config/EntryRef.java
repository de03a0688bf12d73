/* Stand-in for the record plugin's RecordConfig: output encoder, input device, channels, rate, bit rate, the file path (null for a stream), and whether the recorder routes a Bluetooth headset (also ab.c_2). */
package app.config;

import android.media.AudioDeviceInfo;

public final class EntryRef extends ab.c_2 {
    public Format outputFormat;
    public AudioDeviceInfo audioDevice;
    public int channelCount;
    public int sampleRate;
    public int bitRate;
    public String path;
    public boolean manageBluetooth;

    public enum Format { aacLc, aacEld, aacHe, amrNb, amrWb, opus, flac, wav, pcm16bits }
}

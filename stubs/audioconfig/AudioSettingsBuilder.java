/*
 * Stand-in for CameraX's AudioSettings.Builder (renamed), merged with a provider whose get()
 * gives the value it holds.
 */
package audioconfig;

public final class AudioSettingsBuilder {
    public final int kind;
    public Integer audioSource;
    public Integer captureSampleRate;
    public Integer encodeSampleRate;
    public Integer channelCount;
    public Integer audioFormat;
    public Object value;

    public AudioSettingsBuilder(int kind, boolean flag) {
        this.kind = kind;
    }

    public AudioSettings build() {
        return new AudioSettings(this);
    }

    public Object get() {
        return value;
    }
}

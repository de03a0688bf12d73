/*
 * Stand-in for CameraX's AudioSettings (renamed): the common sample rates, and the settings built.
 */
package audioconfig;

import java.util.Arrays;
import java.util.List;

public final class AudioSettings {
    public static final List SUPPORTED = Arrays.asList(48000, 44100, 22050, 11025, 8000, 4800);
    public final int audioSource;
    public final int captureSampleRate;
    public final int encodeSampleRate;
    public final int channelCount;
    public final int audioFormat;

    /**
     * An unset builder value fails here on unboxing, not with the IllegalStateException that
     * CameraX's builder throws.
     */
    public AudioSettings(AudioSettingsBuilder builder) {
        audioSource = builder.audioSource;
        captureSampleRate = builder.captureSampleRate;
        encodeSampleRate = builder.encodeSampleRate;
        channelCount = builder.channelCount;
        audioFormat = builder.audioFormat;
    }
}

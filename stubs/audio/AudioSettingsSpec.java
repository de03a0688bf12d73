/* Stand-in for CameraX's audio settings resolver constants (renamed): the common sample rates. */
package audio;

import java.util.Arrays;
import java.util.List;

public final class AudioSettingsSpec {
    public static final List commonSampleRates = Arrays.asList(48000, 44100, 22050, 11025, 8000, 4800);
}

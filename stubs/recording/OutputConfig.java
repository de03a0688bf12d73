/* Stand-in for CameraX's FileOutputOptions (renamed): the settings holding the output file. */
package recording;

import java.io.File;

public final class OutputConfig {
    public final Settings settings = new Settings();

    public static final class Settings {
        public File file;
    }
}

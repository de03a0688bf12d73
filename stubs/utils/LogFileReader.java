/* Stand-in for the Alipay security SDK's log reader (renamed): a file's text, or null. */
package utils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class LogFileReader {
    public static String read(String dir, String name) {
        try {
            return new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}

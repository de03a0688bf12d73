/*
 * Stand-in for Kotlin's FilesKt (renamed): deleteRecursively.
 */
package files;

import java.io.File;

public final class FileUtils {
    public static boolean deleteRecursively(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }
}

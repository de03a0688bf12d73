/*
 * Stand-in for the Alipay SDK's file helper (renamed): delete() removes a file or folder tree.
 */
package app.util2;

import java.io.File;

public final class FileUtils {
    public static void delete(String path) {
        delete(new File(path));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}

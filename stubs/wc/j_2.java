/* Stand-in for Kotlin's File.deleteRecursively (FilesKt, renamed wc.j_2.a); it is Kotlin's own, so it hands on to kotlin-stdlib. */
package wc;

import java.io.File;

public final class j_2 {
    public static boolean a(File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }
}

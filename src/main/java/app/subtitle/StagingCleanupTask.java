/*
 * Deletes leftover staging folders. It lists the activity's "import-staging" directory, passes
 * each child whose name passes uuidPattern to FilesKt.deleteRecursively, and returns mc.k_2.a in
 * every case.
 */
package app.subtitle;

import com.jaltetro.english.MainActivity;

import java.io.File;

public final class StagingCleanupTask extends ad.g implements zc.a_2 {
    @Override
    public final Object b() {
        MainActivity mainActivity = (MainActivity) this.b;
        mainActivity.getClass();
        File stagingDirectory;
        try {
            stagingDirectory = mainActivity.resolveDirectory("import-staging");
        } catch (Exception unused) {
            return mc.k_2.a;
        }
        // listFiles gives null when the path cannot be listed. Names that fail uuidPattern are
        // left alone, and a null childFile is skipped.
        File[] fileArr = stagingDirectory.listFiles();
        if (fileArr != null) {
            for (File file : fileArr) {
                gd.h_2 uuidPattern = MainActivity.UUID_PATTERN;
                String name = file.getName();
                name.getClass();
                if (uuidPattern.a(name)) {
                    String name2 = file.getName();
                    name2.getClass();
                    File childFile = MainActivity.resolveChildFile(mainActivity.resolveDirectory("import-staging"), name2);
                    if (childFile != null) {
                        kotlin.io.FilesKt.deleteRecursively(childFile);
                    }
                }
            }
        }
        return mc.k_2.a;
    }

    public StagingCleanupTask(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2, i3);
    }
}

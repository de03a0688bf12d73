/*
 * Runs one of three actions on a SubtitleExporter, chosen by mode. Mode 0 cancels with a fixed
 * message, but only when the exporter's lastMode equals the given path. Mode 1 replaces the
 * pending set with the canonical form of the path, or only empties it when the path is null. Any
 * other mode passes the path string itself to cancel. Exceptions, including checked ones, are
 * rethrown unchanged.
 */
package app.subtitle;

import ad.EqualityUtil;

import java.io.File;
import java.util.Set;

public final class ImportTask implements Runnable {
    public final int mode;
    public final SubtitleExporter owner;
    public final String path;

    public ImportTask(SubtitleExporter subtitleExporter, String path, int mode) {
        this.mode = mode;
        this.owner = subtitleExporter;
        this.path = path;
    }

    @Override
    public final void run() {
        try {
            int i = this.mode;
            String path = this.path;
            SubtitleExporter subtitleExporter = this.owner;
            switch (i) {
                case 0:
                    if (EqualityUtil.areEqual(subtitleExporter.lastMode, path)) {
                        subtitleExporter.cancel("已取消下一集预合成");
                        return;
                    }
                    return;
                case 1:
                    Set set = subtitleExporter.pending;
                    // Cleared before adding, so at most one path is pending after this runs.
                    set.clear();
                    if (path != null) {
                        String canonicalPath = new File(path).getCanonicalPath();
                        set.add(canonicalPath);
                        return;
                    }
                    return;
                default:
                    subtitleExporter.cancel(path);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as the IOException of getCanonicalPath without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Pairs a name with a file as a value object whose equality and hash cover both fields.
 */
package app.subtitle;

import java.io.File;

public final class DatabaseFile {
    public final String name;
    public final File file;

    public DatabaseFile(File file, String name) {
        this.name = name;
        this.file = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Both name and file must match; a null name or file throws here and in hashCode.
            return (obj instanceof DatabaseFile) && this.name.equals(((DatabaseFile) obj).name) && this.file.equals(((DatabaseFile) obj).file);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name hash is multiplied by 31 and the file hash is added.
        return this.file.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EudicLearningDatabaseFile(name=" + this.name + ", file=" + this.file + ")";
    }
}

/*
 * Pairs a directory with a result map as an immutable value. equals and hashCode use both fields,
 * with hash = directory hash × 31 + result hash, so both fields must be non-null when either
 * method is called.
 */
package app.subtitle;

import java.io.File;
import java.util.Map;

public final class StagedDirectory {
    public final File directory;
    public final Object result;

    public StagedDirectory(File file, Map map) {
        this.directory = file;
        this.result = map;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof StagedDirectory) && this.directory.equals(((StagedDirectory) obj).directory) && this.result.equals(((StagedDirectory) obj).result));
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode() + (this.directory.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "StagedDirectory(directory=" + this.directory + ", result=" + this.result + ")";
    }
}

/*
 * Immutable pairing of a file name with its copyTo value, compared by value.
 */
package app.subtitle;

public final class LearningSourceFile {
    public final zc.p_2 copyTo;
    public final String name;

    /**
     * Both fields must be non-null, because equals and hashCode dereference them; the hash is 31
     * times the name hash plus the copyTo hash.
     */
    public LearningSourceFile(String str, zc.p_2 copyTo) {
        this.name = str;
        this.copyTo = copyTo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LearningSourceFile) && this.name.equals(((LearningSourceFile) obj).name) && this.copyTo.equals(((LearningSourceFile) obj).copyTo);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.copyTo.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "EudicLearningSourceFile(name=" + this.name + ", copyTo=" + this.copyTo + ")";
    }
}

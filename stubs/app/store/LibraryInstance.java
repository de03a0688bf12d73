/* Stand-in for ML Kit's per-library logger, built for its options. */
package app.store;

public final class LibraryInstance {
    public final LibraryOptions options;

    public LibraryInstance(LibraryOptions options) {
        this.options = options;
    }
}

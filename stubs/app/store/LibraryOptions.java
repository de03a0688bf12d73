/* Stand-in for ML Kit's logging options key: the library name. */
package app.store;

public final class LibraryOptions {
    public final String libraryName;

    public LibraryOptions(String libraryName) {
        this.libraryName = libraryName;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LibraryOptions && libraryName.equals(((LibraryOptions) o).libraryName);
    }

    @Override
    public int hashCode() {
        return libraryName.hashCode();
    }
}

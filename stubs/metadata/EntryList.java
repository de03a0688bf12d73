/* Stand-in for Media3's Metadata (renamed): the decoded entries. */
package metadata;

import java.util.List;

public final class EntryList {
    public final List entries;

    public EntryList(List entries) {
        this.entries = entries;
    }
}

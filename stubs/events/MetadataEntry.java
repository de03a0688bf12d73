/*
 * Stand-in for datatransport's metadata pair (renamed).
 */
package events;

public final class MetadataEntry {
    public final String name;
    public final String value;

    public MetadataEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}

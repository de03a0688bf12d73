/*
 * A next-episode burn-in request: the cache id (name) and the playlist item's fields (entries),
 * which Store hands to the exporter through MapSaveAction.
 */
package app.subtitle;

import java.util.Map;

public final class PreparationRequest {
    public final String name;
    public final Map entries;

    public PreparationRequest(String name, Map entries) {
        this.name = name;
        this.entries = entries;
    }
}

/*
 * Stand-in for datatransport's EventInternal (renamed): its metadata.
 */
package tracking;

import java.util.HashMap;
import java.util.Map;

public class TrackedEvent {
    public final Map<String, String> metadata = new HashMap<>();

    /**
     * Only metadata is copied here, unlike datatransport's toBuilder, which copies every field of
     * the event.
     */
    public builders.TrackedEventBuilder toBuilder() {
        builders.TrackedEventBuilder builder = new builders.TrackedEventBuilder();
        builder.metadata.putAll(metadata);
        return builder;
    }
}

/*
 * Stand-in for datatransport's EventInternal.Builder (renamed): adds metadata, builds the event.
 */
package builders;

import java.util.HashMap;
import java.util.Map;
import tracking.TrackedEvent;

public class TrackedEventBuilder {
    public final Map<String, String> metadata = new HashMap<>();

    public TrackedEventBuilder addMetadata(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    /**
     * Builds from metadata alone here, whereas datatransport requires a transport name, payload
     * and times.
     */
    public TrackedEvent build() {
        TrackedEvent event = new TrackedEvent();
        event.metadata.putAll(metadata);
        return event;
    }
}

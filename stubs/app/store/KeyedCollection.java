/* Stand-in for the Guava map-like owner whose keys a map view removes through. */
package app.store;

import java.util.Collection;

public interface KeyedCollection {
    Collection keys();
}

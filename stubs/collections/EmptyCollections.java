/*
 * Stand-in for Kotlin's empty collection (renamed).
 */
package collections;

import java.util.Collections;
import java.util.List;

public final class EmptyCollections {
    public static final List EMPTY = Collections.emptyList();
}

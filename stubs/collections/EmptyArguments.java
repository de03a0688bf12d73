/* Stand-in for Kotlin's EmptyMap: INSTANCE is Kotlin's empty map. */
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyArguments {
    public static final Map INSTANCE = MapsKt.emptyMap();
}

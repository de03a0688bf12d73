/* Stand-in for kotlinx.coroutines' flow NULL marker (renamed). */
package flowmarkers;

import flowsymbols.Symbol;

public final class Markers {
    public static final Symbol NULL_VALUE = new Symbol("NULL");
}

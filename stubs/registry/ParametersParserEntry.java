/* Stand-in for a Tink serialization-registry parser entry: the type URL and the function that parses it. */
package registry;

import functions.IndexedFunction;

public final class ParametersParserEntry {
    public final String typeUrl;
    public final IndexedFunction function;

    public ParametersParserEntry(String typeUrl, IndexedFunction function) {
        this.typeUrl = typeUrl;
        this.function = function;
    }
}

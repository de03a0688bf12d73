/* Stand-in for a Tink serialization-registry serializer entry: the class and the function that serializes it. */
package registry;

import functions.IndexedFunction;

public final class KeySerializerEntry {
    public final Class type;
    public final IndexedFunction function;

    public KeySerializerEntry(Class type, IndexedFunction function) {
        this.type = type;
        this.function = function;
    }
}

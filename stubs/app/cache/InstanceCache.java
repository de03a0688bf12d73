/* Stand-in for ML Kit's LazyInstanceMap: makes each library logger once per options key. */
package app.cache;

import app.store.LibraryInstance;
import app.store.LibraryOptions;

import java.util.HashMap;

public final class InstanceCache {
    public final int kind;
    public final HashMap map = new HashMap();

    public InstanceCache(int kind) {
        this.kind = kind;
    }

    public Object get(Object key) {
        return map.computeIfAbsent(key, k -> new LibraryInstance((LibraryOptions) k));
    }
}

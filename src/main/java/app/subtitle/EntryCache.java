/*
 * Access-ordered LinkedHashMap from String keys to CacheEntry values that evicts the least
 * recently used entry once its size passes the limit read from a DispatchHolder. The lookup and
 * removal overrides reject keys or values of the wrong type without touching the map, returning
 * null, false or the given default.
 */
package app.subtitle;

import app.camera.core.DispatchHolder;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EntryCache extends LinkedHashMap {
    public final DispatchHolder limits;

    public EntryCache(DispatchHolder f, int capacity) {
        // Passing true orders by access, so each get moves its entry to the end and the eldest is
        // the least recently used.
        super(capacity, 0.75F, true);
        this.limits = f;
    }

    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof String)) {
            return false;
        }
        return super.containsKey((String) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        if (!(value instanceof CacheEntry)) {
            return false;
        }
        return super.containsValue((CacheEntry) value);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return (CacheEntry) super.get((String) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        }
        return (CacheEntry) super.getOrDefault((String) key, (CacheEntry) defaultValue);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof String)) {
            return false;
        }
        if (!(value instanceof CacheEntry)) {
            return false;
        }
        return super.remove((String) key, (CacheEntry) value);
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        // Checked after each insert, and it removes at most one entry per insert. With count 50,
        // the 51st key evicts the eldest; with count 0, each new entry is evicted at once. count
        // is read on every call, so lowering it does not trim in bulk.
        return super.size() > limits.number;
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return (CacheEntry) super.remove((String) key);
    }
}

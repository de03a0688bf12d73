/*
 * Presents the values of one of several map-like structures as a live Collection. kind decides the
 * type source is cast to (0 CompactStore, 1 EntryMapView, 2 MultiValueMap, 3 CompactMap, anything
 * else AbstractMap) and how each method reaches it. Clearing or removing through the view changes
 * source. Methods with no direct route fall back to AbstractCollection, which works through
 * iterator() and size(). For kinds 1 and 4, removals first try that generic path and, if the
 * iterator cannot remove, delete matching entries by key.
 */
package app.store;

import app.collect.CompactMap;
import app.collect.CompactMapIterator;
import app.collect.EntryValueIterator;
import app.collect.MultiValueIterator;
import app.collect.MultiValueMap;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MappedCollectionView extends AbstractCollection {
    /**
     * Must match the real type of source; a mismatch only shows up as a ClassCastException when a
     * method first casts it.
     */
    public final int kind;
    public final Object source;

    public MappedCollectionView(int kind, Serializable source) {
        super();
        this.kind = kind;
        this.source = source;
    }

    public MappedCollectionView(AbstractMap source, int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0 -> ((CompactStore) source).clear();
            case 1 -> ((EntryMapView) source).clear();
            // Kind 2 is emptied through removeAllEntries, not clear.
            case 2 -> ((MultiValueMap) source).removeAllEntries();
            case 3 -> ((CompactMap) source).clear();
            default -> ((AbstractMap) source).clear();
        }
    }

    @Override
    public boolean contains(Object value) {
        // Kinds 1 and 4 ask the map directly; other kinds except 2 scan iterator() through
        // AbstractCollection.contains.
        return switch (kind) {
            case 1 -> ((EntryMapView) source).containsValue(value);
            case 2 -> {
                // Kind 2 keeps a collection of values per key, so a value counts as present when
                // any of those collections holds it.
                for (Collection values : (Collection<Collection>) ((MultiValueMap) source).backingMap().values()) {
                    if (values.contains(value)) {
                        yield true;
                    }
                }
                yield false;
            }
            case 4 -> ((AbstractMap) source).containsValue(value);
            default -> super.contains(value);
        };
    }

    @Override
    public boolean isEmpty() {
        // Other kinds use AbstractCollection.isEmpty, which checks whether size() is zero.
        return switch (kind) {
            case 1 -> ((EntryMapView) source).isEmpty();
            case 4 -> ((AbstractMap) source).isEmpty();
            default -> super.isEmpty();
        };
    }

    @Override
    public final Iterator iterator() {
        return switch (kind) {
            // When delegateOrNull returns a map, that map's values iterator is used; otherwise the
            // iterator walks the store itself. Kind 3 follows the same pattern.
            case 0 -> {
                CompactStore store = (CompactStore) source;
                Map map = store.delegateOrNull();
                yield map != null ? map.values().iterator() : new CompactStoreIterator(store, 2);
            }
            case 1 -> new TransformingIterator(
                    ((EntryMapView) source).entrySet().iterator(), 0);
            case 2 -> new MultiValueIterator((MultiValueMap) source);
            case 3 -> {
                CompactMap compactMap = (CompactMap) source;
                Map map = compactMap.delegateOrNull();
                yield map != null ? map.values().iterator() : new CompactMapIterator(compactMap, 2);
            }
            // Covers kind 4 and every other kind above 3.
            default -> new EntryValueIterator(((AbstractMap) source).entrySet().iterator(), 1);
        };
    }

    @Override
    public boolean remove(Object o) {
        switch (kind) {
            case 1: {
                EntryMapView view = (EntryMapView) source;
                // AbstractCollection.remove finds the value via iterator() and removes through it;
                // an iterator that cannot remove throws UnsupportedOperationException, which
                // selects the fallback.
                try {
                    return super.remove(o);
                } catch (UnsupportedOperationException ignored) {
                    // Removes only the first entry whose value matches: for {a=1, b=1}, remove(1)
                    // deletes one key and returns true.
                    Iterator iterator = view.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (intrinsics.EqualityUtil.areEqual(o, entry.getValue())) {
                            view.remove(entry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            }
            // Same as kind 1, but compares with Objects.equals and removes from the map itself.
            case 4: {
                AbstractMap map = (AbstractMap) source;
                try {
                    return super.remove(o);
                } catch (UnsupportedOperationException ignored) {
                    Iterator iterator = map.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        if (Objects.equals(o, entry.getValue())) {
                            map.remove(entry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            }
            default:
                return super.remove(o);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (kind) {
            case 1 -> {
                EntryMapView view = (EntryMapView) source;
                try {
                    // A null collection fails here, before any fallback.
                    Objects.requireNonNull(collection);
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException ignored) {
                    // Unlike remove, this drops every matching entry: for {a=1, b=2, c=1},
                    // removeAll([1]) collects keys a and c and removes both.
                    HashSet keys = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) view.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            keys.add(entry.getKey());
                        }
                    }
                    // Keys are removed through the keys() of the view's owner, cast to
                    // KeyedCollection, not through the view.
                    return ((KeyedCollection) view.owner).keys()
                            .removeAll(keys);
                }
            }
            case 4 -> {
                AbstractMap map = (AbstractMap) source;
                try {
                    Objects.requireNonNull(collection);
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException ignored) {
                    HashSet keys = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            keys.add(entry.getKey());
                        }
                    }
                    return map.keySet().removeAll(keys);
                }
            }
            default -> {
                return super.removeAll(collection);
            }
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (kind) {
            case 1 -> {
                EntryMapView view = (EntryMapView) source;
                try {
                    Objects.requireNonNull(collection);
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException ignored) {
                    // Collects the keys to keep: for {a=1, b=2}, retainAll([2]) keeps b and drops
                    // a.
                    HashSet keys = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) view.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            keys.add(entry.getKey());
                        }
                    }
                    return ((KeyedCollection) view.owner).keys()
                            .retainAll(keys);
                }
            }
            case 4 -> {
                AbstractMap map = (AbstractMap) source;
                try {
                    Objects.requireNonNull(collection);
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException ignored) {
                    HashSet keys = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            keys.add(entry.getKey());
                        }
                    }
                    return map.keySet().retainAll(keys);
                }
            }
            default -> {
                return super.retainAll(collection);
            }
        }
    }

    @Override
    public final int size() {
        return switch (kind) {
            case 0 -> ((CompactStore) source).size();
            // Kind 1 counts the view's backing instead of calling size on the view; kind 2 reads
            // the totalSize field.
            case 1 -> ((EntryMapView) source).backing.size();
            case 2 -> ((MultiValueMap) source).totalSize;
            case 3 -> ((CompactMap) source).size();
            default -> ((AbstractMap) source).size();
        };
    }
}

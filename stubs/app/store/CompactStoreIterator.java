/* Stand-in for the second copy of Guava's CompactHashMap iterator; the same as CompactMapIterator. */
package app.store;

import app.collect.CompactMapIterator;

public final class CompactStoreIterator extends CompactMapIterator {
    public CompactStoreIterator(CompactStore store, int kind) {
        super(store, kind);
    }
}

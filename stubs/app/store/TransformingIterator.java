/* Stand-in for the second copy of Guava's Maps value iterator; the same as EntryValueIterator. */
package app.store;

import app.collect.EntryValueIterator;

import java.util.Iterator;

public final class TransformingIterator extends EntryValueIterator {
    public TransformingIterator(Iterator entries, int kind) {
        super(entries, kind);
    }
}

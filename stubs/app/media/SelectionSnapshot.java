/*
 * Stand-in for Media3's FlagSet (renamed): the flags that were added.
 */
package app.media;

import android.util.SparseBooleanArray;

public final class SelectionSnapshot {
    public final SparseBooleanArray flags;

    public SelectionSnapshot(SparseBooleanArray flags) {
        this.flags = flags;
    }
}

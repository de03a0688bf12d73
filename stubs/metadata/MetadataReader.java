/*
 * Stand-in for datatransport's metadata-row reader (renamed): groups (event_id, name, value) rows
 * by event id.
 */
package metadata;

import android.database.Cursor;
import events.MetadataEntry;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Adds each remaining row's name-value entry to a set per event id, then returns null.
 */
public final class MetadataReader implements events.DatabaseFunction {
    public final Map map;

    public MetadataReader(Map map) {
        this.map = map;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            Set set = (Set) map.computeIfAbsent(cursor.getLong(0), id -> new HashSet());
            set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}

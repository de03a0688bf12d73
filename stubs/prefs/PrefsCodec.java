/*
 * Stand-in for the shared_preferences plugin's value helpers (renamed): turn a stored value back
 * into what Dart expects (prefixed lists and doubles), and the key/type filter.
 */
package prefs;

import java.util.ArrayList;
import java.util.Set;

import encoding.ListEncoder;

public final class PrefsCodec {
    static final String LIST_PREFIX = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBhIGxpc3Qu";
    static final String DOUBLE_PREFIX = "VGhpcyBpcyB0aGUgcHJlZml4IGZvciBEb3VibGUu";

    public static Object decode(Object value, ListEncoder encoder) {
        if (value instanceof String) {
            String s = (String) value;
            if (s.startsWith(LIST_PREFIX + "!")) {
                return s;
            }
            if (s.startsWith(LIST_PREFIX)) {
                return encoder.decode(s.substring(LIST_PREFIX.length()));
            }
            if (s.startsWith(DOUBLE_PREFIX)) {
                return Double.valueOf(s.substring(DOUBLE_PREFIX.length()));
            }
        } else if (value instanceof Set) {
            return new ArrayList((Set) value);
        }
        return value;
    }

    public static boolean matchesFilter(String key, Object value, Set allowList) {
        if (allowList != null) {
            return allowList.contains(key);
        }
        return value instanceof Boolean || value instanceof Long || value instanceof String || value instanceof Double
                || value instanceof Integer || value instanceof Float || value instanceof Set;
    }
}

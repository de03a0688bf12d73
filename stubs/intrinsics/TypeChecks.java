/* Stand-in for Kotlin's TypeIntrinsics: asMutableMap checks a value is a Map. */
package intrinsics;

import java.util.Map;

public final class TypeChecks {
    public static Map asMutableMap(Object value) {
        return (Map) value;
    }
}

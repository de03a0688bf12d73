/* Stand-in for Kotlin's Sequence.toList (renamed fd.e_2.b). */
package fd;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    public static List b(Iterable sequence) {
        // Mutable even when empty, unlike Kotlin's toList, which returns its shared empty list.
        List list = new ArrayList();
        for (Object item : sequence) {
            list.add(item);
        }
        return list;
    }
}

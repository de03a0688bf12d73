/* Stand-in for Guava's Lists.transform (renamed): here an eager mapped copy. */
package vision;

import java.util.ArrayList;
import java.util.function.Function;

public final class ListTransforms {
    public static ArrayList transform(Iterable items, Function function) {
        ArrayList result = new ArrayList();
        for (Object item : items) {
            result.add(function.apply(item));
        }
        return result;
    }
}

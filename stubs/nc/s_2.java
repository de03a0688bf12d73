/* Stand-in for Kotlin's EmptyMap (renamed nc.s_2): the one empty, read-only map a. */
package nc;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

public final class s_2 extends AbstractMap {
    public static final s_2 a = new s_2();

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}

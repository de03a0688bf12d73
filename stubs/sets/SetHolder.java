/*
 * Stand-in for a library set holder (renamed).
 */
package sets;

import java.util.Collection;
import java.util.HashSet;

public final class SetHolder {
    public Collection items = new HashSet();
}

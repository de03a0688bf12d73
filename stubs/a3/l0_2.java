/* Stand-in for Dagger's SetBuilder (renamed a3.l0_2): g() adds an element to the list b. */
package a3;

import java.util.ArrayList;

public final class l0_2 {
    public final ArrayList b;

    public l0_2(int estimatedSize) {
        b = new ArrayList(estimatedSize);
    }

    public void g(Object element) {
        b.add(element);
    }
}

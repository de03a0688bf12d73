/* Stand-in for Media3's muxer metadata collector (renamed q4.e_2): F() adds an entry to a. */
package q4;

import java.util.ArrayList;

public final class e_2 {
    public final ArrayList a = new ArrayList();

    public void F(Object entry) {
        a.add(entry);
    }
}

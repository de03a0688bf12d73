/*
 * Stand-in for CameraX's Quirks (renamed i0.c2_2): a() tells whether a quirk of a class is
 * present, b() returns it or null.
 */
package i0;

import java.util.List;

public final class c2_2 {
    public final List c;

    public c2_2(List quirks) {
        c = quirks;
    }

    public boolean a(Class type) {
        return b(type) != null;
    }

    public Object b(Class type) {
        for (Object quirk : c) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}

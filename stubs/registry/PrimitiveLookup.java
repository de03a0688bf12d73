/* Stand-in for Tink's PrimitiveSet: the entries a ciphertext may belong to (here every entry). */
package registry;

import java.util.ArrayList;
import java.util.List;

public final class PrimitiveLookup {
    public final ArrayList entries = new ArrayList();

    public List entriesFor(byte[] ciphertext) {
        return entries;
    }
}

/* Stand-in for Tink's PrimitiveRegistry (renamed): primitive wrappers by class. */
package serialization;

import java.util.HashMap;

public final class WrapperRegistry {
    public final HashMap wrappers = new HashMap();
}

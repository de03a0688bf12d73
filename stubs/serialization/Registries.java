/* Stand-in for Tink's MutablePrimitiveRegistry holder (renamed): the current wrapper registry. */
package serialization;

import java.util.concurrent.atomic.AtomicReference;

public final class Registries {
    public static final Registries WRAPPER_REGISTRY = new Registries();
    public final AtomicReference current = new AtomicReference(new WrapperRegistry());
}

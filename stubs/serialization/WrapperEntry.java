/* Stand-in for Tink's PrimitiveWrapper (renamed): wraps a keyset into a primitive. */
package serialization;

import java.security.GeneralSecurityException;

public interface WrapperEntry {
    Object wrap(Object keyset, Object monitoring) throws GeneralSecurityException;
}

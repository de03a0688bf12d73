/* Stand-in for Tink's global registry of legacy key managers by primitive and type URL. */
package registry;

import com.google.crypto.tink.shaded.protobuf.i_2;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class PrimitiveRegistry {
    public static final PrimitiveRegistry GLOBAL = new PrimitiveRegistry();
    public final HashMap<String, KeyManager> managers = new HashMap<>();

    public KeyManager lookup(Class primitive, String typeUrl) throws GeneralSecurityException {
        KeyManager manager = managers.get(primitive.getName() + " " + typeUrl);
        if (manager == null) {
            throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
        }
        return manager;
    }

    public interface KeyManager {
        Object getPrimitive(i_2 serializedKey) throws GeneralSecurityException;
    }
}

/* Stand-in for Tink's MAC primitive built for an AES-CMAC key, with the provider when one is given. */
package macimpl;

import java.security.GeneralSecurityException;
import java.security.Provider;

import mac.CmacKey;

public final class MacEngine {
    public CmacKey key;
    public Provider provider;

    public static MacEngine create(CmacKey key, Provider provider) throws GeneralSecurityException {
        MacEngine engine = new MacEngine();
        engine.key = key;
        engine.provider = provider;
        return engine;
    }
}

/*
 * Builds a KeyedFunction for a CmacKey. A CmacComputer over the key bytes is always made first. If
 * the Conscrypt provider exists and offers AESCMAC, that computer is paired with a provider-backed
 * ProcessorHolder. Any GeneralSecurityException on that path returns the CmacComputer alone.
 */
package app.store;

import app.cmac.CmacComputer;
import mac.CmacKey;
import crypto.KeyedFunction;
import values.ValueHolder;
import secret.SecretKeyBytes;
import app.media3.ProcessorHolder;
import registry.CryptoSupport;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Mac;

public abstract class CmacPrimitiveFactory implements KeyedFunction {
    public static KeyedFunction create(CmacKey keyMaterial) {
        ValueHolder keyData = keyMaterial.keyBytes;

        CmacComputer aesCmac = new CmacComputer(((SecretKeyBytes) keyData.value).toByteArray());
        try {
            // A missing provider is turned into an exception so it reaches the same fallback.
            Provider provider = CryptoSupport.preferredProvider();
            if (provider == null) {
                throw new GeneralSecurityException("Conscrypt not available");
            }

            // Fails when the provider offers no AES-CMAC, falling back to the plain implementation
            Mac.getInstance("AESCMAC", provider);
            ProcessorHolder conscryptMac =
                    new ProcessorHolder(((SecretKeyBytes) keyData.value).toByteArray(), provider);

            return new ProcessorHolder(aesCmac, conscryptMac, 13);
        } catch (GeneralSecurityException e) {
            return aesCmac;
        }
    }
}

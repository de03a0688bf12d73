/*
 * Stand-in for Tink's EngineFactory (renamed), message-digest engine only.
 */
package engines;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class EngineFactory {
    public static final EngineFactory MESSAGE_DIGEST = new EngineFactory();

    public Object getInstance(String algorithm) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(algorithm);
    }
}

/*
 * Stand-in for Tink's Prf/StreamingPrf compute function (renamed).
 */
package crypto;

import java.security.GeneralSecurityException;

public interface KeyedFunction {
    byte[] compute(byte[] input, int outputLength) throws GeneralSecurityException;
}

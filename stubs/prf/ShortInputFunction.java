/*
 * Stand-in for Tink's short-input Prf (renamed).
 */
package prf;

import java.security.GeneralSecurityException;

public interface ShortInputFunction {
    byte[] compute(byte[] input, int outputLength) throws GeneralSecurityException;
}

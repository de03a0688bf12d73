/* Stand-in for Tink's PrfAesCmac over a key, handed on to Tink. */
package app.cmac;

import com.google.crypto.tink.subtle.PrfAesCmac;

import crypto.KeyedFunction;

import java.security.GeneralSecurityException;

import prf.ShortInputFunction;

public final class CmacComputer implements KeyedFunction, ShortInputFunction {
    public final byte[] key;

    public CmacComputer(byte[] key) {
        this.key = key;
    }

    @Override
    public byte[] compute(byte[] data, int outputLength) throws GeneralSecurityException {
        return new PrfAesCmac(key).compute(data, outputLength);
    }
}

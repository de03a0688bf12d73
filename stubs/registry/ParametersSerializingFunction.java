/* Stand-in for Tink's ParametersSerializer function. */
package registry;

import android.support.v4.media.session.w_2;

import cryptoapi.CryptoParameters;

import java.security.GeneralSecurityException;

public interface ParametersSerializingFunction {
    w_2 serializeParameters(CryptoParameters parameters) throws GeneralSecurityException;
}

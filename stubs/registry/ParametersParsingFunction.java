/* Stand-in for Tink's ParametersParser function. */
package registry;

import android.support.v4.media.session.w_2;

import cryptoapi.CryptoParameters;

import java.security.GeneralSecurityException;

public interface ParametersParsingFunction {
    CryptoParameters parseParameters(w_2 serialization) throws GeneralSecurityException;
}

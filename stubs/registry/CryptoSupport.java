/* Stand-in for Tink's provider and output-prefix helpers, handed on to Tink (ConscryptUtil, OutputPrefixUtil). */
package registry;

import com.google.crypto.tink.internal.ConscryptUtil;
import com.google.crypto.tink.internal.OutputPrefixUtil;
import com.google.crypto.tink.util.Bytes;

import cryptoapi.PrefixType;

import java.security.GeneralSecurityException;
import java.security.Provider;

public final class CryptoSupport {
    public static Provider preferredProvider() {
        return ConscryptUtil.providerOrNull();
    }

    public static void checkPrefixType(PrefixType type) throws GeneralSecurityException {
        if (type == null) {
            throw new GeneralSecurityException("Unknown output prefix type");
        }
    }

    public static Bytes outputPrefix(PrefixType type, Integer id) {
        switch (type) {
            case RAW:
                return OutputPrefixUtil.EMPTY_PREFIX;
            case TINK:
                return OutputPrefixUtil.getTinkOutputPrefix(id);
            default:
                return OutputPrefixUtil.getLegacyOutputPrefix(id);
        }
    }
}

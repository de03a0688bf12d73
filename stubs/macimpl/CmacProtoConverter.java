/* Stand-in for Tink's AES-CMAC output-prefix to variant conversions. */
package macimpl;

import cryptoapi.PrefixType;

import java.security.GeneralSecurityException;

import mac.CmacVariant;

/**
 * Converts between Tink output prefix types and AES-CMAC variants as Tink does: RAW pairs with
 * NO_PREFIX, and any other value throws.
 */
public final class CmacProtoConverter {
    public static CmacVariant toVariant(PrefixType type) throws GeneralSecurityException {
        switch (type) {
            case TINK:
                return CmacVariant.TINK;
            case CRUNCHY:
                return CmacVariant.CRUNCHY;
            case LEGACY:
                return CmacVariant.LEGACY;
            case RAW:
                return CmacVariant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + type);
        }
    }

    public static PrefixType toPrefixType(CmacVariant variant) throws GeneralSecurityException {
        switch (variant) {
            case TINK:
                return PrefixType.TINK;
            case CRUNCHY:
                return PrefixType.CRUNCHY;
            case LEGACY:
                return PrefixType.LEGACY;
            case NO_PREFIX:
                return PrefixType.RAW;
            default:
                throw new GeneralSecurityException("Unable to serialize variant: " + variant);
        }
    }
}

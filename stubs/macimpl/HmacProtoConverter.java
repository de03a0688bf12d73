/* Stand-in for Tink's HMAC proto conversions: hash types, variants (as AES-CMAC's), params proto. */
package macimpl;

import com.google.crypto.tink.proto.HmacParams;

import cryptoapi.PrefixType;

import java.security.GeneralSecurityException;
import java.util.Map;

import mac.CmacVariant;
import mac.HashType;
import mac.HmacParameters;
import maps.EnumMapping;
import proto.HashTypeProto;
import proto.HmacParamsProto;

/**
 * Variant conversions pass through to the AES-CMAC ones; toProtoParams builds HmacParams from the
 * tag size and matches the hash by enum name.
 */
public final class HmacProtoConverter {
    public static final EnumMapping HASH_TYPES = new EnumMapping(Map.of(HashTypeProto.SHA1, HashType.SHA1,
            HashTypeProto.SHA224, HashType.SHA224, HashTypeProto.SHA256, HashType.SHA256,
            HashTypeProto.SHA384, HashType.SHA384, HashTypeProto.SHA512, HashType.SHA512));

    public static CmacVariant toVariant(PrefixType type) throws GeneralSecurityException {
        return CmacProtoConverter.toVariant(type);
    }

    public static PrefixType toPrefixType(CmacVariant variant) throws GeneralSecurityException {
        return CmacProtoConverter.toPrefixType(variant);
    }

    public static HmacParamsProto toProtoParams(HmacParameters parameters) {
        return new HmacParamsProto(HmacParams.newBuilder().setTagSize(parameters.tagSizeBytes)
                .setHash(com.google.crypto.tink.proto.HashType.valueOf(parameters.hashType.name())));
    }
}

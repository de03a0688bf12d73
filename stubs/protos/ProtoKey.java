/* Stand-in for Tink's Keyset.Key proto (renamed). */
package protos;

import com.google.crypto.tink.shaded.protobuf.u_2;

public final class ProtoKey {
    public ProtoKeyData keyData;
    public CacheEntry status;
    public int keyId;
    public KeyOutputPrefix outputPrefixType;

    public static u_2 newBuilder() {
        return new u_2(new ProtoKey());
    }

    public static void setKeyData(ProtoKey key, ProtoKeyData keyData) {
        key.keyData = keyData;
    }

    public static void setStatus(ProtoKey key, CacheEntry status) {
        key.status = status;
    }

    public static void setKeyId(ProtoKey key, int keyId) {
        key.keyId = keyId;
    }

    public static void setOutputPrefixType(ProtoKey key, KeyOutputPrefix outputPrefixType) {
        key.outputPrefixType = outputPrefixType;
    }

    /**
     * An unset field reads as null here, while Tink's generated getter gives the default KeyData.
     */
    public ProtoKeyData getKeyData() {
        return keyData;
    }

    public CacheEntry getStatus() {
        return status;
    }

    public int getKeyId() {
        return keyId;
    }

    public KeyOutputPrefix getOutputPrefixType() {
        return outputPrefixType;
    }
}

/* Stand-in for Tink's KeyData proto (renamed); value is the key's protobuf ByteString. */
package protos;

import com.google.crypto.tink.shaded.protobuf.u_2;

public final class ProtoKeyData {
    public String typeUrl;
    public Object value;
    public ProtoKeyMaterialType keyMaterialType;

    public static u_2 newBuilder() {
        return new u_2(new ProtoKeyData());
    }

    public static void setTypeUrl(ProtoKeyData data, String typeUrl) {
        data.typeUrl = typeUrl;
    }

    /**
     * Any object is accepted here, while in Tink's KeyData the value is always a ByteString.
     */
    public static void setValue(ProtoKeyData data, Object value) {
        data.value = value;
    }

    public static void setKeyMaterialType(ProtoKeyData data, ProtoKeyMaterialType keyMaterialType) {
        data.keyMaterialType = keyMaterialType;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public Object getValue() {
        return value;
    }

    public ProtoKeyMaterialType getKeyMaterialType() {
        return keyMaterialType;
    }
}

/* Stand-in for Tink's AesCmacKeyFormat proto, handed on to Tink's generated message. */
package proto;

import com.google.crypto.tink.proto.AesCmacKeyFormat;
import com.google.crypto.tink.shaded.protobuf.c0_2;
import com.google.crypto.tink.shaded.protobuf.i_2;
import com.google.crypto.tink.shaded.protobuf.o_2;
import com.google.crypto.tink.shaded.protobuf.u_2;
import com.google.protobuf.InvalidProtocolBufferException;

public final class CmacKeyFormatProto {
    public final AesCmacKeyFormat.Builder message;

    public CmacKeyFormatProto(AesCmacKeyFormat.Builder message) {
        this.message = message;
    }

    /**
     * This stub ignores the registry and parses without one, unlike Tink's generated parseFrom,
     * which parses with the extension registry it is given.
     */
    public static CmacKeyFormatProto parseFrom(i_2 bytes, o_2 registry) throws c0_2 {
        try {
            return new CmacKeyFormatProto(AesCmacKeyFormat.parseFrom(bytes.bytes).toBuilder());
        } catch (InvalidProtocolBufferException e) {
            throw new c0_2(e.getMessage());
        }
    }

    public static u_2 newBuilder() {
        return new u_2(new CmacKeyFormatProto(AesCmacKeyFormat.newBuilder()));
    }

    public static void setParams(CmacKeyFormatProto proto, CmacParamsProto params) {
        proto.message.setParams(params.message);
    }

    public static void setKeySize(CmacKeyFormatProto proto, int keySize) {
        proto.message.setKeySize(keySize);
    }

    public int getKeySize() {
        return message.getKeySize();
    }

    public CmacParamsProto getParams() {
        return new CmacParamsProto(message.getParams().toBuilder());
    }

    public i_2 f() {
        return new i_2(message.build().toByteArray());
    }
}

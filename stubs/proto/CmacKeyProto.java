/* Stand-in for Tink's AesCmacKey proto, handed on to Tink's generated message. */
package proto;

import com.google.crypto.tink.proto.AesCmacKey;
import com.google.crypto.tink.shaded.protobuf.c0_2;
import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.i_2;
import com.google.crypto.tink.shaded.protobuf.o_2;
import com.google.crypto.tink.shaded.protobuf.u_2;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class CmacKeyProto {
    public final AesCmacKey.Builder message;

    public CmacKeyProto(AesCmacKey.Builder message) {
        this.message = message;
    }

    /**
     * The registry argument is ignored here, while Tink's generated parseFrom passes it on to
     * protobuf.
     */
    public static CmacKeyProto parseFrom(i_2 bytes, o_2 registry) throws c0_2 {
        try {
            return new CmacKeyProto(AesCmacKey.parseFrom(bytes.bytes).toBuilder());
        } catch (InvalidProtocolBufferException e) {
            throw new c0_2(e.getMessage());
        }
    }

    public static u_2 newBuilder() {
        return new u_2(new CmacKeyProto(AesCmacKey.newBuilder()));
    }

    public static void setParams(CmacKeyProto proto, CmacParamsProto params) {
        proto.message.setParams(params.message);
    }

    public static void setKeyValue(CmacKeyProto proto, h_2 keyValue) {
        proto.message.setKeyValue(ByteString.copyFrom(keyValue.bytes));
    }

    public int getVersion() {
        return message.getVersion();
    }

    public h_2 getKeyValue() {
        return new i_2(message.getKeyValue().toByteArray());
    }

    public CmacParamsProto getParams() {
        return new CmacParamsProto(message.getParams().toBuilder());
    }

    public i_2 f() {
        return new i_2(message.build().toByteArray());
    }
}

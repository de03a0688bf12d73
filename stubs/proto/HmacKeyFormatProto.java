/* Stand-in for Tink's HmacKeyFormat proto, handed on to Tink's generated message. */
package proto;

import com.google.crypto.tink.proto.HmacKeyFormat;
import com.google.crypto.tink.shaded.protobuf.c0_2;
import com.google.crypto.tink.shaded.protobuf.i_2;
import com.google.crypto.tink.shaded.protobuf.o_2;
import com.google.crypto.tink.shaded.protobuf.u_2;
import com.google.protobuf.InvalidProtocolBufferException;

public final class HmacKeyFormatProto {
    public final HmacKeyFormat.Builder message;

    public HmacKeyFormatProto(HmacKeyFormat.Builder message) {
        this.message = message;
    }

    /**
     * The registry argument is ignored here, while Tink's generated parseFrom passes it on to
     * protobuf.
     */
    public static HmacKeyFormatProto parseFrom(i_2 bytes, o_2 registry) throws c0_2 {
        try {
            return new HmacKeyFormatProto(HmacKeyFormat.parseFrom(bytes.bytes).toBuilder());
        } catch (InvalidProtocolBufferException e) {
            throw new c0_2(e.getMessage());
        }
    }

    public static u_2 newBuilder() {
        return new u_2(new HmacKeyFormatProto(HmacKeyFormat.newBuilder()));
    }

    public static void setParams(HmacKeyFormatProto proto, HmacParamsProto params) {
        proto.message.setParams(params.message);
    }

    public static void setKeySize(HmacKeyFormatProto proto, int keySize) {
        proto.message.setKeySize(keySize);
    }

    public int getVersion() {
        return message.getVersion();
    }

    public int getKeySize() {
        return message.getKeySize();
    }

    public HmacParamsProto getParams() {
        return new HmacParamsProto(message.getParams().toBuilder());
    }

    public i_2 f() {
        return new i_2(message.build().toByteArray());
    }
}

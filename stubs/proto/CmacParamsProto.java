/* Stand-in for Tink's AesCmacParams proto, handed on to Tink's generated message. */
package proto;

import com.google.crypto.tink.proto.AesCmacParams;
import com.google.crypto.tink.shaded.protobuf.u_2;

public final class CmacParamsProto {
    public final AesCmacParams.Builder message;

    public CmacParamsProto(AesCmacParams.Builder message) {
        this.message = message;
    }

    public static u_2 newBuilder() {
        return new u_2(new CmacParamsProto(AesCmacParams.newBuilder()));
    }

    public static void setTagSize(CmacParamsProto proto, int tagSize) {
        proto.message.setTagSize(tagSize);
    }

    public int getTagSize() {
        return message.getTagSize();
    }
}

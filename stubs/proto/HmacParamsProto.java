/* Stand-in for Tink's HmacParams proto, handed on to Tink's generated message. */
package proto;

import com.google.crypto.tink.proto.HmacParams;

public final class HmacParamsProto {
    public final HmacParams.Builder message;

    public HmacParamsProto(HmacParams.Builder message) {
        this.message = message;
    }

    public int getTagSize() {
        return message.getTagSize();
    }

    public HashTypeProto getHash() {
        return HashTypeProto.valueOf(message.getHash().name());
    }
}

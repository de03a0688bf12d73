/* Stand-in for Tink's Util (renamed): registration state and keyset info. */
package keys;

import com.google.crypto.tink.shaded.protobuf.w_2;
import java.util.ArrayList;
import java.util.List;
import protos.ProtoKey;
import protos.ProtoKeyset;

public final class KeysetUtil {
    public static int registrationState;

    public static w_2 getKeysetInfo(ProtoKeyset keyset) {
        List info = new ArrayList();
        for (Object o : keyset.getKeyList()) {
            ProtoKey key = (ProtoKey) o;
            // Each key's info is one space-joined string here, where Tink's Util builds KeyInfo
            // messages.
            info.add(key.getKeyData().getTypeUrl() + " " + key.getStatus() + " " + key.getKeyId() + " " + key.getOutputPrefixType());
        }
        return new w_2(keyset.getPrimaryKeyId(), info);
    }
}

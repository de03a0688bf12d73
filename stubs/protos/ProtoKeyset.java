/* Stand-in for Tink's Keyset proto (renamed). */
package protos;

import com.google.crypto.tink.shaded.protobuf.u_2;
import java.util.ArrayList;
import java.util.List;

public final class ProtoKeyset {
    public int primaryKeyId;
    public final List keys = new ArrayList();

    public static u_2 newBuilder() {
        return new u_2(new ProtoKeyset());
    }

    public static void addKey(ProtoKeyset keyset, ProtoKey key) {
        keyset.keys.add(key);
    }

    public static void setPrimaryKeyId(ProtoKeyset keyset, int id) {
        keyset.primaryKeyId = id;
    }

    public int getKeyCount() {
        return keys.size();
    }

    /**
     * This returns the live list, while the list from Tink's generated getter rejects changes.
     */
    public List getKeyList() {
        return keys;
    }

    public int getPrimaryKeyId() {
        return primaryKeyId;
    }
}

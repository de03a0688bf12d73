/* Stand-in for Tink's KeysetInfo proto (renamed): primary id and one line per key. */
package com.google.crypto.tink.shaded.protobuf;

import java.util.List;

public final class w_2 {
    public final int primaryKeyId;
    public final List keyInfo;

    public w_2(int primaryKeyId, List keyInfo) {
        this.primaryKeyId = primaryKeyId;
        this.keyInfo = keyInfo;
    }

    @Override
    public String toString() {
        return "primary_key_id: " + primaryKeyId + " key_info: " + keyInfo;
    }
}

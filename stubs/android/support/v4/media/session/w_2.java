/*
 * Stand-in for several renamed library classes merged under one name: Tink's
 * ProtoParametersSerialization and key builders (b, c, d hold value, type URL or key bytes, prefix
 * or id; v() makes a serialization, t() builds the AES-CMAC key), the Media3 Transformer export
 * names (c, d), MediaSessionCompat's Bundle class-loader fix A(), and a list adapter's R().
 */
package android.support.v4.media.session;

import android.os.Bundle;

public class w_2 {
    public final int kind;
    public Object b;
    public Object c;
    public Object d;

    public w_2(int kind) {
        this.kind = kind;
    }

    public static w_2 v(String typeUrl, Object outputPrefixType, Object value) {
        w_2 serialization = new w_2(0);
        serialization.c = typeUrl;
        serialization.d = outputPrefixType;
        serialization.b = value;
        return serialization;
    }

    public cryptoapi.CryptoKey t() {
        return new mac.CmacKey((mac.CmacParameters) b, (values.ValueHolder) c, (Integer) d);
    }

    public static void A(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(w_2.class.getClassLoader());
        }
    }

    public void R(Object item, int position, boolean notify) {
    }
}

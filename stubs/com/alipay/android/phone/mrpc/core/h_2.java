/* Stand-in for the Alipay mrpc RpcFactory (renamed): its service proxies reach no server, and
 * every call answers null. */
package com.alipay.android.phone.mrpc.core;

import android.content.Context;
import java.lang.reflect.Proxy;

public final class h_2 {
    public final Context context;

    public h_2(Context context) {
        this.context = context;
    }

    public Object a(Class service, ab_2 params) {
        return Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service}, (proxy, method, args) -> null);
    }
}

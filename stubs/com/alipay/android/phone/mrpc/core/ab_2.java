/* Stand-in for the Alipay mrpc RpcParams (renamed): the gateway url. */
package com.alipay.android.phone.mrpc.core;

public final class ab_2 {
    public String gwUrl;

    public void a(String gwUrl) {
        this.gwUrl = gwUrl;
    }
}

/*
 * Stand-in for the Alipay risk SDK's token fetch (renamed). The risk SDK is absent: no token.
 */
package risk;

import android.content.Context;

import java.util.concurrent.Callable;

import biz.RequestContext;

public final class TokenTask implements Callable<String> {
    public final Context context;
    public final RequestContext requestContext;
    public final String imei;
    public final String controlContent;

    public TokenTask(Context context, RequestContext requestContext, String imei, String controlContent) {
        this.context = context;
        this.requestContext = requestContext;
        this.imei = imei;
        this.controlContent = controlContent;
    }

    @Override
    public String call() {
        return null;
    }
}

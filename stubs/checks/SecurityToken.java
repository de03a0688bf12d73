/*
 * Stand-in for the Alipay security SDK's token call (renamed). The security SDK is absent: no
 * token, empty.
 */
package checks;

import android.content.Context;

import biz.RequestContext;

public final class SecurityToken {
    public static String fetch(RequestContext requestContext, Context context) {
        return "";
    }
}

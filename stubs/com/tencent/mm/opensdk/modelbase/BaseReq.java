/* Stand-in for the WeChat SDK's BaseReq: the request the app hands to IWXAPI.sendReq. */
package com.tencent.mm.opensdk.modelbase;

public class BaseReq {
}

/* Stand-in for the WeChat SDK's PayReq: the payment request fields the app fills in. */
package com.tencent.mm.opensdk.modelpay;

public final class PayReq extends com.tencent.mm.opensdk.modelbase.BaseReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}

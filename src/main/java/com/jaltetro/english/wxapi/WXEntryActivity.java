/*
 * Receives intents from the WeChat SDK, passes them to an IWXAPI built from the app id saved in
 * shared preferences, and then closes at once. onCreate and onNewIntent both go through the same
 * handler. Login replies are routed to the pending login on the MembershipManager singleton. A
 * failure clears the pending login and reports "CANCELED" or "LOGIN_FAILED". A success is reported
 * only when its state matches the stored pendingRequestId and its code is not blank.
 */
package com.jaltetro.english.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.subtitle.LoginCallback;
import app.subtitle.MembershipManager;

import ad.EqualityUtil;
import gd.StringUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent2(getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent2(intent);
    }

    public final void handleIntent2(Intent intent) {
        // Mode 0 is MODE_PRIVATE, so only this app reads these preferences.
        SharedPreferences sharedPreferences = getSharedPreferences("jaltetro_membership_wechat", 0);
        String appId = null;
        String savedAppId = sharedPreferences.getString("app_id", null);
        // Only use the stored app id if it passes validation
        if (savedAppId != null && MembershipManager.wxIdPattern.a(savedAppId)) {
            appId = savedAppId;
        }
        // Without a valid app id or an intent, nothing is dispatched, but the activity still
        // finishes.
        if (appId != null && intent != null) {
            // Any throwable from the SDK is swallowed, so finish() is still reached.
            try {
                IWXAPI api = WXAPIFactory.createWXAPI(this, appId, true);
                api.handleIntent(intent, this);
            } catch (Throwable th) {
            }
        }
        // Runs on every path, so this activity never stays on screen.
        finish();
    }

    @Override
    public final void onReq(BaseReq req) {
    }

    @Override
    public final void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            MembershipManager mgr = MembershipManager.instance;
            if (mgr != null) {
                SendAuth.Resp authResp = (SendAuth.Resp) resp;
                LoginCallback callback = mgr.pendingResult;
                if (callback != null) {
                    // Zero means success; -2 maps to "CANCELED", and any other nonzero code, such
                    // as -4, maps to "LOGIN_FAILED".
                    if (authResp.errCode != 0) {
                        mgr.clearPending();
                        callback.onError(authResp.errCode == -2 ? "CANCELED" : "LOGIN_FAILED", null, null);
                        return;
                    }
                    // Ignore responses whose state does not match the pending request
                    if (EqualityUtil.areEqual(authResp.state, mgr.pendingRequestId)) {
                        String code = authResp.code;
                        // If the state does not match or the code is blank, the pending login is
                        // left in place and no callback fires.
                        if (code != null && !StringUtil.isBlank(code)) {
                            // The pending login is cleared before onCode runs.
                            mgr.clearPending();
                            callback.onCode(authResp.code);
                        }
                    }
                }
            }
        }
    }
}

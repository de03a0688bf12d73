/*
 * com.jaltetro.english/membership. On the plain stand-ins WeChat is not installed and an
 * Alipay payment is cancelled. A WeChat that is installed is the test's own shadow of the SDK's
 * factory (InstalledWeChat): its sign-in answer comes back through WXEntryActivity's intent.
 */
package com.jaltetro.english;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;

import com.jaltetro.english.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MembershipTest {
    static final String CHANNEL = "com.jaltetro.english/membership";
    /**
     * An id of "wx" plus 16 hex characters is accepted, while the shorter "wx0123" is refused with
     * BAD_ARGS.
     */
    static final String APP_ID = "wx0123456789abcdef";
    /**
     * A 43-character state (26 lowercase, 10 uppercase, 7 digits); the five-character "short" is
     * refused.
     */
    static final String STATE = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJ0123456";

    /**
     * The six fields wechatPay takes; a map with only appId is refused with BAD_ARGS.
     */
    static final Map<String, Object> PAY = Map.of("appId", APP_ID, "partnerId", "p", "prepayId", "q", "nonceStr", "n", "timeStamp", "1", "sign", "s");

    static Map<String, Object> login(String appId, String state) {
        return Map.of("appId", appId, "state", state);
    }

    @Test
    public void weChatIsNotInstalledAndAlipayIsCancelled() {
        DartSide dart = DartSide.start();
        // updatePremiumAccess answers a null value, which the Reply prints as "value null".
        assertEquals("value null", dart.call(CHANNEL, "updatePremiumAccess", Map.of("remainingMs", 5000)).toString());
        assertEquals("BAD_ARGS", dart.call(CHANNEL, "wechatLogin", login("wx0123", STATE)).code);
        assertEquals("BAD_ARGS", dart.call(CHANNEL, "wechatLogin", login(APP_ID, "short")).code);
        assertEquals("WECHAT_NOT_INSTALLED", dart.call(CHANNEL, "wechatLogin", login(APP_ID, STATE)).code);
        assertEquals("WECHAT_NOT_INSTALLED", dart.call(CHANNEL, "wechatPay", PAY).code);
        assertEquals("BAD_ARGS", dart.call(CHANNEL, "wechatPay", Map.of("appId", APP_ID)).code);
        // Two Alipay calls in a row, with different order info, are each answered "canceled", so
        // the first leaves nothing that blocks the second.
        assertEquals("canceled", dart.call(CHANNEL, "alipayPay", Map.of("orderInfo", "app_id=1&biz_content=x")).value);
        assertEquals("canceled", dart.call(CHANNEL, "alipayPay", Map.of("orderInfo", "app_id=1&biz_content=y")).value);
        assertEquals("BAD_ARGS", dart.call(CHANNEL, "alipayPay", Map.of("orderInfo", "")).code);
    }

    /**
     * The extras are the ones InstalledWeChat.handleIntent reads back when WXEntryActivity gets
     * this intent.
     */
    static Intent weChatAnswer(DartSide dart, int errCode, String state, String code) {
        return new Intent().setClass(dart.activity, WXEntryActivity.class)
                .putExtra("errCode", errCode).putExtra("state", state).putExtra("code", code);
    }

    @Test
    @Config(shadows = InstalledWeChat.class)
    public void weChatLoginGetsTheCodeOfItsOwnState() throws Exception {
        DartSide dart = DartSide.start();
        l0.e_2.Reply pending = dart.messenger(CHANNEL).invokeMethod(CHANNEL, "wechatLogin", login(APP_ID, STATE));
        // The request reaches sendReq only after the main looper runs. While it is pending, a
        // second login is refused with BUSY.
        ShadowLooper.idleMainLooper();
        assertEquals("snsapi_userinfo " + STATE, InstalledWeChat.sent.scope + " " + InstalledWeChat.sent.state);
        assertEquals("BUSY", dart.call(CHANNEL, "wechatLogin", login(APP_ID, STATE)).code);

        // An answer with a different state and one with a blank code are both ignored and leave
        // the login pending. Only the matching state with a real code answers it.
        dart.deliver(weChatAnswer(dart, 0, STATE.replace('a', 'b'), "code-1"));
        dart.deliver(weChatAnswer(dart, 0, STATE, " "));
        assertFalse(pending.await(0));
        dart.deliver(weChatAnswer(dart, 0, STATE, "code-2"));
        assertEquals("code-2", new DartSide.Reply(dart.await(pending, "wechatLogin")).value);

        // With WeChat installed, wechatPay answers "opened" instead of WECHAT_NOT_INSTALLED.
        assertEquals("opened", dart.call(CHANNEL, "wechatPay", PAY).value);
    }

    @Test
    @Config(shadows = InstalledWeChat.class)
    public void weChatLoginEndsCancelledFailedOrAfterTwoMinutes() throws Exception {
        DartSide dart = DartSide.start();
        // Each login here is started only after the previous one has ended, since a pending login
        // makes new ones fail with BUSY.
        l0.e_2.Reply first = dart.messenger(CHANNEL).invokeMethod(CHANNEL, "wechatLogin", login(APP_ID, STATE));
        dart.deliver(weChatAnswer(dart, -2, null, null));
        assertEquals("CANCELED", new DartSide.Reply(dart.await(first, "wechatLogin")).code);

        l0.e_2.Reply second = dart.messenger(CHANNEL).invokeMethod(CHANNEL, "wechatLogin", login(APP_ID, STATE));
        // At 119 s the login is still open, and one more second ends it with LOGIN_TIMEOUT, so the
        // limit is 120 s of main-looper time.
        ShadowLooper.idleMainLooper(119, TimeUnit.SECONDS);
        assertFalse(second.await(0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("LOGIN_TIMEOUT", new DartSide.Reply(dart.await(second, "wechatLogin")).code);

        l0.e_2.Reply third = dart.messenger(CHANNEL).invokeMethod(CHANNEL, "wechatLogin", login(APP_ID, STATE));
        // errCode -2 ends a login as CANCELED and -4 as LOGIN_FAILED; destroying the activity also
        // ends a pending login as CANCELED.
        dart.deliver(weChatAnswer(dart, -4, STATE, null));
        assertEquals("LOGIN_FAILED", new DartSide.Reply(dart.await(third, "wechatLogin")).code);

        l0.e_2.Reply fourth = dart.messenger(CHANNEL).invokeMethod(CHANNEL, "wechatLogin", login(APP_ID, STATE));
        dart.controller.pause().stop().destroy();
        assertEquals("CANCELED", new DartSide.Reply(dart.await(fourth, "wechatLogin")).code);
    }

    /* The test's WeChat that is installed: it takes requests and hands the answer an intent carries to the handler. */
    @Implements(className = "com.tencent.mm.opensdk.openapi.WXAPIFactory")
    public static class InstalledWeChat implements IWXAPI {
        /**
         * Holds the last auth request sent. It is static and never reset, so it is shared across
         * tests that use this shadow.
         */
        static SendAuth.Req sent;

        @Implementation
        public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
            return new InstalledWeChat();
        }

        public boolean registerApp(String appId) {
            return true;
        }

        public boolean isWXAppInstalled() {
            return true;
        }

        public boolean sendReq(BaseReq req) {
            if (req instanceof SendAuth.Req) {
                sent = (SendAuth.Req) req;
            }
            return true;
        }

        /**
         * Rebuilds a sign-in answer from the intent's extras and passes it straight to the
         * handler. A missing errCode reads as -1.
         */
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = intent.getIntExtra("errCode", -1);
            resp.state = intent.getStringExtra("state");
            resp.code = intent.getStringExtra("code");
            handler.onResp(resp);
            return true;
        }
    }
}

/*
 * Drives the QQ and WeChat sign-in helpers under Robolectric against StubServer. Each test starts
 * a helper from a host activity and reads the Intent it launched. It then builds that activity and
 * hands it the answer the other app would send. Both listeners write into the shared result array:
 * slot 0 gets the user info, and slot 1 gets the QQ openid or the failure. JUnit creates a new
 * instance per test, so each test starts with an empty array. Network answers arrive
 * asynchronously, so each check waits on the array through Wait.until before asserting.
 */
package com.st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.renrovel.weather.Wait;
import com.st.commonapi.api.CommonApiServiceHelper;
import com.st.commonapi.bean.request.LoginReq;
import com.st.commonapi.bean.response.UserInfo;
import com.st.tencentutils.QQUserInfo;
import com.st.tencentutils.TencentHelper;
import com.st.tencentutils.TencentListener;
import com.st.tencentutils.TencentLoginActivity;
import com.st.wechatutils.WXEntryActivity;
import com.st.wechatutils.WXResultHandler;
import com.st.wechatutils.WXchatListener;
import com.st.wechatutils.WechatHelper;
import com.st.wechatutils.bean.WXUserInfo;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/** QQ and WeChat sign-in as the My tab starts them: the result reaches the caller's listener. */
@RunWith(RobolectricTestRunner.class)
public class LoginHelpersTest {

    /**
     * Slot 0 holds the user info on success. Slot 1 holds the QQ openid on success or the
     * Exception on failure, so each test casts slot 1 according to the outcome it expects.
     */
    private final Object[] result = new Object[2];

    /**
     * The server starts once for the whole class, before any test, because every helper here
     * reaches the network.
     */
    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void qqLoginGivesTheUserToTheListener() {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // toTencentlogin does not sign in itself; it starts TencentLoginActivity from the host,
        // and that Intent is taken next.
        TencentHelper.toTencentlogin(host, listenerQQ());
        // Building the activity with the exact Intent the helper started passes along whatever
        // extras the helper put in it.
        TencentLoginActivity login = Robolectric.buildActivity(TencentLoginActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Once set up, the login activity asks the QQ app for a result. The Intent must target the
        // QQ package and carry the app's client_id extra.
        ShadowActivity.IntentForResult ask = shadowOf(login).getNextStartedActivityForResult();
        assertEquals("com.tencent.mobileqq", ask.intent.getComponent().getPackageName());
        assertEquals("102035571", ask.intent.getStringExtra("client_id"));

        // the QQ app answers the sign-in
        shadowOf(login).receiveResult(ask.intent, Activity.RESULT_OK, new Intent().putExtra("key_response",
                "{\"ret\":0,\"openid\":\"8C1D2E3F4A5B6C7D8E9F0A1B2C3D4E5F\",\"access_token\":\"A1B2\",\"expires_in\":\"7776000\"}"));
        // An OK result whose key_response has ret 0 makes the activity fetch the user info from
        // the server asynchronously, so the test waits for slot 0.
        Wait.until("QQ user info", () -> result[0] != null);
        assertEquals("小周", ((QQUserInfo) result[0]).getNickname());
        // The openid from the QQ response reaches the listener unchanged.
        assertEquals("8C1D2E3F4A5B6C7D8E9F0A1B2C3D4E5F", result[1]);
        // The login activity finishes itself once it has passed on the result.
        assertTrue(login.isFinishing());

        // the app signs in to its own server with the QQ account
        AtomicReference<UserInfo> signedIn = new AtomicReference<>();
        // The QQ user info and openid become a LoginReq for the app's own server. Errors are only
        // printed, so a failed login shows up as the wait below never being met.
        CommonApiServiceHelper.getInstance().login(LoginReq.createFromQQUserInfo((QQUserInfo) result[0], (String) result[1]))
                .subscribe(signedIn::set, Throwable::printStackTrace);
        Wait.until("the login answer", () -> signedIn.get() != null);
        assertEquals("8C1D2E3F4A5B6C7D8E9F0A1B2C3D4E5F", signedIn.get().getOpenid());
        assertEquals("小周", signedIn.get().getNickname());
        assertEquals(3, signedIn.get().getUserType());
        // A signed-in user must come back with a non-empty token.
        assertTrue(signedIn.get().getToken().length() > 0);
        assertFalse(signedIn.get().isVip());
    }

    @Test
    public void qqLoginCancelledOrUnknownUserFails() {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TencentHelper.toTencentlogin(host, listenerQQ());
        TencentLoginActivity login = Robolectric.buildActivity(TencentLoginActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // A cancelled result with no data Intent goes to onFailed with the cancel message, not to
        // onLoginSuccess.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("qq登录取消！", ((Exception) result[1]).getMessage());

        // Slot 1 still holds the cancel exception; clearing it keeps the wait below from passing
        // on the old value.
        result[1] = null;
        // No new listener is passed here. The assertions expect the failure to reach the listener
        // given to toTencentlogin above.
        login = Robolectric.buildActivity(TencentLoginActivity.class).setup().get();
        // This response carries an openid the server does not know. The user-info request then
        // fails, and the server's error code appears in the failure message.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("key_response", "{\"openid\":\"NOBODY\",\"access_token\":\"A1\",\"expires_in\":\"60\"}"));
        Wait.until("QQ failure", () -> result[1] != null);
        assertTrue(((Exception) result[1]).getMessage().startsWith("qq登录失败，错误码：100016"));
        // Slot 0 stays null because no user info was ever delivered.
        assertNull(result[0]);
    }

    @Test
    public void weChatLoginGivesTheUserToTheListener() {
        // A package named com.tencent.mm is installed in the shadow package manager so that WeChat
        // counts as present on the device.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // toWechatlogin takes a FragmentManager and starts the auth request later. That request is
        // read from the application's shadow, not the host's, and only after the wait below.
        WechatHelper.toWechatlogin(host.getSupportFragmentManager(), listenerWX());
        Wait.until("the auth request to WeChat", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", asked.getComponent().getPackageName());
        // The request is rebuilt from the Intent extras to check its scope and to reuse its state
        // in the answer.
        SendAuth.Req req = new SendAuth.Req(asked.getExtras());
        assertEquals("snsapi_userinfo", req.scope);

        // WeChat answers the app's .wxapi.WXEntryActivity with an authorization code
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "071aXk0w3dQbC13c3x3w3e5ZbM2aXk0R";
        // The answer echoes the request's state, just as a real WeChat response carries it back.
        resp.state = req.state;
        // The answer is sent through MMessageActV2 with the token key and a content URI carrying
        // the app id. The SDK then starts the target package's entry activity with the response
        // bundle.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        args.content = "weixin://sendresp?appid=wx5a1e2c0d7b9f3e41";
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The SDK addresses the answer to WXEntryActivity under the app package's .wxapi path.
        assertEquals("com.ixnedex.weather.wxapi.WXEntryActivity", answer.getComponent().getClassName());
        // Setting up the entry activity makes it handle the response: it trades the code with
        // StubServer for a token and then for the user info.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();

        // The wait ends on either slot, so a failure stops it at once and the null check on slot 1
        // reports it instead of a timeout.
        Wait.until("WeChat user info", () -> result[0] != null || result[1] != null);
        assertNull(result[1]);
        assertEquals("李明", ((WXUserInfo) result[0]).getNickname());
        assertTrue(((WXUserInfo) result[0]).getOpenid().startsWith("o"));
        assertTrue(entry.isFinishing());
    }

    @Test
    public void weChatUserInfoRefusedFails() {
        // The listener is set directly on the static field, because WXResultHandler reports
        // through WechatHelper.listener and not through an argument.
        WechatHelper.listener = listenerWX();
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // With the token "expired", the server refuses the user-info call, and its error code
        // appears in the failure message.
        new WXResultHandler(host).getWxUserInfo("expired", "o1");
        Wait.until("WeChat user info", () -> result[0] != null || result[1] != null);
        assertNull(result[0]);
        assertTrue(((Exception) result[1]).getMessage().contains("40001"));
    }

    /**
     * onFailed fills slot 1 and onLoginSuccess fills slot 0, so a test can wait on either slot.
     */
    private WXchatListener listenerWX() {
        return new WXchatListener() {
            @Override
            public void onFailed(Exception e) {
                result[1] = e;
            }

            @Override
            public void onLoginSuccess(WXUserInfo wxUserInfo) {
                result[0] = wxUserInfo;
            }
        };
    }

    /**
     * On success this listener writes both slots (user info and openid), which is why the failure
     * test checks that slot 0 stays null.
     */
    private TencentListener listenerQQ() {
        return new TencentListener() {
            @Override
            public void onLoginSuccess(QQUserInfo qqUserInfo, String openId) {
                result[0] = qqUserInfo;
                result[1] = openId;
            }

            @Override
            public void onFailed(Exception e) {
                result[1] = e;
            }
        };
    }
}

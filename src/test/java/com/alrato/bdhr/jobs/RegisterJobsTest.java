/*
 * Drives the registration and forgotten-password flows end to end under Robolectric. Each test
 * types into a screen, taps its buttons and builds the next activity from the Intent the previous
 * screen started, so each screen is one link in a chain. AppHost.backend() brings up the shared
 * backend once for the class, and each test starts from the state
 * LaunchAndLoginJobsTest.freshInstallState() writes. SMS codes are read back with lastSmsCode only
 * after sendCode has waited for the screen to report the code as sent. Outcomes are checked in
 * toasts, started Intents, the local account table, SecureSharedPreferences and direct
 * HttpInterface calls.
 */
package com.alrato.bdhr.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.host.AppHost;
import com.alrato.bdhr.mvpview.activity.ForgetPwdActivityStep1;
import com.alrato.bdhr.mvpview.activity.ForgetPwdActivityStep2;
import com.alrato.bdhr.mvpview.activity.ForgetPwdActivityStep3;
import com.alrato.bdhr.mvpview.activity.ForgetPwdActivityStep4;
import com.alrato.bdhr.mvpview.activity.LoginActivity;
import com.alrato.bdhr.mvpview.activity.MTabActivity;
import com.alrato.bdhr.mvpview.activity.ZhuceActivity;
import com.alrato.bdhr.mvpview.activity.ZhuceActivityStep2;
import com.alrato.bdhr.mvpview.activity.ZhuceActivityStep3;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;

import static com.alrato.bdhr.jobs.LaunchAndLoginJobsTest.userInfo;
import static com.alrato.bdhr.host.AppDriver.build;
import static com.alrato.bdhr.host.AppDriver.call;
import static com.alrato.bdhr.host.AppDriver.click;
import static com.alrato.bdhr.host.AppDriver.newPhone;
import static com.alrato.bdhr.host.AppDriver.next;
import static com.alrato.bdhr.host.AppDriver.register;
import static com.alrato.bdhr.host.AppDriver.text;
import static com.alrato.bdhr.host.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: register (also from WeChat) and forgot password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobsTest {
    /**
     * Random suffixes keep usernames and openids apart between tests and runs that share one
     * backend; clashes are unlikely only because of the large bound passed to nextInt.
     */
    private static final Random RND = new Random();

    /**
     * Runs once before any test; the returned server is not kept, so the call is made only so the
     * backend is up before the first screen calls it.
     */
    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    /**
     * Every test reads the current account and stored preferences afterwards, so each must start
     * from the same reset state rather than from what the previous test left.
     */
    @Before
    public void freshInstall() {
        LaunchAndLoginJobsTest.freshInstallState();
    }

    // Login screen → register: phone + agreement → SMS code → username + password → logged in on the tab host.
    @Test
    public void registerWithSmsCode() {
        // The flow relies on this phone being unregistered; a registered one is refused on the
        // send step, as registerRefusalsAndVoiceCode shows.
        String phone = newPhone("135");
        String name = "reg" + RND.nextInt(1_000_000);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // tv_zhuce starts the registration form; next(login) yields the Intent it started, and
        // build turns that Intent into the live screen.
        click(login, R.id.tv_zhuce);
        ZhuceActivity form = build(next(login));
        type(form, R.id.et_phone, phone);
        // The agreement box must be ticked before next; with it unticked the form shows a toast
        // and starts nothing (see registerRefusalsAndVoiceCode).
        click(form, R.id.image_check);
        click(form, R.id.next);
        ZhuceActivityStep2 code = build(next(form));
        // Waiting inside sendCode matters: reading lastSmsCode before the backend has issued a
        // code would type a stale or null code.
        sendCode(code);
        type(code, R.id.verifyCode, AppHost.backend().lastSmsCode(phone));
        click(code, R.id.next);
        ZhuceActivityStep3 account = build(next(code));
        // Step 3 pre-fills the username field with the phone, which the test then replaces with
        // its own login name.
        assertEquals(phone, text(account, R.id.username));
        type(account, R.id.username, name);
        type(account, R.id.pwd, "abc12345");
        click(account, R.id.next);

        // Submitting step 3 logs the new user in, so the next screen is the tab host rather than a
        // login screen.
        MTabActivity host = build(next(account));
        Account saved = DBService.getCurrentAccount(host);
        assertEquals(phone, saved.getPhone());
        assertEquals(name, saved.getLoginName());
        // The stored username is the phone, not the chosen login name, even though the login name
        // was typed into the username field.
        assertEquals(phone, SecureSharedPreferences.getString("username"));
        // The token is kept under the key "taken"; a non-empty value shows the login after
        // registration stored one.
        assertFalse(SecureSharedPreferences.getString("taken").isEmpty());
        // userInfo is given the login name and the password, and must resolve to the same phone,
        // so the backend accepts the new name for login.
        assertEquals(phone, userInfo(name, "abc12345", "").getPhone());
    }

    // Rules: bad phone, unticked agreement, taken phone, wrong code and bad lengths are refused; the voice code works.
    @Test
    public void registerRefusalsAndVoiceCode() {
        // register returns the phone of an account that already exists, used below to trigger the
        // taken-phone refusal.
        String taken = register("135", "pw1234");
        // The form is built directly with an empty openid, the same extra a plain registration
        // carries.
        ZhuceActivity form = Robolectric.buildActivity(ZhuceActivity.class, new Intent().putExtra("openid", "")).setup().get();
        // Ten digits fails the format check, which runs before the agreement check, so this toast
        // comes first.
        type(form, R.id.et_phone, "1234567890");
        click(form, R.id.next);
        assertEquals("手机号格式无效", ShadowToast.getTextOfLatestToast());
        // A well-formed phone with the box still unticked gets the agreement toast; whether the
        // phone is taken is only checked later, when step 2 asks for a code.
        type(form, R.id.et_phone, taken);
        click(form, R.id.next);
        assertEquals("请先勾选同意后再进行登录", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        // Step 2 is built directly with the taken phone, skipping the form, since the taken check
        // runs on send.
        ZhuceActivityStep2 takenCode = step2(taken, "");
        click(takenCode, R.id.send);
        // The taken check is a backend round trip, so the toast is awaited instead of read at
        // once.
        AppHost.waitUntil("taken phone refused", () -> "该账号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // No code may have been issued for a phone that was refused.
        assertNull(AppHost.backend().lastSmsCode(taken));

        String phone = newPhone("135");
        ZhuceActivityStep2 code = step2(phone, "");
        // The voice-code button shows a dialog fragment tagged "dialogment" once the request
        // succeeds, and the code is then readable like an SMS code.
        click(code, R.id.sendVoicee);
        AppHost.waitUntil("voice call notice", () -> code.getFragmentManager().findFragmentByTag("dialogment") != null);
        String sent = AppHost.backend().lastSmsCode(phone);
        // Picks a code that is surely wrong: "111111" if the real one happens to be "000000",
        // otherwise "000000"; e.g. sent "482913" gives "000000".
        type(code, R.id.verifyCode, sent.equals("000000") ? "111111" : "000000");
        click(code, R.id.next);
        assertEquals("验证码输入错误,请核对无误后输入", ShadowToast.getTextOfLatestToast());
        // A wrong code is refused on the screen itself and no further screen starts.
        assertNull(shadowOf(code).getNextStartedActivity());
        type(code, R.id.verifyCode, sent);
        click(code, R.id.next);

        ZhuceActivityStep3 account = build(next(code));
        // A one-character username is below the two-character minimum of this screen.
        type(account, R.id.username, "a");
        click(account, R.id.next);
        assertEquals("用户名不能少于2位", ShadowToast.getTextOfLatestToast());
        type(account, R.id.username, "reg" + RND.nextInt(1_000_000));
        // A valid username with a five-character password isolates the six-character password
        // rule.
        type(account, R.id.pwd, "abc12");
        click(account, R.id.next);
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(account).getNextStartedActivity());
    }

    // From WeChat: an unknown openid registers a new phone bound to it; a registered phone gets the openid bound and logs in.
    @Test
    public void registerFromWeChat() {
        // A fresh random openid is unknown to the backend, so this path creates a new account
        // bound to it.
        String openid = "wx-" + RND.nextInt(1_000_000_000);
        String phone = newPhone("135");
        // step2 passes the openid and the WeChat display name, as a WeChat login would hand them
        // on.
        ZhuceActivityStep2 code = step2(phone, openid);
        sendCode(code);
        type(code, R.id.verifyCode, AppHost.backend().lastSmsCode(phone));
        click(code, R.id.next);
        // The openid must travel on to step 3, which is where the binding is made on submit.
        Intent third = next(code);
        assertEquals(openid, third.getStringExtra("openid"));
        ZhuceActivityStep3 account = build(third);
        // In the WeChat path step 3 pre-fills the username with the wxName extra instead of the
        // phone.
        assertEquals("微信用户", text(account, R.id.username));
        type(account, R.id.pwd, "abc12345");
        click(account, R.id.next);
        MTabActivity host = build(next(account));
        assertEquals(phone, DBService.getCurrentAccount(host).getPhone());
        // After registration the openid is kept in preferences next to the token.
        assertEquals(openid, SecureSharedPreferences.getString("openid"));
        // Looking the user up by openid alone must resolve to the new phone, so the binding
        // reached the backend.
        assertEquals(phone, userInfo("", "", openid).getPhone());

        // The second half needs a reset so the first account's login does not count as the current
        // account.
        LaunchAndLoginJobsTest.freshInstallState();
        String existing = register("135", "pw1234");
        String other = "wx-" + RND.nextInt(1_000_000_000);
        // checkWXOpenid answers "0" for an openid with no binding; the same call must answer "1"
        // once the bind step is done.
        assertEquals("0", checkWXOpenidOf(other));
        ZhuceActivityStep2 bind = step2(existing, other);
        sendCode(bind);
        type(bind, R.id.verifyCode, AppHost.backend().lastSmsCode(existing));
        click(bind, R.id.next);
        // With an already registered phone, step 2 logs in directly and opens the tab host,
        // skipping step 3.
        MTabActivity bound = build(next(bind));
        assertEquals(existing, DBService.getCurrentAccount(bound).getPhone());
        assertEquals("1", checkWXOpenidOf(other));
    }

    // Login screen → forgot password: phone → code → new password → step 4; the old password stops working.
    @Test
    public void forgotPassword() {
        // The account starts with the old password so the test can check later that it stops
        // working.
        String phone = register("135", "old1234");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // tv_foget starts step 1 of the forgotten-password flow.
        click(login, R.id.tv_foget);
        ForgetPwdActivityStep1 first = build(next(login));
        type(first, R.id.et_phone, phone);
        click(first, R.id.next);
        ForgetPwdActivityStep2 second = build(next(first));
        sendCode(second);
        type(second, R.id.verifyCode, AppHost.backend().lastSmsCode(phone));
        click(second, R.id.next);
        ForgetPwdActivityStep3 third = build(next(second));
        type(third, R.id.pwd, "new1234");
        click(third, R.id.next);
        Intent done = next(third);
        // Only the class name of the step 4 Intent is checked before building it, as that screen
        // has nothing to fill.
        assertEquals(ForgetPwdActivityStep4.class.getName(), done.getComponent().getClassName());
        build(done);
        // Once step 4 is built, steps 1 to 3 must all be finishing, so Back cannot return into the
        // flow.
        assertTrue(first.isFinishing() && second.isFinishing() && third.isFinishing());

        // The new password must log in and resolve to the same phone.
        assertEquals(phone, userInfo(phone, "new1234", "").getPhone());
        // Login with the old password goes straight through HttpInterface; a state of "0" means
        // the backend refused it.
        BaseBean old = call("old password", (ok, err) -> HttpInterface.getInstance().login("", phone, "old1234", "", ok, err));
        assertEquals("0", old.getState());
    }

    // Rules: a bad phone, an unregistered phone, a wrong code and a short password are refused.
    @Test
    public void forgotPasswordRefusals() {
        // Step 1 is built with no extras; the phone check runs locally before anything is sent.
        ForgetPwdActivityStep1 first = Robolectric.buildActivity(ForgetPwdActivityStep1.class).setup().get();
        // An eleven-digit number that the format check still refuses, so length alone does not
        // pass the check.
        type(first, R.id.et_phone, "23800000000");
        click(first, R.id.next);
        assertEquals("手机号格式无效", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(first).getNextStartedActivity());

        // Step 2 is built directly for an unregistered phone; the refusal only comes when a code
        // is requested.
        ForgetPwdActivityStep2 unknown = forgetStep2(newPhone("135"));
        click(unknown, R.id.send);
        // The unknown-phone answer comes from the backend, so the toast is awaited.
        AppHost.waitUntil("unknown phone refused", () -> "手机号不存在!".equals(ShadowToast.getTextOfLatestToast()));

        String phone = register("135", "old1234");
        ForgetPwdActivityStep2 second = forgetStep2(phone);
        sendCode(second);
        String sent = AppHost.backend().lastSmsCode(phone);
        // Same wrong-code choice as in registration, always different from the code actually sent.
        type(second, R.id.verifyCode, sent.equals("000000") ? "111111" : "000000");
        click(second, R.id.next);
        assertEquals("验证码输入错误,请核对无误后输入", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(second).getNextStartedActivity());

        // The correct code must still be accepted after a wrong attempt on the same screen.
        type(second, R.id.verifyCode, sent);
        click(second, R.id.next);
        ForgetPwdActivityStep3 third = build(next(second));
        // A five-character password is refused by the six-character rule, and no screen starts.
        type(third, R.id.pwd, "12345");
        click(third, R.id.next);
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(third).getNextStartedActivity());
        // As the new password was never saved, the old password must still work.
        assertEquals(phone, userInfo(phone, "old1234", "").getPhone());
    }

    // ------------------------------------------------------------------ helpers

    /** Taps "send" and waits until the screen shows that the code is on its way. */
    private static void sendCode(Activity screen) {
        click(screen, R.id.send);
        // tv_not_receive becomes visible only once the send request has been answered, so it
        // serves as the signal that lastSmsCode can be read.
        AppHost.waitUntil("code sent", () -> screen.findViewById(R.id.tv_not_receive).getVisibility() == View.VISIBLE);
    }

    /**
     * Builds registration step 2 as the form would start it; an empty openid means a plain
     * registration, a non-empty one the WeChat path, and wxName is what step 3 pre-fills.
     */
    private static ZhuceActivityStep2 step2(String phone, String openid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhuceActivityStep2.class)
                .putExtra("phone", phone).putExtra("openid", openid).putExtra("wxName", "微信用户").putExtra("profile_image_url", "");
        return Robolectric.buildActivity(ZhuceActivityStep2.class, intent).setup().get();
    }

    /**
     * Builds forgotten-password step 2 with only the phone extra, as step 1 passes it.
     */
    private static ForgetPwdActivityStep2 forgetStep2(String phone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPwdActivityStep2.class).putExtra("phone", phone);
        return Robolectric.buildActivity(ForgetPwdActivityStep2.class, intent).setup().get();
    }

    /**
     * Asks the backend whether an openid is bound and returns its "state" field as a string, "0"
     * for unbound and "1" for bound in registerFromWeChat.
     */
    private static String checkWXOpenidOf(String openid) {
        JsonObject got = call("checkWXOpenid", (ok, err) -> HttpInterface.getInstance().checkWXOpenid(openid, "0", ok, err));
        return got.get("state").getAsString();
    }
}

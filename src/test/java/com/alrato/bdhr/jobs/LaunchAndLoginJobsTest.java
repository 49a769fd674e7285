package com.alrato.bdhr.jobs;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.bean.AccountRes;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.bean.CustomizeBean;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.host.AppDriver;
import com.alrato.bdhr.host.AppHost;
import com.alrato.bdhr.mvpview.activity.LoginActivity;
import com.alrato.bdhr.mvpview.activity.MTabActivity;
import com.alrato.bdhr.mvpview.activity.MainActivity;
import com.alrato.bdhr.mvpview.activity.PureTextWebViewActivity;
import com.alrato.bdhr.mvpview.activity.ShanpingActivity;
import com.alrato.bdhr.mvpview.activity.ShouyeActivity;
import com.alrato.bdhr.mvpview.activity.WelcomeActivity;
import com.alrato.bdhr.mvpview.activity.ZhuceActivity;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.uhehuo.activity.UhehuoMainNiceActivity;
import com.alrato.bdhr.utils.SecureSharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.Random;

import static com.alrato.bdhr.host.AppDriver.build;
import static com.alrato.bdhr.host.AppDriver.call;
import static com.alrato.bdhr.host.AppDriver.click;
import static com.alrato.bdhr.host.AppDriver.dialog;
import static com.alrato.bdhr.host.AppDriver.next;
import static com.alrato.bdhr.host.AppDriver.register;
import static com.alrato.bdhr.host.AppDriver.tap;
import static com.alrato.bdhr.host.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: launch, consent, phone and WeChat login. */
@RunWith(RobolectricTestRunner.class)
public class LaunchAndLoginJobsTest {
    private static final Random RND = new Random();

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    /** Each test starts as a fresh install: DBHelper's one connection per process keeps the local account across tests. */
    @Before
    public void freshInstall() {
        freshInstallState();
    }

    static void freshInstallState() {
        DBService.deleteCurrentAccount(null);
    }

    @After
    public void clearWeChat() {
        System.clearProperty("bdhr.wx.openid");
        System.clearProperty("bdhr.wx.name");
        System.clearProperty("bdhr.wx.avatar");
    }

    // First run shows the guide once (skip on the splash), then the guest home; the next start skips the guide.
    @Test
    public void launchFirstRunGuideThenGuestHome() {
        // animations off (device setting): the ring's frames would otherwise run the clock through the 2.5 s wait
        ValueAnimator.setDurationScale(0f);
        ShanpingActivity splash;
        try {
            splash = build(launcherIntent());
        } finally {
            ValueAnimator.setDurationScale(1f);
        }
        assertNull(shadowOf(splash).peekNextStartedActivity());
        splash.findViewById(R.id.round).performClick();
        WelcomeActivity guide = build(next(splash));
        assertFalse(SecureSharedPreferences.getBoolean("isFirstLoad", true));

        ViewPager pager = guide.findViewById(R.id.vp_content);
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        guide.getWindow().getDecorView().findViewById(R.id.guide_ib_start).performClick();
        MTabActivity host = build(next(guide));
        assertTrue(home(host) instanceof MainActivity);
        assertTrue(TextUtils.isEmpty(DBService.getCurrentAccount(host).getUuid()));

        // next start: no guide, no stored login → guest tab host after the splash timer
        assertTrue(home(startFromSplash()) instanceof MainActivity);
    }

    // Stored password logs in again at start; the tab host opens the home of the stored role (1 partner).
    @Test
    public void launchAutoLoginWithStoredPasswordOpensRoleHome() {
        String phone = register("135", "pw1234");
        Account account = userInfo(phone, "pw1234", "");
        storeRole(account.getUuid(), 1);
        SecureSharedPreferences.putBoolean("isFirstLoad", false);
        SecureSharedPreferences.putString("username", phone);
        SecureSharedPreferences.putString("password", "pw1234");

        MTabActivity host = startFromSplash();
        assertTrue(home(host) instanceof UhehuoMainNiceActivity);
        assertEquals(phone, DBService.getCurrentAccount(host).getPhone());
        assertFalse(SecureSharedPreferences.getString("taken").isEmpty());

        // next start: skip tapped after the 2.5 s timer began the login, before the backend answered: one tab host only
        ShanpingActivity splash = build(launcherIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        tap(splash.findViewById(R.id.round));
        assertTrue(home(build(next(splash))) instanceof UhehuoMainNiceActivity);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    // Stored openid logs in at start (role 3 → employee home); a refused stored password ends as guest.
    @Test
    public void launchAutoLoginWithOpenidElseGuest() {
        String openid = "wx-" + RND.nextInt(1_000_000_000);
        String phone = register("135", "pw1234", openid);
        storeRole(userInfo("", "", openid).getUuid(), 3);
        SecureSharedPreferences.putBoolean("isFirstLoad", false);
        SecureSharedPreferences.putString("openid", openid);
        MTabActivity host = startFromSplash();
        assertTrue(home(host) instanceof ShouyeActivity);
        assertEquals(phone, DBService.getCurrentAccount(host).getPhone());

        // the password was changed elsewhere: the start clears the local login and goes on as guest
        SecureSharedPreferences.putString("username", phone);
        SecureSharedPreferences.putString("password", "wrong-pw");
        MTabActivity guest = startFromSplash();
        assertTrue(home(guest) instanceof MainActivity);
        assertTrue(TextUtils.isEmpty(DBService.getCurrentAccount(guest).getUuid()));
        assertEquals("", SecureSharedPreferences.getString("password"));
        assertEquals("", SecureSharedPreferences.getString("openid"));
        assertEquals(phone, SecureSharedPreferences.getString("username"));
    }

    // The tab host asks for consent on first run; the agreement link opens; agreeing stores the flag for good.
    @Test
    public void consentAgreeStoresFlag() {
        MTabActivity host = Robolectric.buildActivity(MTabActivity.class).setup().get();
        DialogFragment remind = dialog(host, "xieyi");
        TextView content = remind.getDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            if (text.toString().substring(text.getSpanStart(link), text.getSpanEnd(link)).equals("《隐私政策》")) {
                link.onClick(content);
            }
        }
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(PureTextWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("隐私政策", page.getStringExtra("title"));
        build(page);

        remind.getDialog().findViewById(R.id.bt_ok).performClick();
        DialogFragment authorize = dialog(host, "dialogment");
        authorize.getDialog().findViewById(R.id.bt_ok).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(SecureSharedPreferences.getBoolean("isFirstShowXieyi", true));
        assertFalse(host.isFinishing());

        MTabActivity later = Robolectric.buildActivity(MTabActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNull(later.getFragmentManager().findFragmentByTag("xieyi"));
    }

    // Declining closes the app's tab host and leaves the question open for the next start.
    @Test
    public void consentDeclineExits() {
        MTabActivity host = Robolectric.buildActivity(MTabActivity.class).setup().get();
        dialog(host, "xieyi").getDialog().findViewById(R.id.bt_cancel).performClick();
        AppHost.waitUntil("tab host closed", host::isFinishing);
        assertTrue(SecureSharedPreferences.getBoolean("isFirstShowXieyi", true));
    }

    // Phone + password → token and account stored, tab host opens (home by the account's role).
    @Test
    public void loginWithPhoneAndPassword() {
        String phone = register("135", "pw1234");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, "pw1234");
        click(login, R.id.image_check);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        MTabActivity host;
        try {
            click(login, R.id.lay_login);
            host = build(next(login));
        } finally {
            System.setOut(out);
        }
        // the client prints each request URL: the login's is there, the password is not (it goes in the form body)
        assertTrue(printed.toString().contains("loginApp?"));
        assertFalse(printed.toString().contains("pw1234"));
        assertTrue(login.isFinishing());
        assertFalse(SecureSharedPreferences.getString("taken").isEmpty());
        assertEquals(phone, SecureSharedPreferences.getString("username"));
        assertEquals("pw1234", SecureSharedPreferences.getString("password"));
        assertEquals(phone, DBService.getCurrentAccount(host).getPhone());
        assertTrue(home(host) instanceof MainActivity);
    }

    // Rules: empty phone, short phone, empty password, unticked agreement and a wrong password are refused.
    @Test
    public void loginRefusals() {
        String phone = register("135", "pw1234");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.lay_login);
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, phone.substring(1));
        click(login, R.id.lay_login);
        assertEquals("手机号格式不对哦", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, phone);
        click(login, R.id.lay_login);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_pwd, "wrong-pw");
        click(login, R.id.lay_login);
        assertEquals("请先勾选同意后再进行登录", ShadowToast.getTextOfLatestToast());

        click(login, R.id.image_check);
        click(login, R.id.lay_login);
        AppHost.waitUntil("error tip", () -> "用户名或密码输入错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", SecureSharedPreferences.getString("taken"));
        assertTrue(TextUtils.isEmpty(DBService.getCurrentAccount(login).getUuid()));
    }

    // A known WeChat openid logs straight in; an unknown one goes on to registration with the openid.
    @Test
    public void loginWithWeChat() {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        String openid = "wx-" + RND.nextInt(1_000_000_000);
        String phone = register("135", "pw1234", openid);
        System.setProperty("bdhr.wx.openid", openid);
        System.setProperty("bdhr.wx.name", "微信用户");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.image_check);
        click(login, R.id.lay_wechat);
        MTabActivity host = build(next(login));
        assertEquals(phone, DBService.getCurrentAccount(host).getPhone());
        assertEquals(openid, SecureSharedPreferences.getString("openid"));
        assertEquals("微信用户", SecureSharedPreferences.getString("wxName"));

        String stranger = "wx-" + RND.nextInt(1_000_000_000);
        System.setProperty("bdhr.wx.openid", stranger);
        System.setProperty("bdhr.wx.avatar", "http://img.example/a.png");
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(again, R.id.image_check);
        click(again, R.id.lay_wechat);
        Intent zhuce = next(again);
        assertEquals(ZhuceActivity.class.getName(), zhuce.getComponent().getClassName());
        assertEquals(stranger, zhuce.getStringExtra("openid"));
        assertEquals("http://img.example/a.png", zhuce.getStringExtra("profile_image_url"));
        ZhuceActivity form = build(zhuce);
        assertEquals("这将成为您用于绑定微信的号码", ((TextView) form.findViewById(R.id.phone_tip)).getText().toString());
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in through HttpInterface and reads the account with the token; the token is dropped again. */
    static Account userInfo(String phone, String pwd, String openid) {
        BaseBean login = call("login", (ok, err) -> HttpInterface.getInstance().login("", phone, pwd, openid, ok, err));
        assertEquals("1", login.getState());
        SecureSharedPreferences.putString("taken", login.getToken());
        Account account = AppDriver.<AccountRes>call("user info", (ok, err) -> HttpInterface.getInstance().getUserInfo(ok, err)).getSysUser();
        SecureSharedPreferences.putString("taken", "");
        assertNotNull(account);
        return account;
    }

    private static void storeRole(String uuid, int role) {
        CustomizeBean bean = new CustomizeBean();
        bean.setAppUserUUID(uuid);
        bean.setGexingdinghziStatus(role);
        DBService.saveCustomize(bean);
    }

    /** Starts the app from the launcher and lets the splash's 2.5 s pass; returns the tab host it opens. */
    private MTabActivity startFromSplash() {
        ShanpingActivity splash = build(launcherIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        return build(next(splash));
    }

    private static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    private static Activity home(MTabActivity host) {
        AppHost.waitUntil("home tab", () -> host.getLocalActivityManager().getCurrentActivity() != null);
        return host.getLocalActivityManager().getCurrentActivity();
    }

}

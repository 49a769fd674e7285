/*
 * Drives the account and settings screens end to end under Robolectric, against the backend that
 * AppHost starts. Each test registers a fresh phone with the backend, logs in through the real
 * login flow, walks to the screen under test, and taps and types as a user would. Robolectric does
 * not start the activities that startActivity asks for, so each next screen is built by hand from
 * the intent the previous one started, as in build(next(x), ...). Results are read from toasts and
 * view text, from the intents started, and from the backend's own view through api calls such as
 * loginApp and getUserInfo. The backend is shared by every test in the class, while stored
 * preferences and the local account are cleared before each test.
 */
package com.alrato.bdhr.jobs;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.host.AppDriver;
import com.alrato.bdhr.host.AppHost;
import com.alrato.bdhr.mvpview.BigImageViewActivity;
import com.alrato.bdhr.mvpview.activity.LoginActivity;
import com.alrato.bdhr.mvpview.activity.MTabActivity;
import com.alrato.bdhr.mvpview.activity.MineActivity;
import com.alrato.bdhr.mvpview.activity.MyAccountActivity;
import com.alrato.bdhr.mvpview.activity.MyResumeActivity;
import com.alrato.bdhr.mvpview.activity.MyVaultActivity;
import com.alrato.bdhr.mvpview.activity.SelectEntranceActivity;
import com.alrato.bdhr.mvpview.activity.ShoushiActivity;
import com.alrato.bdhr.mvpview.activity.UpdatePhoneActivityStep1;
import com.alrato.bdhr.mvpview.activity.UpdatePhoneActivityStep2;
import com.alrato.bdhr.mvpview.activity.UpdatePhoneActivityStep3;
import com.alrato.bdhr.mvpview.activity.UpdatePhoneActivityStep4;
import com.alrato.bdhr.mvpview.activity.UpdatePwdActivityStep1;
import com.alrato.bdhr.mvpview.activity.UpdatePwdActivityStep2;
import com.alrato.bdhr.mvpview.activity.UpdatePwdActivityStep3;
import com.alrato.bdhr.mvpview.activity.UserAuthenticateActivity;
import com.alrato.bdhr.mvpview.activity.WebViewActivity;
import com.alrato.bdhr.utils.MD5Utils;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.alrato.bdhr.views.SwitchView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

import static com.alrato.bdhr.host.AppDriver.api;
import static com.alrato.bdhr.host.AppDriver.build;
import static com.alrato.bdhr.host.AppDriver.clearPrefsAndAccount;
import static com.alrato.bdhr.host.AppDriver.login;
import static com.alrato.bdhr.host.AppDriver.mine;
import static com.alrato.bdhr.host.AppDriver.newPhone;
import static com.alrato.bdhr.host.AppDriver.next;
import static com.alrato.bdhr.host.AppDriver.tap;
import static com.alrato.bdhr.host.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: change password, change phone, settings, the Mine tab; a user who logged in through LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsJobsTest {
    /**
     * Six characters, so it passes the 6 to 12 length rule that changePassword checks. register
     * and every login in this class use it.
     */
    private static final String PWD = "pw1234";
    /**
     * Kept so changePhone can read the SMS code the backend generated for a number.
     */
    private static BackendServer sBackend;

    @BeforeClass
    public static void backend() {
        // Runs once for the class, before any test builds an activity that reads Constant.
        sBackend = AppHost.backend();
    }

    /** A fresh install: no stored settings, no local account. */
    @Before
    public void freshInstall() {
        // Each test starts with no token and no current account row, so state from an earlier test
        // cannot satisfy a later test's asserts.
        clearPrefsAndAccount();
    }

    // Mine → settings → old password (checked against the stored account) → new password → done screen → login.
    @Test
    public void changePassword() {
        // Returns the newly registered phone. A new number per test keeps accounts from colliding
        // on the shared backend.
        String phone = register();
        // The chain is: log in to the tab host, open the Mine tab from it, then tap the avatar to
        // reach MyAccountActivity.
        MyAccountActivity settings = settings(mine(login(phone, PWD)));
        tap(settings.findViewById(R.id.layout_gaimi));
        UpdatePwdActivityStep1 step1 = build(next(settings), UpdatePwdActivityStep1.class);
        // The wrong old password gets its toast with no waitUntil, so this check finishes inside
        // the tap and never waits on a backend answer.
        type(step1, R.id.et_pwd, "not-" + PWD);
        tap(step1.findViewById(R.id.next));
        assertEquals("输入的密码不正确", ShadowToast.getTextOfLatestToast());
        // A refused step must not start the next screen. A non-null intent here would mean the
        // check let a wrong password through.
        assertNull(shadowOf(step1).getNextStartedActivity());
        type(step1, R.id.et_pwd, PWD);
        tap(step1.findViewById(R.id.next));
        // Step 2 is built only after the correct old password. step1 stays referenced so the test
        // can later check that the done screen closed it.
        UpdatePwdActivityStep2 step2 = build(next(step1), UpdatePwdActivityStep2.class);

        // 6 to 12 characters
        type(step2, R.id.pwd, "12345");
        // "12345" has 5 characters, one fewer than the minimum of 6.
        tap(step2.findViewById(R.id.next));
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());
        // "1234567890123" has 13 characters, one more than the maximum of 12.
        type(step2, R.id.pwd, "1234567890123");
        tap(step2.findViewById(R.id.next));
        assertEquals("密码不能多于12位", ShadowToast.getTextOfLatestToast());
        // Neither refused length may start step 3. The toasts alone would not show that.
        assertNull(shadowOf(step2).getNextStartedActivity());
        // "newpw789" has 8 characters, inside the range, so step 2 moves on to the done screen.
        type(step2, R.id.pwd, "newpw789");
        tap(step2.findViewById(R.id.next));
        UpdatePwdActivityStep3 done = build(next(step2), UpdatePwdActivityStep3.class);
        // Step 2 finishes itself when it hands over to the done screen.
        assertTrue(step2.isFinishing());
        // Asked straight from the backend, the old password now fails with state "0" and the new
        // one succeeds with "1", so the change reached the server and was not only stored locally.
        assertEquals("0", api("loginApp", null, "loginName", phone, "pwd", PWD).get("state").getAsString());
        assertEquals("1", api("loginApp", null, "loginName", phone, "pwd", "newpw789").get("state").getAsString());
        // the done screen closes the earlier steps and the settings, then leads to the login screen
        assertTrue(step1.isFinishing() && settings.isFinishing());
        // The done screen's login row leads to LoginActivity; the next line checks the started
        // intent.
        tap(done.findViewById(R.id.lay_login));
        assertEquals(LoginActivity.class.getName(), next(done).getComponent().getClassName());
    }

    // Rule: the backend refuses a wrong old password; the step shows the tip and stays.
    @Test
    public void changePasswordWrongOldPasswordOnServer() {
        login(register(), PWD);
        // Builds step 2 directly with an inputPwd extra that does not match the account. This
        // stands in for the old password step 1 would pass on, so the backend's own check is what
        // rejects it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdatePwdActivityStep2.class).putExtra("inputPwd", "stale-pw");
        UpdatePwdActivityStep2 step2 = Robolectric.buildActivity(UpdatePwdActivityStep2.class, intent).setup().get();
        // A valid new password, so the only reason to refuse is the old one.
        type(step2, R.id.pwd, "newpw789");
        tap(step2.findViewById(R.id.next));
        // The refusal comes from the backend on another thread, so the test waits for the toast
        // instead of asserting it right away.
        AppHost.waitUntil("tip", () -> "旧密码输入不正确".equals(ShadowToast.getTextOfLatestToast()));
        // The step stays open and starts nothing, so the user can retry.
        assertFalse(step2.isFinishing());
        assertNull(shadowOf(step2).getNextStartedActivity());
    }

    // Settings → password → new phone → SMS code → done → login screen; the account's phone changed.
    @Test
    public void changePhone() {
        String phone = register();
        MyAccountActivity settings = settings(mine(login(phone, PWD)));
        // The settings screen shows the logged-in phone before any change, which gives a baseline
        // for the checks after the change.
        assertEquals(phone, ((TextView) settings.findViewById(R.id.zhanghao_tv)).getText().toString());
        tap(settings.findViewById(R.id.layout_shouji));
        UpdatePhoneActivityStep1 step1 = build(next(settings), UpdatePhoneActivityStep1.class);
        type(step1, R.id.et_pwd, "wrong-pw");
        tap(step1.findViewById(R.id.next));
        // As in changePassword, the password gate refuses at once, before any network answer.
        assertEquals("输入的密码不正确", ShadowToast.getTextOfLatestToast());
        type(step1, R.id.et_pwd, PWD);
        tap(step1.findViewById(R.id.next));
        UpdatePhoneActivityStep2 step2 = build(next(step1), UpdatePhoneActivityStep2.class);
        type(step2, R.id.et_phone, "12345");
        tap(step2.findViewById(R.id.next));
        // "12345" is rejected for its format before anything is sent.
        assertEquals("手机号格式无效", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(step2).getNextStartedActivity());

        // a number that already has an account gets no code
        type(step2, R.id.et_phone, register());
        // Step 2 moves on even for a number that is already registered. The check against the
        // backend happens only when step 3 asks for a code.
        tap(step2.findViewById(R.id.next));
        // step2 is typed into again below, so it stays usable after starting step 3. Moving
        // forward does not finish it.
        UpdatePhoneActivityStep3 taken = build(next(step2), UpdatePhoneActivityStep3.class);
        tap(taken.findViewById(R.id.send));
        // The backend answer for a taken number arrives asynchronously. Only the toast is checked
        // here; this step3 is then left behind.
        AppHost.waitUntil("taken tip", () -> "手机号码已注册".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh unregistered number with the same prefix that register uses in this class.
        String newPhone = newPhone("137");
        type(step2, R.id.et_phone, newPhone);
        tap(step2.findViewById(R.id.next));
        UpdatePhoneActivityStep3 step3 = build(next(step2), UpdatePhoneActivityStep3.class);
        tap(step3.findViewById(R.id.send));
        // The code request must succeed before lastSmsCode has a code to return for newPhone.
        AppHost.waitUntil("code sent", () -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the code the backend issued, as a user would read it from the SMS.
        String code = sBackend.lastSmsCode(newPhone);
        // Picks a six-digit string that is surely wrong. If the real code were "000000" it types
        // "111111", otherwise "000000".
        type(step3, R.id.verifyCode, code.equals("000000") ? "111111" : "000000");
        tap(step3.findViewById(R.id.next));
        // The wrong code is refused with no wait, so step 3 compares against the code it already
        // holds.
        assertEquals("验证码输入错误,请核对无误后输入", ShadowToast.getTextOfLatestToast());
        type(step3, R.id.verifyCode, code);
        tap(step3.findViewById(R.id.next));
        Intent doneIntent = next(step3);
        // The done screen gets the new number through the newPhone extra and shows it, as the next
        // lines check.
        assertEquals(newPhone, doneIntent.getStringExtra("newPhone"));
        UpdatePhoneActivityStep4 done = build(doneIntent, UpdatePhoneActivityStep4.class);
        assertEquals(newPhone, ((TextView) done.findViewById(R.id.tv_phone)).getText().toString());
        // Logging in with the new phone succeeds and with the old phone fails. The backend moved
        // the login name and did not add a second one.
        assertEquals("1", api("loginApp", null, "loginName", newPhone, "pwd", PWD).get("state").getAsString());
        assertEquals("0", api("loginApp", null, "loginName", phone, "pwd", PWD).get("state").getAsString());
        // Reaching the done screen closes every step and the settings screen.
        assertTrue(step1.isFinishing() && step2.isFinishing() && step3.isFinishing() && settings.isFinishing());
        tap(done.findViewById(R.id.lay_login));
        assertEquals(LoginActivity.class.getName(), next(done).getComponent().getClassName());
    }

    // Push/public switches reach the backend; about page; licence images; log out keeps only the device settings.
    @Test
    public void settingsSwitchesPagesAndLogout() {
        String phone = register();
        // The tab host is kept so the test can check that logging out closes it too.
        MTabActivity host = login(phone, PWD);
        MyAccountActivity settings = settings(mine(host));
        SwitchView push = settings.findViewById(R.id.sb_push);
        SwitchView open = settings.findViewById(R.id.sb_open);
        // the switches show the server's values (both on) once its answer is in
        AppHost.waitUntil("switches from the server", () -> ReflectionHelpers.<Boolean>getField(push, "mOpened") && ReflectionHelpers.<Boolean>getField(open, "mOpened"));
        tap(push);
        // user() asks the backend again on each poll, so this waits until the toggle has been
        // saved on the server.
        AppHost.waitUntil("push off", () -> "0".equals(user().get("isReceivePush").getAsString()));
        // Toggling push must leave the other setting untouched.
        assertEquals("1", user().get("isPublicInfo").getAsString());
        tap(open);
        AppHost.waitUntil("public off", () -> "0".equals(user().get("isPublicInfo").getAsString()));
        // Turning push back on checks both directions, and that public stays "0" from the earlier
        // tap.
        tap(push);
        AppHost.waitUntil("push on", () -> "1".equals(user().get("isReceivePush").getAsString()));
        assertEquals("0", user().get("isPublicInfo").getAsString());

        tap(settings.findViewById(R.id.lay_guanyu));
        Intent about = next(settings);
        assertEquals(WebViewActivity.class.getName(), about.getComponent().getClassName());
        // The about page URL is BASEWEB_URL plus "aboutUS.html", and hideActionBar is 1. The
        // default of 0 in getIntExtra makes a missing extra fail.
        assertEquals(Constant.BASEWEB_URL + "aboutUS.html", about.getStringExtra("url"));
        assertEquals(1, about.getIntExtra("hideActionBar", 0));
        // rows and images are parallel arrays: the row at index i must open the viewer on the file
        // named at index i.
        int[] rows = {R.id.lay_zengzhi, R.id.lay_yingye, R.id.lay_fuwuxuke};
        String[] images = {"dx.jpg", "yyzz.jpg", "fwxk.jpg"};
        for (int i = 0; i < rows.length; i++) {
            tap(settings.findViewById(rows[i]));
            Intent licence = next(settings);
            // Only the file name is checked, because the directory part of imagePath depends on
            // the app.
            assertTrue(licence.getStringExtra("imagePath").endsWith("/" + images[i]));
            BigImageViewActivity viewer = build(licence, BigImageViewActivity.class);
            // Tapping the big image closes the viewer.
            tap(viewer.findViewById(R.id.iv_big));
            assertTrue(viewer.isFinishing());
        }

        // log out: asked first; then the account row and the account's settings go, the device's stay
        SecureSharedPreferences.putInt("hasShoushiMima", 1);
        // Seeds values that logout must clear (the gesture settings) next to device settings that
        // must survive, so the later checks can tell the two groups apart.
        SecureSharedPreferences.putString("GesturePassword", "x");
        SecureSharedPreferences.putString("mSelectCityName", "南京");
        SecureSharedPreferences.putBoolean("isFirstShowXieyi", false);
        SecureSharedPreferences.putBoolean("isFirstLoad", false);
        tap(settings.findViewById(R.id.lay_login_out));
        // The confirmation is a DialogFragment under the tag "dialogment". The same tag is used
        // for every confirmation in these tests.
        DialogFragment ask = (DialogFragment) settings.getFragmentManager().findFragmentByTag("dialogment");
        tap(ask.getDialog().findViewById(R.id.bt_cancel));
        // Cancelling leaves the user logged in on the settings screen.
        assertFalse(settings.isFinishing());
        tap(settings.findViewById(R.id.lay_login_out));
        ask = (DialogFragment) settings.getFragmentManager().findFragmentByTag("dialogment");
        // The second logout is confirmed. It opens LoginActivity and closes both the settings and
        // the tab host.
        tap(ask.getDialog().findViewById(R.id.bt_ok));
        Intent login = next(settings);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(settings.isFinishing() && host.isFinishing());
        // The current account has an empty uuid after logout; the assert expects "" and not null.
        assertEquals("", DBService.getCurrentAccount(settings).getUuid());
        // Each key named here must read back as "". The key name is passed as the assert message
        // so a failure shows which key stayed.
        for (String gone : new String[]{"taken", "password", "openid", "wxName", "GesturePassword"}) {
            assertEquals(gone, "", SecureSharedPreferences.getString(gone));
        }
        assertEquals(0, SecureSharedPreferences.getInt("hasShoushiMima"));
        // username survives logout, so the login screen can fill in the phone, as the last lines
        // check.
        assertEquals(phone, SecureSharedPreferences.getString("username"));
        assertEquals("南京", SecureSharedPreferences.getString("mSelectCityName"));
        assertFalse(SecureSharedPreferences.getBoolean("isFirstShowXieyi", true));
        assertFalse(SecureSharedPreferences.getBoolean("isFirstLoad", true));
        LoginActivity again = build(login, LoginActivity.class);
        // The login screen filled in the kept phone and left the password empty.
        assertEquals(phone, ((EditText) again.findViewById(R.id.et_phone)).getText().toString());
        assertEquals("", ((EditText) again.findViewById(R.id.et_pwd)).getText().toString());
    }

    // The Mine tab shows the stored account and role; clears the cache; shares the invite; opens the role, gesture-lock, micro-résumé, partner-status and wallet screens.
    @Test
    public void mineTab() throws Exception {
        String phone = register();
        // A 4096-byte file in the cache directory makes the cache size shown non-zero before
        // clearing.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        MineActivity mine = mine(login(phone, PWD));
        TextView name = mine.findViewById(R.id.tv_name);
        // The name shows as "u" plus the phone, cut to 6 characters plus "...". With phone
        // 13712345678 it is "u13712...". The test waits because the name arrives after login.
        AppHost.waitUntil("name", () -> ("u" + phone).substring(0, 6).concat("...").equals(name.getText().toString()));
        assertEquals(View.GONE, mine.findViewById(R.id.tv_yirenzheng).getVisibility());
        assertEquals("定制为自由职业者", ((TextView) mine.findViewById(R.id.dingzhi_tv)).getText().toString());
        // Right after login the role entry shows the red dot. The flag checked after the loop
        // below relates to it.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.red_dot).getVisibility());
        // A non-zero size is shown; "0K" would mean the junk file was not counted.
        assertNotEquals("0K", ((TextView) mine.findViewById(R.id.cache_tv)).getText().toString());

        tap(mine.findViewById(R.id.lay_huancun));
        DialogFragment ask = (DialogFragment) mine.getFragmentManager().findFragmentByTag("dialogment");
        tap(ask.getDialog().findViewById(R.id.bt_ok));
        // Confirming the clear deletes the file and the size then reads "0.0K", one decimal place.
        assertFalse(junk.exists());
        assertEquals("0.0K", ((TextView) mine.findViewById(R.id.cache_tv)).getText().toString());

        tap(mine.findViewById(R.id.lay_present));
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        // The share board is an AlertDialog list with four entries; the first is the label
        // asserted next.
        assertEquals(4, board.getListView().getAdapter().getCount());
        assertEquals("微信", board.getListView().getAdapter().getItem(0));
        // Clicking the first entry and idling the main looper brings up the success toast.
        board.getListView().performItemClick(board.getListView().getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // entries and screens are parallel: tapping the view at index i must start the activity at
        // index i. Each next(mine) takes the intent the tap just started.
        int[] entries = {R.id.lay_jifen, R.id.lay_jianli, R.id.lay_shiming, R.id.lay_gexing, R.id.sb_shoushi};
        Class<?>[] screens = {MyVaultActivity.class, MyResumeActivity.class, UserAuthenticateActivity.class,
                SelectEntranceActivity.class, ShoushiActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(mine.findViewById(entries[i]));
            assertEquals(screens[i].getName(), next(mine).getComponent().getClassName());
        }
        // After these entries have been visited, the stored flag read here is true.
        assertTrue(SecureSharedPreferences.getBoolean("dinghzishowred", false));

        // 注销账号: only local, after asking; the login screen opens
        tap(mine.findViewById(R.id.lay_zhanghao));
        ask = (DialogFragment) mine.getFragmentManager().findFragmentByTag("dialogment");
        // Account deletion here is local only: the local account and token are cleared, but
        // loginApp below still succeeds with the same phone and password.
        tap(ask.getDialog().findViewById(R.id.bt_ok));
        assertEquals(LoginActivity.class.getName(), next(mine).getComponent().getClassName());
        assertEquals("", DBService.getCurrentAccount(mine).getUuid());
        assertEquals("", SecureSharedPreferences.getString("taken"));
        assertEquals("1", api("loginApp", null, "loginName", phone, "pwd", PWD).get("state").getAsString());
    }

    // Login stores the backend's account in the account table (schema.sql), password as its MD5; the next login replaces it.
    @Test
    public void loginSavesAccountRow() {
        String phone = register();
        MTabActivity host = login(phone, PWD);
        Account stored = DBService.getCurrentAccount(host);
        JsonObject server = user();
        // The stored row's uuid must match the backend's user, so the row comes from the login
        // answer and is not made up locally.
        assertEquals(server.get("uuid").getAsString(), stored.getUuid());
        assertEquals(phone, stored.getPhone());
        assertEquals("u" + phone, stored.getLoginName());
        // The password is stored as the MD5 of the plain text, as MD5Utils computes it, not as the
        // plain text.
        assertEquals(MD5Utils.GetMD5Code(PWD), stored.getPassword());
        // "1" for push and "0" for bind are the values a freshly registered user has on the
        // backend.
        assertEquals("1", stored.getIsReceivePush());
        assertEquals("0", stored.getIsBind());
        // a second login replaces the row rather than adding one
        String other = register();
        login(other, PWD);
        // After the second login the current account is the other phone. A lookup through host's
        // context still finds one current row.
        assertEquals(other, DBService.getCurrentAccount(host).getPhone());
    }

    // ------------------------------------------------------------------ helpers

    /** Registers a new phone with the backend (SMS code, then registApp), password PWD, login name "u"+phone. */
    private static String register() {
        // Numbers get the "137" prefix in this class; AppDriver.register handles the SMS code and
        // registApp, and the password is PWD.
        return AppDriver.register("137", PWD);
    }

    /** The avatar on the Mine tab opens the settings. */
    private static MyAccountActivity settings(MineActivity mine) {
        // The avatar (iv_head) opens the settings. The returned activity is built from the intent
        // that tap started.
        tap(mine.findViewById(R.id.iv_head));
        return build(next(mine), MyAccountActivity.class);
    }

    /** The logged-in user as the backend returns it. */
    private static JsonObject user() {
        // Reads the stored token under the key "taken" and returns the sysUser object from
        // getUserInfo, so each call sees the backend's current values.
        return api("getUserInfo", SecureSharedPreferences.getString("taken")).getAsJsonObject("sysUser");
    }
}

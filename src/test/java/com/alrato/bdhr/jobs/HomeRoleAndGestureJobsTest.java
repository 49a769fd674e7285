/*
 * Robolectric tests that drive the app's screens against a backend started once for the class.
 * They cover the role chosen for the tab host's home, the gesture lock being set, checked before
 * pay data, closed and reset, and the home menu cache. Each test begins from cleared preferences
 * and account, registers or hires a user, and logs in to get the tab host. The screens it starts
 * are then built from the intents it fires, and for-result answers are fed back by hand with
 * receiveResult. The helpers draw gestures with real touch events, reach the entrance chooser
 * through Mine, and read the host's "home" child.
 */
package com.alrato.bdhr.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.TopItem;
import com.alrato.bdhr.database.CustomGzhDao;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.host.AppDriver;
import com.alrato.bdhr.host.AppHost;
import com.alrato.bdhr.lockpattern.widget.LockPatternView;
import com.alrato.bdhr.mvpview.activity.MTabActivity;
import com.alrato.bdhr.mvpview.activity.MainActivity;
import com.alrato.bdhr.mvpview.activity.MineActivity;
import com.alrato.bdhr.mvpview.activity.SalaryWebViewActivity;
import com.alrato.bdhr.mvpview.activity.SelectEntranceActivity;
import com.alrato.bdhr.mvpview.activity.ShoushiActivity;
import com.alrato.bdhr.mvpview.activity.ShoushiCloseActivity;
import com.alrato.bdhr.mvpview.activity.ShoushiLoginActivity;
import com.alrato.bdhr.mvpview.activity.ShoushiSuccessActivity;
import com.alrato.bdhr.mvpview.activity.ShouyeActivity;
import com.alrato.bdhr.uhehuo.activity.UhehuoMainNiceActivity;
import com.alrato.bdhr.utils.SecureSharedPreferences;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.alrato.bdhr.host.AppDriver.build;
import static com.alrato.bdhr.host.AppDriver.byText;
import static com.alrato.bdhr.host.AppDriver.clearPrefsAndAccount;
import static com.alrato.bdhr.host.AppDriver.clickMenu;
import static com.alrato.bdhr.host.AppDriver.forResult;
import static com.alrato.bdhr.host.AppDriver.login;
import static com.alrato.bdhr.host.AppDriver.mine;
import static com.alrato.bdhr.host.AppDriver.next;
import static com.alrato.bdhr.host.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: choosing the role (the tab host's home follows) and the gesture lock (set, verify before pay data, close). */
@RunWith(RobolectricTestRunner.class)
public class HomeRoleAndGestureJobsTest {
    /**
     * Used both to register and to log in, and typed on the close screen, where it must match the
     * account's login password.
     */
    private static final String PWD = "pw1234";
    /**
     * With index = row * 3 + column, these cells run down the left column and then to the middle
     * of the bottom row: four points, the fewest the set screen accepts.
     */
    private static final int[] L_SHAPE = {0, 3, 6, 7};

    @BeforeClass
    public static void backend() {
        // Runs once before any test, so every test in the class talks to the same backend.
        AppHost.backend();
    }

    @Before
    public void freshInstall() {
        // Runs before each test so that role choices, gesture flags and the logged-in account
        // never carry over from one test to the next.
        clearPrefsAndAccount();
    }

    // Mine → 首页个性化定制 → employee, then partner: the tab host's home follows; the choice outlives a new login.
    @Test
    public void chooseRoleSwitchesHome() {
        String phone = register();
        MTabActivity host = login(phone, PWD);
        assertTrue(home(host) instanceof MainActivity);
        // The current account's uuid keys the stored role choice that is read back after the
        // employee tap.
        String uuid = DBService.getCurrentAccount(host).getUuid();

        SelectEntranceActivity select = selectEntrance(host);
        // On this first visit, when the home is MainActivity, this marker shows; after the
        // employee choice it is gone and xuanyong_yg shows instead.
        assertEquals(View.VISIBLE, select.findViewById(R.id.xuanyong_zyzyz).getVisibility());
        tap(select.findViewById(R.id.lay_yuangong));
        AppHost.waitUntil("employee home", () -> home(host) instanceof ShouyeActivity);
        // Choosing employee stores 3 for this account's uuid.
        assertEquals(3, DBService.getCustomizeByUuid(uuid));
        assertEquals(View.VISIBLE, select.findViewById(R.id.lay_progressView).getVisibility());
        // The host restart is deferred: nothing is started at once, and only after 3600 ms of
        // main-looper time does MTabActivity start and the chooser finish.
        assertNull(shadowOf(select).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3600));
        assertEquals(MTabActivity.class.getName(), next(select).getComponent().getClassName());
        assertTrue(select.isFinishing());

        SelectEntranceActivity again = selectEntrance(host);
        assertEquals(View.VISIBLE, again.findViewById(R.id.xuanyong_yg).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.xuanyong_zyzyz).getVisibility());
        tap(again.findViewById(R.id.lay_hehuo));
        AppHost.waitUntil("partner home", () -> home(host) instanceof UhehuoMainNiceActivity);
        // A partner home also makes the host's lay_fb view visible.
        assertEquals(View.VISIBLE, host.findViewById(R.id.lay_fb).getVisibility());

        // A fresh login keeps the partner choice, unlike the employee rule tested next.
        assertTrue(home(login(phone, PWD)) instanceof UhehuoMainNiceActivity);
    }

    // Rule: an employee's home is the employee home, unless another was chosen in this session; a new login forces it again.
    @Test
    public void employeeHomeForcedUnlessChosenThisSession() throws Exception {
        String phone = employee();
        MTabActivity host = login(phone, PWD);
        assertTrue(home(host) instanceof ShouyeActivity);
        tap(selectEntrance(host).findViewById(R.id.lay_ziyouren));
        AppHost.waitUntil("freelancer home", () -> home(host) instanceof MainActivity);
        // A new tab host built without logging in again keeps the freelancer home chosen in this
        // session.
        assertTrue(home(Robolectric.buildActivity(MTabActivity.class).setup().get()) instanceof MainActivity);
        // Logging in again drops the session choice and forces the employee home back.
        assertTrue(home(login(phone, PWD)) instanceof ShouyeActivity);
    }

    // Set the lock from Mine (twice, with the rules), the salary and social-security entries ask for it, close it with the password.
    @Test
    public void gestureLockSetVerifyClose() throws Exception {
        MTabActivity host = login(employee(), PWD);
        ShouyeActivity home = (ShouyeActivity) home(host);
        MineActivity mine = mine(host);
        tap(mine.findViewById(R.id.sb_shoushi));
        ShoushiActivity set = build(next(mine), ShoushiActivity.class);
        TextView message = set.findViewById(R.id.messageTv);
        // Three cells are refused with the four-point message and nothing moves on to the confirm
        // step.
        draw(set, 0, 1, 2);
        assertEquals("最少连接4个点，请重新绘制", message.getText().toString());
        draw(set, L_SHAPE);
        assertEquals("请再次绘制解锁图案", message.getText().toString());
        // A four-point gesture that differs from the first is refused, and nothing has been saved
        // at this point.
        draw(set, 0, 1, 2, 5);
        assertEquals("与上次绘制不一致，请重新绘制", message.getText().toString());
        assertEquals("", SecureSharedPreferences.getString("GesturePassword"));
        draw(set, L_SHAPE);
        // The second matching draw saves the gesture and sets the flag to 1.
        assertEquals(1, SecureSharedPreferences.getInt("hasShoushiMima"));
        ShoushiSuccessActivity done = build(next(set), ShoushiSuccessActivity.class);
        tap(done.findViewById(R.id.lay_login));
        assertTrue(done.isFinishing());

        // pay data asks for the gesture: a wrong one is refused, back gives up, the right one opens the payslip
        tap(byText(host.findViewById(R.id.main_tab_group), "首页"));
        // The social-security entry starts the same lock screen; only its target class is checked.
        assertEquals(ShoushiLoginActivity.class.getName(), lockFor(home, "社保查询").intent.getComponent().getClassName());
        ShadowActivity.IntentForResult ask = lockFor(home, "薪资查询");
        ShoushiLoginActivity lock = build(ask.intent, ShoushiLoginActivity.class);
        draw(lock, 0, 1, 2, 5);
        assertEquals("手势密码错误，请重新绘制", ((TextView) lock.findViewById(R.id.messageTv)).getText().toString());
        assertFalse(lock.isFinishing());
        draw(lock, L_SHAPE);
        assertTrue(lock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
        // Robolectric does not route the lock screen's result back, so it is handed to the home by
        // hand; only RESULT_OK makes the home open the payslip.
        shadowOf(home).receiveResult(ask.intent, Activity.RESULT_OK, null);
        Intent salary = next(home);
        assertEquals(SalaryWebViewActivity.class.getName(), salary.getComponent().getClassName());
        assertEquals("薪资查询", salary.getStringExtra("title"));
        ShadowActivity.IntentForResult giveUp = lockFor(home, "薪资查询");
        ShoushiLoginActivity lock2 = build(giveUp.intent, ShoushiLoginActivity.class);
        // Back finishes the lock screen with whatever result code it set, and the home, given that
        // code, starts nothing.
        lock2.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(lock2.isFinishing());
        shadowOf(home).receiveResult(giveUp.intent, shadowOf(lock2).getResultCode(), null);
        assertNull(shadowOf(home).getNextStartedActivity());

        // closing asks for the login password; then the entries open without the lock
        MineActivity mine2 = mine(host);
        tap(mine2.findViewById(R.id.sb_shoushi));
        // With a gesture set, tapping the switch starts the close screen for a result instead of
        // the set screen.
        ShadowActivity.IntentForResult close = forResult(mine2);
        ShoushiCloseActivity closeScreen = build(close.intent, ShoushiCloseActivity.class);
        ((EditText) closeScreen.findViewById(R.id.et_pwd)).setText("wrong-pw");
        tap(closeScreen.findViewById(R.id.next));
        assertEquals("输入的密码不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) closeScreen.findViewById(R.id.et_pwd)).setText(PWD);
        tap(closeScreen.findViewById(R.id.next));
        assertEquals(Activity.RESULT_OK, shadowOf(closeScreen).getResultCode());
        // The right password clears the flag to 0, so the entries below open without the lock.
        assertEquals(0, SecureSharedPreferences.getInt("hasShoushiMima"));
        shadowOf(mine2).receiveResult(close.intent, Activity.RESULT_OK, null);
        tap(mine2.findViewById(R.id.sb_shoushi)); // the switch shows off: a tap asks for a new gesture
        assertEquals(ShoushiActivity.class.getName(), next(mine2).getComponent().getClassName());
        tap(byText(host.findViewById(R.id.main_tab_group), "首页"));
        ShouyeActivity home2 = (ShouyeActivity) home(host);
        clickMenu(home2, "薪资查询");
        assertEquals(SalaryWebViewActivity.class.getName(), next(home2).getComponent().getClassName());
    }

    // Rule: a forgotten gesture is reset with the login password; the lock screen closes and a new gesture is asked for.
    @Test
    public void forgottenGestureResetWithPassword() {
        // Logging in gives an account whose login password the close screen can check.
        login(register(), PWD);
        ShoushiActivity set = Robolectric.buildActivity(ShoushiActivity.class).setup().get();
        draw(set, L_SHAPE);
        // Two matching draws set the gesture, so the lock screen below has one to forget.
        draw(set, L_SHAPE);
        ShoushiLoginActivity lock = Robolectric.buildActivity(ShoushiLoginActivity.class).setup().get();
        tap(lock.findViewById(R.id.tv_forget_gesture));
        ShoushiCloseActivity close = build(next(lock), ShoushiCloseActivity.class);
        ((EditText) close.findViewById(R.id.et_pwd)).setText(PWD);
        tap(close.findViewById(R.id.next));
        assertEquals(ShoushiActivity.class.getName(), next(close).getComponent().getClassName());
        // A correct password finishes both the close screen and the lock screen beneath it, and
        // starts the set screen.
        assertTrue(close.isFinishing() && lock.isFinishing());
        assertEquals(0, SecureSharedPreferences.getInt("hasShoushiMima"));
    }

    // ------------------------------------------------------------------ helpers

    /** Draws a gesture through the cells (index = row * 3 + column) with the finger, as a user does. */
    private static void draw(Activity screen, int... cells) {
        LockPatternView view = screen.findViewById(R.id.lockPatternView);
        // Idling first lets layout run, so the view has a width and height to aim at.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.getWidth() > 0);
        // Cell size is the smaller padded side divided by 3; with a 900 by 900 view and no padding
        // it is 300, so cell 7 (row 2, column 1) is touched at x = 450, y = 750.
        float size = Math.min(view.getWidth() - view.getPaddingLeft() - view.getPaddingRight(),
                view.getHeight() - view.getPaddingTop() - view.getPaddingBottom()) / 3f;
        long t = SystemClock.uptimeMillis();
        // The loop runs cells.length + 1 times: DOWN on the first cell, MOVE to each later one,
        // then an extra step that repeats the last cell as UP. For L_SHAPE that is DOWN 0, MOVE 3,
        // 6, 7, UP 7, with event times 50 ms apart.
        for (int i = 0; i <= cells.length; i++) {
            int c = cells[Math.min(i, cells.length - 1)];
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 50, action,
                    view.getPaddingLeft() + size * (c % 3 + 0.5f), view.getPaddingTop() + size * (c / 3 + 0.5f), 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
        // Idling again runs what the view posted after the UP, so the message text and saved flags
        // are current when the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the employee home's menu entry; returns the lock screen it asks for. */
    private static ShadowActivity.IntentForResult lockFor(ShouyeActivity home, String entry) {
        clickMenu(home, entry);
        // The last for-result start from the home is taken and checked to target the lock screen,
        // so the caller can build it or feed its result back.
        ShadowActivity.IntentForResult req = forResult(home);
        assertEquals(ShoushiLoginActivity.class.getName(), req.intent.getComponent().getClassName());
        return req;
    }

    /** Mine tab → 首页个性化定制. */
    private static SelectEntranceActivity selectEntrance(MTabActivity host) {
        MineActivity mine = mine(host);
        tap(mine.findViewById(R.id.lay_gexing));
        Intent intent = next(mine);
        // The chooser opened from Mine carries fromType 0; the default of -1 makes a missing extra
        // fail the check.
        assertEquals(0, intent.getIntExtra("fromType", -1));
        return build(intent, SelectEntranceActivity.class);
    }

    private static Activity home(MTabActivity host) {
        // The host's "home" child may appear only after login work finishes, so this waits for it
        // before reading it by the same id.
        AppHost.waitUntil("home tab", () -> host.getLocalActivityManager().getActivity("home") != null);
        return host.getLocalActivityManager().getActivity("home");
    }

    /** Registers a new phone with the backend (SMS code, then registApp). */
    private static String register() {
        return AppDriver.register("136", PWD);
    }

    // Rule: the home menu cache keeps every tile of one index; saving a tile again replaces only that tile.
    @Test
    public void homeMenuCacheKeepsEachTileOfAnIndex() {
        CustomGzhDao dao = new CustomGzhDao(RuntimeEnvironment.getApplication());
        // The "home" index is emptied first, so rows left by earlier runs cannot pass the check.
        dao.deleteTopItemByIndexId("home");
        List<TopItem> tiles = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            TopItem tile = new TopItem();
            tile.setOrderNo(i);
            tile.setFuncName("tile" + i);
            tiles.add(tile);
        }
        dao.saveTopItem("home", tiles);
        // The second save keeps tile1 unchanged and renames only tile2, so the check shows that
        // the other tile survives and the renamed one is replaced rather than added.
        tiles.get(1).setFuncName("tile2b");
        dao.saveTopItem("home", tiles);
        List<String> names = new ArrayList<>();
        for (TopItem tile : dao.getTopItemByIndexId("home")) names.add(tile.getFuncName());
        // Sorting removes any dependence on the order the DAO returns rows in.
        Collections.sort(names);
        assertEquals(Arrays.asList("tile1", "tile2b"), names);
    }

    /** A new user whom HR hired and the operator approved after onboarding (AppDriver.employee). */
    private static String employee() {
        return AppDriver.employee("136", PWD, "角色测试有限公司", false);
    }
}

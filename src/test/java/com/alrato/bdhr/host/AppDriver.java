package com.alrato.bdhr.host;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.afeita.db.AfeitaDb;
import com.alrato.bdhr.bean.TopItem;
import com.alrato.bdhr.database.DBHelper;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.mvpview.activity.LoginActivity;
import com.alrato.bdhr.mvpview.activity.MTabActivity;
import com.alrato.bdhr.mvpview.activity.MineActivity;
import com.alrato.bdhr.mvpview.activity.MySkillActivity;
import com.alrato.bdhr.mvpview.activity.MySkillTagActivity;
import com.alrato.bdhr.mvpview.activity.ShouyeActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.utils.MD5Utils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The job tests' shared driving steps: taps, typing, the screens the app starts, waits, backend calls, login. */
public final class AppDriver {
    private static final Random RND = new Random();

    private AppDriver() {
    }

    /** Drops the database singletons a previous test's app left open and re-arms ButterKnife taps. */
    public static void resetAppStatics() {
        ReflectionHelpers.setStaticField(DBHelper.class, "dbHelper", null);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(AfeitaDb.class, "INSTANCES")).clear();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** A fresh install's storage: no stored settings, no local account. */
    public static void clearPrefsAndAccount() {
        RuntimeEnvironment.getApplication().getSharedPreferences("bdhr_secure_prefs", Context.MODE_PRIVATE).edit().clear().commit();
        DBService.deleteCurrentAccount(null);
    }

    /** A user's tap: the looper runs, ButterKnife's one-tap-per-frame guard is re-armed (its re-arm post never runs on a detached view), the view takes the click, the looper runs. */
    public static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** tap on the activity's view with this id. */
    public static void click(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** Types into the activity's EditText with this id. */
    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The text the activity's TextView with this id shows. */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The TextView showing exactly this text under root (root included), or null. */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The next screen the app starts, once the IO threads have answered (the looper runs, the clock stands still). */
    public static Intent next(Activity from) {
        return next(from, "next screen after " + from.getClass().getSimpleName());
    }

    /** next(from), with what to name when it times out. */
    public static Intent next(Activity from, String what) {
        AtomicReference<Intent> out = new AtomicReference<>();
        AppHost.waitUntil(what, () -> out.get() != null || out.compareAndSet(null, shadowOf(from).getNextStartedActivity()) && out.get() != null);
        return out.get();
    }

    /** The screen already started (no waiting); fails, naming the last toast, when there is none. */
    public static Intent started(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started from " + a.getClass().getSimpleName() + "; toast: " + ShadowToast.getTextOfLatestToast(), i);
        return i;
    }

    /**
     * The next screen the activity started for a result. Robolectric lists every start in both of its
     * lists (plain starts with request code -1): those already followed are skipped here.
     */
    public static ShadowActivity.IntentForResult forResult(Activity a) {
        ShadowActivity.IntentForResult req;
        do {
            req = shadowOf(a).getNextStartedActivityForResult();
            assertNotNull("nothing started for a result", req);
        } while (req.requestCode < 0);
        Intent plain;
        do {
            plain = shadowOf(a).getNextStartedActivity();
        } while (plain != null && !plain.filterEquals(req.intent));
        return req;
    }

    /** Taps the employee home's menu item with this name once the menu has loaded. */
    public static void clickMenu(ShouyeActivity home, String name) {
        AppHost.waitUntil("menu", () -> home.findViewById(R.id.gv_menu) != null
                && ((GridView) home.findViewById(R.id.gv_menu)).getAdapter() != null
                && ((GridView) home.findViewById(R.id.gv_menu)).getAdapter().getCount() > 0);
        GridView grid = home.findViewById(R.id.gv_menu);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (name.equals(((TopItem) grid.getAdapter().getItem(i)).getFuncName())) {
                grid.performItemClick(grid.getChildAt(i) != null ? grid.getChildAt(i) : grid, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + name);
    }

    /** AppHost.waitUntil that also moves the app's clock on 100 ms a round (Handler delays run). */
    public static void waitAsTimePasses(String what, BooleanSupplier condition) {
        AppHost.waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** next(from) while the app's clock moves on (waitAsTimePasses). */
    public static Intent nextAsTimePasses(Activity from) {
        Intent[] out = new Intent[1];
        waitAsTimePasses("next screen from " + from.getClass().getSimpleName(), () -> (out[0] = shadowOf(from).getNextStartedActivity()) != null);
        return out[0];
    }

    /** The DialogFragment with this tag once the screen has added it (the looper runs, the clock stands still). */
    public static DialogFragment dialog(Activity a, String tag) {
        AppHost.waitUntil("dialog " + tag, () -> a.getFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) a.getFragmentManager().findFragmentByTag(tag);
    }

    /** The DialogFragment with this tag once its dialog shows (waitAsTimePasses). */
    public static DialogFragment shownDialog(Activity a, String tag) {
        DialogFragment[] f = new DialogFragment[1];
        waitAsTimePasses("dialog " + tag, () -> {
            a.getFragmentManager().executePendingTransactions();
            f[0] = (DialogFragment) a.getFragmentManager().findFragmentByTag(tag);
            return f[0] != null && f[0].getDialog() != null && f[0].getDialog().isShowing();
        });
        return f[0];
    }

    /** Builds (setup) the screen the intent starts, which must be of this type. */
    public static <T extends Activity> T build(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Builds (setup) the screen the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T build(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return (T) Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The screen the intent starts, as Android starts it when `open` is still open: an activity that the
     * manifest gives launchMode singleTask, and of open's class, gets the intent in onNewIntent; any other
     * is built anew.
     */
    public static Activity relaunch(Activity open, Intent intent) {
        try {
            int mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
            if (mode != android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK || !open.getClass().getName().equals(intent.getComponent().getClassName())) {
                return build(intent);
            }
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(open, intent);
        shadowOf(Looper.getMainLooper()).idle();
        return open;
    }

    /**
     * The skill picker a screen opened (MySkillActivity): this category, this skill, 确定, then 返回 in the
     * 技能添加成功 dialog; returns the intent that takes the choice back to the asking screen.
     */
    public static Intent pickSkill(Activity from, String category, String skill) {
        Activity types = build(next(from), MySkillActivity.class);
        AppHost.waitUntil("skill types", () -> findShown(layout(types), category) != null);
        tap(clickable(findShown(types, category)));
        Activity tags = build(next(types), MySkillTagActivity.class);
        AppHost.waitUntil("skills of " + category, () -> findShown(layout(tags), skill) != null);
        tap(clickable(findShown(tags, skill)));
        click(tags, R.id.commit);
        tap(shownDialog(tags, "dialogment").getDialog().findViewById(R.id.bt_cancel));
        return next(tags);
    }

    /** The visible TextView showing exactly this text under v (v included), or null. */
    public static View findShown(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findShown(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** findShown in the activity's window. */
    public static View findShown(Activity a, String text) {
        return findShown(a.getWindow().getDecorView(), text);
    }

    /** v or its nearest ancestor with a click listener (v when none has one). */
    public static View clickable(View v) {
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c.hasOnClickListeners()) return c;
        }
        return v;
    }

    /** Measures and lays the window out at 480x800 (so lists and grids make their rows); returns its decor view. */
    public static View layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
        return root;
    }

    /** The parent (the row or tab) of the TextView showing exactly this text under root, or null. */
    public static View byText(View root, String text) {
        View t = find(root, text);
        return t == null ? null : (View) t.getParent();
    }

    /** Taps the tab host's 我的 tab; returns the embedded MineActivity. */
    public static MineActivity mine(MTabActivity host) {
        tap(byText(host.findViewById(R.id.main_tab_group), "我的"));
        AppHost.waitUntil("mine tab", () -> host.getLocalActivityManager().getCurrentActivity() instanceof MineActivity);
        return (MineActivity) host.getLocalActivityManager().getCurrentActivity();
    }

    /** One call to the backend stand-in as the app makes it (POST, query parameters, token header). */
    public static JsonObject api(String path, String token, String... kv) {
        try {
            StringBuilder q = new StringBuilder();
            for (int i = 0; i + 1 < kv.length; i += 2) {
                q.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(AppHost.backend().baseUrl() + "api/" + path + "?" + q).openConnection();
            c.setRequestMethod("POST");
            if (token != null) c.setRequestProperty("X-Better-API-Auth-Token", token);
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(path, e);
        }
    }

    /** A phone number with this 3-digit prefix that no test has used yet (with high likelihood). */
    public static String newPhone(String prefix) {
        return prefix + String.format("%08d", RND.nextInt(100_000_000));
    }

    /** Registers a new phone with the backend's endpoints (SMS code, then registApp; login name "u"+phone); returns it. */
    public static String register(String prefix, String pwd) {
        return register(prefix, pwd, "");
    }

    /** register, the new account bound to this WeChat openid ("" for none). */
    public static String register(String prefix, String pwd, String openid) {
        String phone = newPhone(prefix);
        assertEquals("1", api("sendSMSValidCode", null, "phoneNum", phone, "busType", "1",
                "sign", MD5Utils.GetMD5Code(phone + "1YOUR_SIGN_SALT")).get("state").getAsString());
        assertEquals("0", api("registApp", null, "usercode", "u" + phone, "tel", phone, "password", pwd,
                "inputcode", AppHost.backend().lastSmsCode(phone), "openid", openid).get("state").getAsString());
        return phone;
    }

    /** A new LoginActivity with phone and password typed and the agreement ticked. */
    public static LoginActivity loginForm(String phone, String pwd) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pwd, pwd);
        tap(login.findViewById(R.id.image_check));
        return login;
    }

    /** loginForm, then the login button tapped; returns the login screen. */
    public static LoginActivity submitLogin(String phone, String pwd) {
        LoginActivity login = loginForm(phone, pwd);
        tap(login.findViewById(R.id.lay_login));
        return login;
    }

    /** Logs in through LoginActivity as a user does; returns once the tab host is started (not built). */
    public static void loginToTabHost(String phone, String pwd) {
        assertEquals(MTabActivity.class.getName(), next(submitLogin(phone, pwd), "tab host").getComponent().getClassName());
    }

    /** Logs in through LoginActivity as a user does and builds the tab host it starts. */
    public static MTabActivity login(String phone, String pwd) {
        return build(next(submitLogin(phone, pwd)), MTabActivity.class);
    }

    /** Registers a new phone (register) and logs in through LoginActivity. */
    public static String loginNewUser(String prefix, String pwd) {
        String phone = register(prefix, pwd);
        loginToTabHost(phone, pwd);
        return phone;
    }

    /** A valid 18-digit ID card number (check digit computed), different each call (with high likelihood). */
    public static String newIdCard() {
        String body = "320106" + (1980 + RND.nextInt(20)) + String.format("%02d%02d%03d", 1 + RND.nextInt(12), 1 + RND.nextInt(28), RND.nextInt(1000));
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (body.charAt(i) - '0') * w[i];
        return body + "10X98765432".charAt(sum % 11);
    }

    /**
     * A new user (register) whom HR hires at the company and who onboards through the backend's onboarding
     * endpoints: the entry code HR's hire gives, then the entry form; the operator approves. Not logged in.
     */
    public static String employee(String prefix, String pwd, String company, boolean photo) {
        String phone = register(prefix, pwd);
        String name = "员工" + phone.substring(7);
        String idCard = newIdCard();
        String entryCode = AppHost.backend().hire(company, photo, name, idCard, phone);
        String token = api("loginApp", null, "loginName", phone, "pwd", pwd).get("token").getAsString();
        String emp = api("getEmpEntryStatus", token, "idCard", idCard, "empName", name, "entryCode", entryCode).get("empUUID").getAsString();
        assertEquals(1, api("saveEmpInfo", token, "uuid", emp, "name", name, "idCard", idCard, "phone", phone, "marry", "1").get("state").getAsInt());
        assertEquals(1, AppHost.backend().review(phone, true, ""));
        return phone;
    }

    /** Runs one HttpInterface request (its ok and error callbacks) and waits for the answer on the main looper. */
    @SuppressWarnings("unchecked")
    public static <T> T call(String what, BiConsumer<Action1<T>, Action1<Throwable>> request) {
        AtomicReference<Object> out = new AtomicReference<>();
        request.accept(new Action1<T>() {
            @Override
            public void call(T t) {
                out.set(t == null ? new Object() : t);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                out.set(e);
            }
        });
        AppHost.waitUntil(what, () -> out.get() != null);
        if (out.get() instanceof Throwable) {
            throw new AssertionError(what, (Throwable) out.get());
        }
        return (T) out.get();
    }
}

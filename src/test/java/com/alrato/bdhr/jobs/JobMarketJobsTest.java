package com.alrato.bdhr.jobs;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.bean.BusPartnerAgileRecruit;
import com.alrato.bdhr.bean.Code;
import com.alrato.bdhr.bean.SuccessBean;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.host.AppHost;
import com.alrato.bdhr.mvpview.activity.LoginActivity;
import com.alrato.bdhr.mvpview.activity.MTabActivity;
import com.alrato.bdhr.mvpview.activity.MyResumeActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.progressbutton.ProgressButtonLayout;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.uhehuo.activity.WorkDetailForCustomerActivity;
import com.alrato.bdhr.utils.MD5Utils;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs J13–J16, J19, J20: the freelancer job market, recommended services, company news. */
@RunWith(RobolectricTestRunner.class)
public class JobMarketJobsTest {
    private static final Random RND = new Random();

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    // J16: incomplete résumé → Wanshan dialog → résumé screen; complete résumé → sign-up stored.
    @Test
    public void viewJobAndSignUp() {
        loginNewUser();
        String title = "周末促销员" + RND.nextInt(100000);
        String job = publish(title, "2099-12-31");
        String phone = loginNewUser();

        WorkDetailForCustomerActivity detail = openJob(job);
        assertEquals("13800001234".substring(0, 3) + "****1234", text(detail, R.id.phone));
        click(detail, R.id.lay_mark);
        DialogFragment tip = waitDialog(detail, "wanshan");
        tip.getDialog().findViewById(R.id.bt_ok).performClick();
        assertEquals(MyResumeActivity.class.getName(), next(detail).getComponent().getClassName());

        saveMicroResume(phone);
        click(detail, R.id.lay_mark);
        waitDialog(detail, "dialogment");
        AppHost.waitUntil("signed-up state", () -> "已报名".equals(markText(detail)));
        assertFalse(detail.findViewById(R.id.lay_mark).isEnabled());
        assertEquals("13800001234", text(detail, R.id.phone));
    }

    // ------------------------------------------------------------------ helpers

    private WorkDetailForCustomerActivity openJob(String uuid) {
        Intent intent = new Intent().putExtra("recruitUUID", uuid).putExtra("type", 2).putExtra("dumpType", 2);
        WorkDetailForCustomerActivity a = Robolectric.buildActivity(WorkDetailForCustomerActivity.class, intent).setup().get();
        AppHost.waitUntil("job loaded", () -> a.findViewById(R.id.lay_mark).isEnabled() || "已报名".equals(markText(a)));
        return a;
    }

    private static String markText(Activity a) {
        return ((TextView) ((ProgressButtonLayout) a.findViewById(R.id.lay_mark)).getChildAt(1)).getText().toString();
    }

    private static DialogFragment waitDialog(Activity a, String tag) {
        AppHost.waitUntil("dialog " + tag, () -> a.getFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) a.getFragmentManager().findFragmentByTag(tag);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started from " + a.getClass().getSimpleName(), i);
        return i;
    }

    /** Registers a new user with the stand-in (SMS code as ZhuceActivityStep2 asks for it), then logs in through LoginActivity. */
    private String loginNewUser() {
        String phone = "139" + String.format("%08d", RND.nextInt(100_000_000));
        JobMarketJobsTest.<Code>call("sms code", (ok, err) -> HttpInterface.getInstance().getSMSValidCode(phone, "1",
                MD5Utils.GetMD5Code(phone + "1YOUR_SIGN_SALT"), ok, err));
        BaseBean reg = call("registered", (ok, err) -> HttpInterface.getInstance().registApp("u" + phone, phone, "pw123456",
                AppHost.backend().lastSmsCode(phone), "", "", ok, err));
        assertEquals("0", reg.getState());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("pw123456");
        click(login, R.id.image_check);
        click(login, R.id.lay_login);
        AtomicReference<Intent> tab = new AtomicReference<>();
        AppHost.waitUntil("logged in", () -> {
            tab.set(shadowOf(login).getNextStartedActivity());
            return tab.get() != null;
        });
        assertEquals(MTabActivity.class.getName(), tab.get().getComponent().getClassName());
        return phone;
    }

    /** Publishes a job as the logged-in user through the app's HttpInterface; returns its uuid. */
    private String publish(String title, String validDate) {
        BusPartnerAgileRecruit r = new BusPartnerAgileRecruit();
        r.setDemandDesc(title);
        r.setWorkDateType(1);
        r.setWorkStartDate("2024-01-01");
        r.setWorkEndDate(validDate);
        r.setWorkStartTime("09:00");
        r.setWorkEndTime("18:00");
        r.setWorkTime(1);
        r.setSalaryType(1);
        r.setSalary("180-220");
        r.setSalaryUnit("天");
        r.setWorkAddr("320000,320100,320106");
        r.setDetailAddr("示例路1号");
        r.setOneTypeCode("GW02");
        r.setOneTypeName("餐饮服务");
        r.setTwoTypeCode("GW0201");
        r.setTwoTypeName("服务员");
        r.setLinkName("王经理");
        r.setLinkPhone("13800001234");
        r.setIntroduction("超市周末促销。");
        r.setValidDate(validDate);
        r.setNeedSkillType("0");
        JsonObject o = call("published", (ok, err) -> HttpInterface.getInstance().saveAgileRecruit(r, ok, err));
        assertTrue(o.toString(), o.get("success").getAsBoolean());
        return o.get("uuid").getAsString();
    }

    /** Fills the logged-in user's micro résumé and one skill (what J17's screens save). */
    private void saveMicroResume(String phone) {
        String me = DBService.getCurrentAccount(null).getUuid();
        SuccessBean saved = call("résumé saved", (ok, err) -> HttpInterface.getInstance().saveMicroResumeInfo("", me, "赵小明", 1,
                "1995-06", phone, "4", "GW0201", "320000,320100", "两年超市导购经验。", "2", "服务员", "2016-06", "示例职业学院", ok, err));
        assertTrue(saved.isSuccess());
        JsonObject skill = call("skill saved", (ok, err) -> HttpInterface.getInstance().saveSkillInfo(
                "[{\"code\":\"GW02\",\"children\":[{\"code\":\"GW0201\",\"name\":\"服务员\"}]}]", ok, err));
        assertTrue(skill.get("success").getAsBoolean());
    }

    /** Runs one HttpInterface request and waits for its answer on the main looper. */
    @SuppressWarnings("unchecked")
    private static <T> T call(String what, BiConsumer<Action1<T>, Action1<Throwable>> request) {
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

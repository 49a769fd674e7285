/*
 * Edits the micro résumé reached from the home screen and the full résumé hub, each for a user
 * logged in fresh with loginNewUser against the shared backend. Screens are reached by tapping a
 * row and building the Intent it started (open). Wheel, date and area pickers are confirmed
 * through the latest dialog (pick, date). Dictionary rows go through DictTypeSelectActivity, whose
 * result is passed back by hand with receiveResult because each screen here is built on its own.
 * The micro résumé is then read back from HttpInterface and compared field by field, and the full
 * résumé is checked in its preview screen.
 */
package com.alrato.bdhr.jobs;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.MySkillInfoBean;
import com.alrato.bdhr.bean.ResumeBaseInfoRes;
import com.alrato.bdhr.bean.ResumeBean;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.host.AppDriver;
import com.alrato.bdhr.host.AppHost;
import com.alrato.bdhr.mvpview.activity.DictTypeSelectActivity;
import com.alrato.bdhr.mvpview.activity.EducationBackgroundActivity;
import com.alrato.bdhr.mvpview.activity.MainActivity;
import com.alrato.bdhr.mvpview.activity.ResumeActivity;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import static com.alrato.bdhr.host.AppDriver.call;
import static com.alrato.bdhr.host.AppDriver.click;
import static com.alrato.bdhr.host.AppDriver.clickable;
import static com.alrato.bdhr.host.AppDriver.dialog;
import static com.alrato.bdhr.host.AppDriver.findShown;
import static com.alrato.bdhr.host.AppDriver.layout;
import static com.alrato.bdhr.host.AppDriver.loginNewUser;
import static com.alrato.bdhr.host.AppDriver.next;
import static com.alrato.bdhr.host.AppDriver.resetAppStatics;
import static com.alrato.bdhr.host.AppDriver.started;
import static com.alrato.bdhr.host.AppDriver.tap;
import static com.alrato.bdhr.host.AppDriver.text;
import static com.alrato.bdhr.host.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: the micro résumé and the full résumé editor. */
@RunWith(RobolectricTestRunner.class)
public class ResumeJobsTest {
    private static final Random RND = new Random();

    /**
     * Runs once before any test so the backend is up before the first screen calls it; the
     * returned server is not needed here.
     */
    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    /** Each test is a fresh install: drop the database singletons a previous test's app left open. */
    @Before
    public void freshInstall() {
        resetAppStatics();
    }

    // Home → U简历 → each editor of the micro résumé; the saved résumé read back from the backend.
    @Test
    public void editMicroResume() {
        // loginNewUser returns the new phone; the account's uuid is what the backend reads back
        // the résumé and skills by.
        String phone = loginNewUser("137", "pw123456");
        String me = DBService.getCurrentAccount(null).getUuid();
        // Pickers confirmed without changes keep today's date, so the expected birth and
        // graduation dates are today; Locale.US keeps the digits ASCII whatever the default
        // locale.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pickers below read the position dictionary and the city file, so the test waits
        // until 4 types, the 3 children of GW04 and city.json are all in place.
        AppHost.waitUntil("position types and areas stored", () -> DBService.getDictType().size() == 4
                && DBService.getLocalChildDicByCode("GW04").size() == 3 && new File(main.getExternalFilesDir("json"), "city.json").isFile());
        tapText(main, "U简历");
        Activity resume = Robolectric.buildActivity(com.alrato.bdhr.mvpview.activity.MyResumeActivity.class, started(main)).setup().get();
        // A new résumé shows "u" followed by the phone as its name, e.g. 13700000000 gives
        // "u13700000000".
        AppHost.waitUntil("empty résumé", () -> ("u" + phone).equals(text(resume, R.id.name)));
        // The preference editor will not open until the base info is filled in.
        click(resume, R.id.lay_pianhao);
        assertEquals("请完善基本信息", ShadowToast.getTextOfLatestToast());

        Activity base = open(resume, R.id.lay_baseInfo);
        type(base, R.id.et_name, "");
        click(base, R.id.commit);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(base, R.id.et_name, "赵小明");
        // Seven digits fails the phone check, after the name check has passed.
        type(base, R.id.et_phone, "1380013");
        click(base, R.id.commit);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(base, R.id.et_phone, phone);
        click(base, R.id.boy);
        // The education names arrive asynchronously, so each try opens the picker and pick returns
        // false and dismisses it until the label is on the wheel.
        AppHost.waitUntil("education names", () -> { click(base, R.id.lay_xueli); return pick("初中及以下"); });
        click(base, R.id.lay_bothday);
        // A null label confirms the date dialog at its current value, today.
        pick(null);
        saved(base, R.id.commit);
        // The résumé screen refreshes the name after the base-info screen closes, which takes a
        // backend round trip.
        AppHost.waitUntil("name shown", () -> "赵小明".equals(text(resume, R.id.name)));

        Activity edu = open(resume, R.id.view_education);
        type(edu, R.id.ed_school, "示例职业学院");
        click(edu, R.id.lay_edu_time);
        pick(null);
        saved(edu, R.id.commit);
        AppHost.waitUntil("school shown", () -> "示例职业学院".equals(text(resume, R.id.tv_school)));

        Activity exp = open(resume, R.id.view_experience);
        // Same retry as for education: the work-year names may not be loaded on the first try.
        AppHost.waitUntil("work years", () -> { click(exp, R.id.lay_year); return pick("1年以下"); });
        type(exp, R.id.et_experience, "两年超市导购经验");
        saved(exp, R.id.commit);
        AppHost.waitUntil("experience shown", () -> "两年超市导购经验".equals(text(resume, R.id.tv_experience)));

        Activity wish = open(resume, R.id.lay_pianhao);
        click(wish, R.id.lay_position);
        // The type picker is started for a result, so its Intent is kept for receiveResult below.
        Intent pickIntent = started(wish);
        Activity types = Robolectric.buildActivity(com.alrato.bdhr.mvpview.activity.SelectPositionTypeActivity.class, pickIntent).setup().get();
        // Picks four types; a type not on screen has its group opened first, "餐饮服务" for "厨师" and
        // "家政服务" for the rest, and the fourth pick is refused with the limit toast.
        for (String t : new String[]{"保洁", "保姆", "月嫂", "厨师"}) {
            if (findShown(layout(types), t) == null) tapText(types, t.equals("厨师") ? "餐饮服务" : "家政服务");
            tapText(types, t);
        }
        assertEquals("最多允许选择3个", ShadowToast.getTextOfLatestToast());
        click(types, R.id.lay_del);
        // The picker's result code and Intent are handed to the wish screen by hand; the next line
        // shows they carry only the three accepted types.
        shadowOf(wish).receiveResult(pickIntent, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals("保洁,保姆,月嫂", text(wish, R.id.tv_zhiwei));
        click(wish, R.id.lay_address);
        AppHost.waitUntil("area picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The area picker is confirmed at its first values, which the final check expects as codes
        // 320000, 320100 and 320106.
        pick(null);
        assertEquals("江苏省 南京市 鼓楼区", text(wish, R.id.tv_addr));
        saved(wish, R.id.commit);

        Activity skills = open(resume, R.id.lay_skill);
        AppHost.waitUntil("skill types", () -> findShown(layout(skills), "技术服务") != null);
        tapText(skills, "技术服务");
        // Tapping a skill type starts the tag screen, built here from the Intent it started.
        Activity tags = Robolectric.buildActivity(com.alrato.bdhr.mvpview.activity.MySkillTagActivity.class, started(skills)).setup().get();
        AppHost.waitUntil("skill tags", () -> findShown(layout(tags), "设计") != null);
        tapText(tags, "电工");
        tapText(tags, "设计");
        // saved needs the tag screen to finish after its toast, which happens only when the save
        // request succeeds.
        saved(tags, R.id.commit);

        // The fields are joined in a fixed order with "|" so one assertion shows all of them; sex
        // 1 follows the boy button, and education and work life are 1 for the first wheel option.
        ResumeBean.MicroResumeBean m = AppDriver.<ResumeBean>call("résumé", (ok, err) ->
                HttpInterface.getInstance().getMicroResumeInfo(me, ok, err)).getMicroResume();
        assertEquals("赵小明|1|" + today + "|" + phone + "|1|初中及以下|示例职业学院|" + today + "|1|两年超市导购经验|GW0101,GW0102,GW0103|保洁,保姆,月嫂|320000,320100,320106",
                String.join("|", m.getName(), "" + m.getSex(), m.getBirthYearMonth(), m.getPhone(), "" + m.getEducation(), m.getEducationName(),
                        m.getGraduateSchool(), m.getGraduateDate(), m.getWorkLife(), m.getExperience(), m.getWishPost(), m.getWishPostName(), m.getWishAddr()));
        // Only the first skill group is checked: GW04 with the two tags picked above as its first
        // two children.
        MySkillInfoBean.SkillInfoBean skill = AppDriver.<MySkillInfoBean>call("skills", (ok, err) ->
                HttpInterface.getInstance().getMySkillInfo(me, ok, err)).getSkillInfo().get(0);
        assertEquals("GW04 GW0401 GW0402", skill.getCode() + " " + skill.getChildren().get(0).getCode() + " " + skill.getChildren().get(1).getCode());
    }

    // The full résumé hub (nothing in the app opens it: the host does, as MineActivity.gainResumeBaseInfo
    // would) → base info, education (date order rule), language, then the preview.
    @Test
    public void editFullResume() {
        // The hub is built twice: first with no extras to see the refusal, then with the base info
        // fetched from the backend.
        String phone = loginNewUser("137", "pw123456");
        Activity none = Robolectric.buildActivity(ResumeActivity.class).setup().get();
        // With no base info passed in, the work-experience row refuses to open.
        click(none, R.id.rl_work_experience);
        assertEquals("请先完善您的基本信息！", ShadowToast.getTextOfLatestToast());
        ResumeBaseInfoRes mine = AppDriver.<ResumeBaseInfoRes>call("résumé", (ok, err) ->
                HttpInterface.getInstance().findBusResumeByUUID(ok, err));
        // The hub gets the user's résumé through the "resumeBaseInfo" extra, taken from
        // findBusResumeByUUID.
        Activity hub = Robolectric.buildActivity(ResumeActivity.class, new Intent().putExtra("resumeBaseInfo", mine.getBusUserResume())).setup().get();

        Activity base = open(hub, R.id.rl_base_info);
        // The phone row is pre-filled from the account, read from the et_text field inside that
        // row.
        assertEquals(phone, ((EditText) base.findViewById(R.id.mll_phone).findViewById(R.id.et_text)).getText().toString());
        fill(base, R.id.mll_name, "赵小明");
        choose(base, R.id.rl_select_gender, "男");
        date(base, R.id.rl_birthday, 1995, 6, 20);
        choose(base, R.id.rl_job_status, "离职，随时到岗");
        choose(base, R.id.rl_work_year, "3-5年");
        fill(base, R.id.mll_home_addr, "南京市鼓楼区示例路1号");
        save(base, "简历基本信息保存成功");

        Activity eduList = open(hub, R.id.rl_education_experience);
        Activity edu = open(eduList, R.id.tv_add_education_ground);
        fill(edu, R.id.mll_school, "示例大学");
        date(edu, R.id.rl_start_date, 2016, 6, 30);
        // An end date before the start date is set on purpose, so the date-order refusal below can
        // be seen.
        date(edu, R.id.rl_end_date, 2013, 9, 1);
        choose(edu, R.id.rl_education_background, "大专");
        save(edu, "入学日期不能大于或等于毕业日期");
        // Setting the dates in order is enough for the same screen to save.
        date(edu, R.id.rl_start_date, 2013, 9, 1);
        date(edu, R.id.rl_end_date, 2016, 6, 30);
        save(edu, "教育背景保存成功");
        Activity eduSaved = Robolectric.buildActivity(EducationBackgroundActivity.class, started(edu)).setup().get(); // a new entry returns to the list
        AppHost.waitUntil("school listed", () -> findShown(layout(eduSaved), "示例大学") != null);

        Activity langs = open(hub, R.id.rl_lauguage);
        Activity lang = open(langs, R.id.tv_add_language);
        // Saving with no language chosen gives the missing-language toast.
        save(lang, "请填写语种");
        click(lang, R.id.rl_name);
        // The language name is typed into a plain AlertDialog, so its EditText is found by walking
        // the dialog's view tree.
        android.app.AlertDialog name = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) findEditText(name.getWindow().getDecorView())).setText("英语");
        tap(name.getButton(DialogInterface.BUTTON_POSITIVE));
        choose(lang, R.id.rl_master_degree, "了解");
        save(lang, "语言能力保存成功");

        Activity shown = open(hub, R.id.btn_resume_preview);
        View page = layout(shown);
        // The preview shows what was saved; each value is looked for as shown text rather than by
        // view id.
        assertEquals("赵小明", text(shown, R.id.tv_name));
        for (String t : new String[]{"男", "1995-06-20", "南京市鼓楼区示例路1号", "示例大学", "英语", "了解"}) {
            assertNotNull(t + " in the preview", findShown(page, t));
        }
    }

    // ------------------------------------------------------------------ helpers

    /** Types into a ModifiableLineLayout row: its edit button, then its text field. */
    private static void fill(Activity a, int id, String text) {
        // The row's own id scopes both lookups, because every ModifiableLineLayout row holds views
        // with the same tv_edit and et_text ids.
        View row = a.findViewById(id);
        tap(row.findViewById(R.id.tv_edit));
        ((EditText) row.findViewById(R.id.et_text)).setText(text);
    }

    /** A PickDateDialog row: the date dialog set to the day and confirmed. */
    private static void date(Activity a, int id, int y, int m, int d) {
        click(a, id);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so m - 1; date(a, id, 1995, 6, 20) sets 20 June,
        // shown as 1995-06-20 in the preview.
        dialog.updateDate(y, m - 1, d);
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** A dictionary row: DictTypeSelectActivity opens for a result; the option is tapped and the result goes back. */
    private static void choose(Activity from, int id, String option) {
        click(from, id);
        // The dictionary row starts the list for a result; that Intent is what receiveResult must
        // answer.
        Intent sel = next(from);
        Activity list = Robolectric.buildActivity(DictTypeSelectActivity.class, sel).setup().get();
        tapText(list, option);
        // Tapping an option must end the list, otherwise no result has been set to hand back.
        assertTrue(list.isFinishing());
        shadowOf(from).receiveResult(sel, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /** The toolbar's save item (getRightTitle), then the tip it gives. */
    private static void save(Activity a, String tip) {
        // The save action sits in the toolbar menu, so it is clicked as a menu item rather than as
        // a view.
        shadowOf(a).clickMenuItem(R.id.action_right);
        // The expected tip doubles as the wait label, so a timeout names the toast that never
        // came.
        AppHost.waitUntil(tip, () -> tip.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Depth-first search that returns the first EditText under a view, or null when there is none.
     */
    private static View findEditText(View v) {
        if (v instanceof EditText) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findEditText(((ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Taps a row of the screen and builds the screen it opens. */
    private static Activity open(Activity from, int id) {
        // The class to build is read from the started Intent's component, so open works for any
        // screen the tap leads to.
        click(from, id);
        Intent i = next(from);
        try {
            return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
        } catch (ClassNotFoundException e) {
            // A class name that cannot be loaded fails the test as an assertion, not a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    /** Taps the save button and waits for "保存成功" and the screen closing. */
    private static void saved(Activity a, int id) {
        click(a, id);
        // The screen finishes only after a successful save, so the toast is checked after that
        // wait.
        AppHost.waitUntil(a.getClass().getSimpleName() + " saved", () -> a.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * In the open picker dialog (wheel, date, area), confirms the current choice; with a label,
     * only when that label is on the wheel (false otherwise: the list had not arrived yet).
     */
    private static boolean pick(String label) {
        // Only the latest dialog is used, so a caller must open the picker just before calling.
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        View root = d.getWindow().getDecorView();
        // A label counts as present when shown as text or as the wheel's current value; if missing
        // the dialog is dismissed so a waitUntil retry can open it again.
        if (label != null && findShown(root, label) == null && !wheelHas(root, label)) {
            d.dismiss();
            return false;
        }
        // A date dialog has its own positive button; other pickers are confirmed through a view
        // showing the confirm label.
        if (d instanceof DatePickerDialog) {
            ((DatePickerDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            View ok = findShown(root, "确定");
            assertNotNull("no 确定 in the picker", ok);
            tap(ok);
        }
        // Running the main looper lets the picker's callback update the screen before the caller
        // checks it.
        ShadowLooper.idleMainLooper();
        return true;
    }

    /**
     * Looks through NumberPicker wheels for one whose selected displayed value equals the label.
     */
    private static boolean wheelHas(View v, String label) {
        if (v instanceof android.widget.NumberPicker) {
            String[] values = ((android.widget.NumberPicker) v).getDisplayedValues();
            // The index into displayed values is the value minus the minimum; e.g. min 1, value 3
            // reads values[2].
            int at = ((android.widget.NumberPicker) v).getValue() - ((android.widget.NumberPicker) v).getMinValue();
            // A wheel with no displayed values, or an index out of range, never matches.
            return values != null && at >= 0 && at < values.length && label.equals(values[at]);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (wheelHas(((ViewGroup) v).getChildAt(i), label)) return true;
            }
        }
        return false;
    }

    /** Lays the window out, then taps the row (of a list) or the view showing the text; list headers count too. */
    private static void tapText(Activity a, String text) {
        // The window is laid out first so the text search sees current views.
        View root = layout(a);
        View v = findShown(root, text);
        // List headers are not found in the window itself, so each header view is fetched from the
        // HeaderViewListAdapter and searched too.
        if (v == null && root.findViewById(R.id.listView) instanceof ListView) {
            HeaderViewListAdapter h = (HeaderViewListAdapter) ((ListView) root.findViewById(R.id.listView)).getAdapter();
            for (int i = 0; v == null && i < h.getHeadersCount(); i++) v = findShown(h.getView(i, null, null), text);
        }
        assertNotNull("no \"" + text + "\" on " + a.getClass().getSimpleName(), v);
        // Climbs from the found view to the root: the first ancestor with a click listener is
        // tapped, or, under an AdapterView, the row is item-clicked at its position.
        for (View c = v; c.getParent() instanceof View; c = (View) c.getParent()) {
            if (c.hasOnClickListeners()) {
                tap(c);
                return;
            }
            if (c.getParent() instanceof AdapterView) {
                AdapterView<?> av = (AdapterView<?>) c.getParent();
                int pos = av.getPositionForView(c);
                av.performItemClick(c, pos, av.getItemIdAtPosition(pos));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // If no ancestor handled the tap, clickable(v) picks what to tap.
        tap(clickable(v));
    }

}

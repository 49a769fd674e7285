/*
 * Robolectric tests that drive the app's publish screens from start to end against one backend and
 * then check the outcome through server API reads. Each test creates a new user with newUser and
 * builds titles from the phone number, so rows it searches for can only be its own. Activities
 * started by the app are not run automatically: the tests capture the started Intent with
 * awaitStarted or open, build that activity themselves, and pass its result back with
 * receiveResult. The private helpers handle recurring steps: the publish menu, the tap guard,
 * picker dialogs, bottom menus, the description editor and the public demand list.
 */
package com.alrato.bdhr.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.host.AppHost;
import com.alrato.bdhr.mvpview.activity.CheckRenZhengIDCardStatusActivity;
import com.alrato.bdhr.mvpview.activity.GetLocationWithSearchActivity;
import com.alrato.bdhr.mvpview.activity.InfoMationSeaActivity;
import com.alrato.bdhr.mvpview.activity.PublishSelectCatoryActivity;
import com.alrato.bdhr.mvpview.activity.RenzhengIDCardActivity;
import com.alrato.bdhr.mvpview.fragment.ServiceFragment;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.uhehuo.activity.EditDetailActivity;
import com.alrato.bdhr.uhehuo.activity.MyPublishMainActivity;
import com.alrato.bdhr.uhehuo.activity.PublishSubjectActivity;
import com.alrato.bdhr.uhehuo.activity.PublishWorkActivity;
import com.alrato.bdhr.uhehuo.activity.SubjectDetailForPublisherActivity;
import com.alrato.bdhr.uhehuo.activity.SubjectDetailForPublisherEditActivity;
import com.alrato.bdhr.uhehuo.activity.UhehuoMainNiceActivity;
import com.alrato.bdhr.uhehuo.activity.WorkDetailForPublisherActivity;
import com.alrato.bdhr.uhehuo.activity.WorkDetailForPublisherEditActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.alrato.bdhr.host.AppDriver.pickSkill;
import static com.alrato.bdhr.host.AppDriver.relaunch;
import static com.alrato.bdhr.host.AppDriver.call;
import static com.alrato.bdhr.host.AppDriver.findShown;
import static com.alrato.bdhr.host.AppDriver.tap;
import static com.alrato.bdhr.host.AppDriver.waitAsTimePasses;
import static com.alrato.bdhr.jobs.PartnerMarketJobsTest.awaitStarted;
import static com.alrato.bdhr.jobs.PartnerMarketJobsTest.clickRow;
import static com.alrato.bdhr.jobs.PartnerMarketJobsTest.dialogOk;
import static com.alrato.bdhr.jobs.PartnerMarketJobsTest.get;
import static com.alrato.bdhr.jobs.PartnerMarketJobsTest.homeTile;
import static com.alrato.bdhr.jobs.PartnerMarketJobsTest.partnerHome;
import static com.alrato.bdhr.jobs.PartnerMarketJobsTest.login;
import static com.alrato.bdhr.jobs.PartnerMarketJobsTest.newUser;
import static com.alrato.bdhr.jobs.PartnerMarketJobsTest.open;
import static com.alrato.bdhr.jobs.PartnerMarketJobsTest.partner;
import static com.alrato.bdhr.jobs.PartnerMarketJobsTest.postDemand;
import static com.alrato.bdhr.jobs.PartnerMarketJobsTest.postJob;
import static com.alrato.bdhr.jobs.PartnerMarketJobsTest.row;
import static com.alrato.bdhr.jobs.PartnerMarketJobsTest.signVia;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing jobs and demands from the partner home, and managing my postings. */
@RunWith(RobolectricTestRunner.class)
public class PublishJobsTest {

    @BeforeClass
    public static void backend() {
        // Runs once before any test in the class, so every test shares the same backend and relies
        // on unique titles rather than an empty store.
        AppHost.backend();
    }

    /** A verified partner publishes a job (with a picked skill) from the partner home's publish menu; the form's rules hold. */
    @Test
    public void publishJob() {
        // The phone identifies the user, and its tail from index 7 on goes into the partner name
        // so each run registers a different one.
        String phone = newUser();
        partner(phone, "郑" + phone.substring(7), "5");
        // Putting the whole phone in the title lets findShown and the server reads match this
        // test's job and nothing older.
        String title = "招工" + phone;
        // fabu returns the partner home, and open expects the publish-job form to have been
        // started from it.
        PublishWorkActivity form = open(fabu(R.id.lay_fb1), PublishWorkActivity.class);

        // An empty submit must stop at the first rule, which concerns the demand text, before any
        // other field is checked.
        clickAgain(form, R.id.lay_mark);
        assertEquals("请填写用工需求", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_gaikuo)).setText(title);
        tap(form.findViewById(R.id.lay_skill));
        // The skill picker runs as a separate step; assertSame requires that relaunch gives back
        // this same form object, so later steps keep using the instance that holds the fields
        // already entered.
        assertSame(form, relaunch(form, pickSkill(form, "物流配送", "分拣员")));
        tap(form.findViewById(R.id.lay_day_start));
        // submitPicker accepts the picker's current choice, so the start and end days are whatever
        // it shows first.
        submitPicker();
        tap(form.findViewById(R.id.lay_day_end));
        submitPicker();
        // This radio sets the unit that the server check reads back as salaryUnit.
        form.findViewById(R.id.radio_ri).performClick();
        ((EditText) form.findViewById(R.id.et_xinzi)).setText("300");
        ((EditText) form.findViewById(R.id.et_xinzi_2)).setText("200");
        // The address picker shows up later than the tap, so the wait ensures submitPicker finds a
        // visible dialog and its isShowing assertion holds.
        tap(form.findViewById(R.id.lay_adress));
        waitAsTimePasses("address picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        submitPicker();
        // Accepting the default address must fill a text containing this city; workAddr is then
        // checked for the matching prefix.
        assertTrue(((TextView) form.findViewById(R.id.tv_adress)).getText().toString().contains("南京"));
        ((EditText) form.findViewById(R.id.et_address)).setText("示例路8号");
        tap(form.findViewById(R.id.lay_deadline));
        submitPicker();
        // Round trip through EditDetailActivity; the next assertion shows the returned text lands
        // in tv_detail.
        editDetail(form, R.id.lay_detail, "包午餐，日结");
        assertEquals("包午餐，日结", ((TextView) form.findViewById(R.id.tv_detail)).getText().toString());
        // The lower bound 300 is above the upper bound 200, so submit is refused and, as the next
        // check shows, the lower field is cleared.
        clickAgain(form, R.id.lay_mark);
        assertEquals("薪资下限不能大于薪资上限", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) form.findViewById(R.id.et_xinzi)).getText().toString());
        ((EditText) form.findViewById(R.id.et_xinzi)).setText("150.5");
        clickAgain(form, R.id.lay_mark);
        // After this toast the lower bound is set to a whole number, 150, which passes both salary
        // rules.
        assertEquals("请填写正确的薪资", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_xinzi)).setText("150");
        clickAgain(form, R.id.lay_mark);
        // With the salary valid, the missing service choice is the only thing still blocking.
        assertEquals("请选择保障服务", ShadowToast.getTextOfLatestToast());
        waitAsTimePasses("services", () -> findShown(form, "意外保险") != null);
        // The service list fills in later, so the wait precedes the tap, and the checkbox is
        // reached through the parent of the label row.
        tap(((View) findShown(form, "意外保险").getParent()).findViewById(R.id.lay_check));
        // This submit shows no asserted toast; success is proven by the list and server checks
        // that follow.
        clickAgain(form, R.id.lay_mark);

        MyPublishMainActivity mine = open(form, MyPublishMainActivity.class);
        waitAsTimePasses("my jobs", () -> findShown(mine, title) != null);
        // The test reads the first entry of page 1 and expects it to be the job just published.
        JsonObject job = get("api/getAgileRecruits?page=1&size=10").getAsJsonArray("agileRecruits").get(0).getAsJsonObject();
        assertEquals(title, job.get("demandDesc").getAsString());
        // The two salary fields come back joined as lower-upper: 150 and 200 give 150-200.
        assertEquals("150-200", job.get("salary").getAsString());
        assertEquals("日", job.get("salaryUnit").getAsString());
        assertEquals("包午餐，日结", job.get("introduction").getAsString());
        assertEquals("意外保险", job.get("serviceNames").getAsString());
        // needSkillType is a string holding JSON; the assertion message prints the whole value if
        // the code is missing.
        assertTrue(job.get("needSkillType").getAsString(), job.get("needSkillType").getAsString().contains("\"code\":\"GW0302\""));
        assertTrue(job.get("workAddr").getAsString().startsWith("320000,320100"));
    }

    /** Rule: publishing a job needs real-name authentication; unverified and pending users are sent on. */
    @Test
    public void publishJobNeedsRealName() {
        String phone = newUser();
        // Logging in without partner() leaves the user unverified, which is what the first half of
        // this test needs.
        login(phone);
        Activity home = fabu(R.id.lay_fb1);
        // The dialog fragment is looked up by tag, and its view must show the real-name message
        // before it is confirmed.
        waitAsTimePasses("verify dialog", () -> home.getFragmentManager().findFragmentByTag("dialogment") != null
                && findShown(((android.app.DialogFragment) home.getFragmentManager().findFragmentByTag("dialogment")).getView(), "发布用工需要实名认证") != null);
        dialogOk(home);
        awaitStarted(home, RenzhengIDCardActivity.class);

        // Sends the partner application straight through HttpInterface; the ID number also ends
        // with the phone tail so each run differs.
        JsonObject j = call("apply", (ok, err) -> HttpInterface.getInstance().joinPartnerPlan("冯" + phone.substring(7),
                "32010619900101" + phone.substring(7), phone, "320000,320100", "示例路1号", "", "", "", "", ok, err));
        assertTrue(j.get("success").getAsBoolean());
        Activity home2 = fabu(R.id.lay_fb1);
        // After the application, the same publish entry opens the status page instead of the
        // ID-card form, and the Intent carries a status extra of 1 (the default 0 would fail).
        assertEquals(1, awaitStarted(home2, CheckRenZhengIDCardStatusActivity.class).getIntExtra("status", 0));
    }

    /**
     * A verified partner picks a category, signs the partner agreement on the e-sign page,
     * fills the demand (city, deadline, description) and publishes it; the server lists it only
     * under its category and city.
     */
    @Test
    public void publishDemandAfterSigningAgreement() {
        String phone = newUser();
        partner(phone, "陈" + phone.substring(7), "5");
        String title = "法务" + phone;
        PublishSelectCatoryActivity cat = open(fabu(R.id.lay_fb2), PublishSelectCatoryActivity.class);
        // Categories load later, so the row is awaited before signing.
        waitAsTimePasses("categories", () -> findShown(cat, "法务业务") != null);
        // The agreement has to be signed through this row first; only then does clickRow lead on
        // to the publish form.
        signVia(cat, row(cat, "法务业务"));
        clickRow(cat, "法务业务");
        PublishSubjectActivity form = open(cat, PublishSubjectActivity.class);

        // The form checks fields in order: the project name first, then, with name and amount
        // filled, the deadline.
        clickAgain(form, R.id.lay_bottom);
        assertEquals("请填写项目名称", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_gaikuo)).setText(title);
        ((EditText) form.findViewById(R.id.et_xinzi)).setText("8000");
        clickAgain(form, R.id.lay_bottom);
        assertEquals("请选择有效期", ShadowToast.getTextOfLatestToast());
        tap(form.findViewById(R.id.lay_city));
        Intent pick = awaitStarted(form, GetLocationWithSearchActivity.class);
        // The city search screen is built from the captured Intent, since Robolectric does not
        // start it.
        GetLocationWithSearchActivity city = Robolectric.buildActivity(GetLocationWithSearchActivity.class, pick).setup().get();
        ((EditText) city.findViewById(R.id.editText)).setText("无锡");
        ListView results = city.findViewById(R.id.listViewSearch);
        // Picks the first search result, which sets the result code and Intent that the form
        // receives next.
        results.performItemClick(results.getAdapter().getView(0, null, results), 0, 0);
        shadowOf(form).receiveResult(pick, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        tap(form.findViewById(R.id.lay_deadline));
        submitPicker();
        editDetail(form, R.id.lay_description, "劳动仲裁代理");
        clickAgain(form, R.id.lay_bottom);

        MyPublishMainActivity mine = open(form, MyPublishMainActivity.class);
        waitAsTimePasses("my demands", () -> findShown(mine, title) != null);
        // listed queries the public list with category and city filters; the demand must appear
        // under these filters only.
        assertTrue(listed(3, "320200", title));
        // Same city with another category must not list it.
        assertFalse("other category", listed(1, "320200", title));
        // Same category with another city must not list it either.
        assertFalse("other city", listed(3, "320100", title));
    }

    /**
     * My postings: edit a demand from its detail page (with its form rule), delete it from the
     * list menu; edit a job from its detail page; the twin screen InfoMationSea ("U发布") lists the job.
     */
    @Test
    public void manageMyPostings() {
        String phone = newUser();
        login(phone);
        String demand = "需求" + phone;
        String job = "用工" + phone;
        // postDemand and postJob create the postings beforehand, so this test starts from the
        // management screens.
        postDemand(demand, 1);
        postJob(job);
        // The my-postings screen is built directly and stays alive for the whole test, letting
        // later steps check that it reloads.
        MyPublishMainActivity mine = Robolectric.buildActivity(MyPublishMainActivity.class, new Intent()).setup().get();
        waitAsTimePasses("my demands", () -> findShown(mine, demand) != null);
        clickRow(mine, demand);
        SubjectDetailForPublisherActivity detail = open(mine, SubjectDetailForPublisherActivity.class);
        waitAsTimePasses("demand detail", () -> findShown(detail, "说明" + demand) != null);
        tap(detail.findViewById(R.id.iv_right));
        bottomMenu(detail, "编辑");
        SubjectDetailForPublisherEditActivity edit = open(detail, SubjectDetailForPublisherEditActivity.class);
        // The edit form loads its data later; waiting for the cost field to hold the posted amount
        // ensures the clear below is not overwritten.
        waitAsTimePasses("edit form", () -> ((EditText) edit.findViewById(R.id.et_cost)).getText().toString().equals("3000"));
        ((EditText) edit.findViewById(R.id.et_cost)).setText("");
        clickAgain(edit, R.id.lay_mark);
        // An empty cost is refused with this toast before any save.
        assertEquals("请填写服务费用", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_name)).setText(demand + "改");
        ((EditText) edit.findViewById(R.id.et_cost)).setText("4500");
        clickAgain(edit, R.id.lay_mark);
        waitAsTimePasses("saved", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first entry of my demands must carry both edits.
        JsonObject d = get("api/agile/getMyAgileDemands?page=1&size=10").getAsJsonArray("demands").get(0).getAsJsonObject();
        assertEquals(demand + "改", d.get("demandDesc").getAsString());
        assertEquals("4500", d.get("serviceCost").getAsString());

        // The list in the background screen must refresh itself to the new name.
        waitAsTimePasses("list reloaded", () -> findShown(mine, demand + "改") != null);
        tap(row(mine, demand + "改").findViewById(R.id.lay_more));
        bottomMenu(mine, "删除");
        dialogOk(mine);
        // Delete needs three steps: the row's more button, the bottom-menu entry, then the confirm
        // dialog.
        waitAsTimePasses("deleted", () -> findShown(mine, demand + "改") == null);
        assertEquals(0, get("api/agile/getMyAgileDemands?page=1&size=10").getAsJsonArray("demands").size());

        // Switches the my-postings screen to its jobs tab.
        tap(mine.findViewById(R.id.lay_tigong));
        waitAsTimePasses("my jobs", () -> findShown(mine, job) != null);
        clickRow(mine, job);
        WorkDetailForPublisherActivity jobDetail = open(mine, WorkDetailForPublisherActivity.class);
        waitAsTimePasses("job detail", () -> findShown(jobDetail, job) != null);
        tap(jobDetail.findViewById(R.id.iv_right));
        bottomMenu(jobDetail, "编辑");
        WorkDetailForPublisherEditActivity jobEdit = open(jobDetail, WorkDetailForPublisherEditActivity.class);
        waitAsTimePasses("job form", () -> ((EditText) jobEdit.findViewById(R.id.et_gaikuo)).getText().toString().equals(job));
        ((EditText) jobEdit.findViewById(R.id.et_gaikuo)).setText(job + "改");
        EditText contact = jobEdit.findViewById(R.id.et_lianxiren);
        // Focus is moved into the contact field and then out of it around the edit; the server
        // check below shows the new contact name is saved.
        contact.requestFocus();
        contact.setText("张三丰测试名");
        jobEdit.findViewById(R.id.et_address).requestFocus();
        ((EditText) jobEdit.findViewById(R.id.et_xinzi_2)).setText(" 200");
        clickAgain(jobEdit, R.id.lay_mark);
        assertEquals("请填写正确的薪资", ShadowToast.getTextOfLatestToast());
        ((EditText) jobEdit.findViewById(R.id.et_xinzi_2)).setText("200");
        clickAgain(jobEdit, R.id.lay_mark);
        // Polls the server until the job title carries the edit, because the save finishes later.
        waitAsTimePasses("job saved", () -> get("api/getAgileRecruits?page=1&size=10").getAsJsonArray("agileRecruits").get(0)
                .getAsJsonObject().get("demandDesc").getAsString().equals(job + "改"));
        String recruit = get("api/getAgileRecruits?page=1&size=10").getAsJsonArray("agileRecruits").get(0).getAsJsonObject().get("uuid").getAsString();
        // The detail call is keyed by the job uuid read above; the field is read under aileRecruit
        // as the server names it.
        assertEquals("张三丰测试名", get("api/getAgileRecruitInfo?recruitUUID=" + recruit).getAsJsonObject("aileRecruit").get("linkName").getAsString());

        InfoMationSeaActivity sea = open(homeTile("U发布"), InfoMationSeaActivity.class);
        // Switches the twin screen to the tab that lists the job.
        tap(sea.findViewById(R.id.lay_xuyao));
        waitAsTimePasses("twin list", () -> findShown(sea, job + "改") != null);
        // The slide-delete tap opens a confirm dialog that is left open while another job is
        // posted and the list refreshes.
        tap(row(sea, job + "改").findViewById(R.id.item_sliding_delete));
        postJob(job + "新");
        ((RefreshLayout) sea.findViewById(R.id.refreshLayout)).autoRefresh();
        waitAsTimePasses("list refreshed", () -> findShown(sea, job + "新") != null);
        // Confirming only now checks that the pending delete still targets the row tapped earlier,
        // not whatever row sits there after the refresh.
        dialogOk(sea);
        waitAsTimePasses("job deleted", () -> get("api/getAgileRecruits?page=1&size=10").getAsJsonArray("agileRecruits").size() == 1);
        // Only the newly posted job may remain.
        assertEquals(job + "新", get("api/getAgileRecruits?page=1&size=10").getAsJsonArray("agileRecruits").get(0).getAsJsonObject().get("demandDesc").getAsString());
    }

    /** U发布 (singleTask) reached again with index 1 while stopped shows the offered-services list once back in front. */
    @Test
    public void seaNewIntentWhileStopped() {
        login(newUser());
        ActivityController<InfoMationSeaActivity> sea = Robolectric.buildActivity(InfoMationSeaActivity.class, new Intent()).setup();
        // The screen is stopped with saved state before the new Intent arrives, as happens when a
        // singleTask activity is brought back.
        sea.pause().saveInstanceState(new Bundle()).stop();
        sea.newIntent(new Intent().putExtra("index", 1));
        // Returns the activity to the front through the normal restart order.
        sea.restart().start().resume().postResume();
        // Runs work posted to the main looper, so fragment changes from the new Intent have taken
        // place before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // Index 1 must leave ServiceFragment in the fragment_xuyao container.
        assertTrue(sea.get().getFragmentManager().findFragmentById(R.id.fragment_xuyao) instanceof ServiceFragment);
    }

    // ------------------------------------------------------------------ helpers

    /** Opens the partner home, taps its publish button and the given entry of the publish menu; returns the home. */
    private static Activity fabu(int entry) {
        UhehuoMainNiceActivity home = partnerHome();
        tap(home.findViewById(R.id.image));
        // The publish menu is a DialogFragment tagged dialogment that appears later, so its view
        // is read only after it exists.
        waitAsTimePasses("publish menu", () -> home.getFragmentManager().findFragmentByTag("dialogment") != null);
        View menu = ((android.app.DialogFragment) home.getFragmentManager().findFragmentByTag("dialogment")).getView();
        // entry is a view id inside the menu, for example R.id.lay_fb1 for jobs and R.id.lay_fb2
        // for demands.
        tap(menu.findViewById(entry));
        return home;
    }

    /** Taps a button that the app guards against double taps (OnClickEventListener: 500 ms per view). */
    private static void clickAgain(Activity a, int id) {
        long t = System.currentTimeMillis();
        // Waiting past 550 ms gives a 50 ms margin beyond the 500 ms guard, so an earlier tap on
        // the same view cannot cause this one to be ignored.
        waitAsTimePasses("tap guard", () -> System.currentTimeMillis() - t > 550);
        tap(a.findViewById(id));
        waitAsTimePasses("answer", () -> true);
    }

    /** Confirms the picker dialog showing (date or address picker) with its current choice. */
    private static void submitPicker() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails at once if no picker is showing, instead of tapping into a closed dialog.
        assertTrue(d.isShowing());
        // The confirm button is found by its text in the dialog's decor view, so the picker's
        // current choice is kept.
        tap(findShown(d.getWindow().getDecorView(), "确定"));
    }

    /** Taps an entry of the bottom menu (BottomDialogFragment / BottomShareDialogFragment). */
    private static void bottomMenu(Activity a, String entry) {
        // Bottom menus use the same dialogment tag as the publish menu and are awaited the same
        // way.
        waitAsTimePasses("bottom menu", () -> a.getFragmentManager().findFragmentByTag("dialogment") != null);
        View menu = ((android.app.DialogFragment) a.getFragmentManager().findFragmentByTag("dialogment")).getView();
        tap(findShown(menu, entry));
    }

    /** Opens the description editor from the row, types the text, confirms, and hands the result back. */
    private static void editDetail(Activity form, int row, String text) {
        tap(form.findViewById(row));
        Intent req = awaitStarted(form, EditDetailActivity.class);
        EditDetailActivity ed = Robolectric.buildActivity(EditDetailActivity.class, req).setup().get();
        ((EditText) ed.findViewById(R.id.et_detail)).setText(text);
        // lay_del confirms the editor here; the next check requires that it finishes the activity
        // with a result.
        tap(ed.findViewById(R.id.lay_del));
        assertTrue(ed.isFinishing());
        // Passes the editor's result to the form as if the system had returned it.
        shadowOf(form).receiveResult(req, shadowOf(ed).getResultCode(), shadowOf(ed).getResultIntent());
    }

    /** Whether the public demand list (the call the find-project lists make) shows the title under these filters. */
    private static boolean listed(int busType, String city, String title) {
        JsonObject b = call("demand list", (ok, err) -> HttpInterface.getInstance().getPartnerDemands(1, 50, busType, city, ok, err));
        // Matches the title anywhere in the raw JSON; titles containing the phone keep this from
        // matching another test's row.
        return b.toString().contains(title);
    }
}

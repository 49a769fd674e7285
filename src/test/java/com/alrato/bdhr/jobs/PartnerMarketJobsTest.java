package com.alrato.bdhr.jobs;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.BusPartnerAgileRecruit;
import com.alrato.bdhr.bean.InviteTimeBean;
import com.alrato.bdhr.bean.SuccessBean;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.host.AppDriver;
import com.alrato.bdhr.host.AppHost;
import com.alrato.bdhr.mvpview.activity.LoginActivity;
import com.alrato.bdhr.mvpview.activity.MTabActivity;
import com.alrato.bdhr.mvpview.activity.SignWebViewActivity;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.uhehuo.activity.DealDaiHezuoListActivity;
import com.alrato.bdhr.uhehuo.activity.DealXiangJiaruListActivity;
import com.alrato.bdhr.uhehuo.activity.FindHehuorenListActivity;
import com.alrato.bdhr.uhehuo.activity.FindSubjectListActivity;
import com.alrato.bdhr.uhehuo.activity.InviteToCooperateActivity;
import com.alrato.bdhr.uhehuo.activity.MyPublishMainActivity;
import com.alrato.bdhr.uhehuo.activity.SubjectDetailForCustomerActivity;
import com.alrato.bdhr.uhehuo.activity.UhehuoHomePageActivity;
import com.alrato.bdhr.uhehuo.activity.UhehuoHomePageForCustomerActivity;
import com.alrato.bdhr.uhehuo.activity.UhehuoMainNiceActivity;
import com.alrato.bdhr.uhehuo.activity.WantToJoinActivity;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static com.alrato.bdhr.host.AppDriver.findShown;
import static com.alrato.bdhr.host.AppDriver.loginForm;
import static com.alrato.bdhr.host.AppDriver.newIdCard;
import static com.alrato.bdhr.host.AppDriver.register;
import static com.alrato.bdhr.host.AppDriver.tap;
import static com.alrato.bdhr.host.AppDriver.waitAsTimePasses;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The partner marketplace ("U合伙") as logged-in users use it. Accounts are new per
 * test; the steps a user takes on other jobs' screens (registering, the real-name form, the micro
 * résumé editors, posting from PublishJobsTest's screens) are made with the same client calls
 * those screens make, and the operator's approval through BackendServer.review. The helpers are
 * shared with PublishJobsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerMarketJobsTest {
    private static final String PWD = "pass1234";

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    /**
     * From the home's "U合伙" tile the partner home lists open demands (a new one first),
     * switches to the partner list, and the avatar opens my own partner page.
     */
    @Test
    public void partnerHomeListsDemandsAndPartners() {
        String phone = newUser();
        String name = "何" + phone.substring(7);
        partner(phone, name, "5");
        String title = "需求" + phone;
        postDemand(title, 1);
        UhehuoMainNiceActivity home = partnerHome();
        waitAsTimePasses("demand list", () -> findShown(home, title) != null);
        tap(home.findViewById(R.id.lay_tigong));
        waitAsTimePasses("partner list", () -> findShown(home, "TA可担任「电工」") != null && findShown(home, title) == null);
        tap(home.findViewById(R.id.iv_right));
        UhehuoHomePageActivity mine = open(home, UhehuoHomePageActivity.class);
        waitAsTimePasses("my page", () -> findShown(mine, name) != null && findShown(mine, "五年经验") != null);
    }

    /**
     * A partner finds a project, passes the real-name and partner-agreement gates (signing the
     * agreement on the e-sign page the app opens) and applies; the publisher gets the application.
     */
    @Test
    public void findProjectSignAgreementAndApply() {
        String owner = newUser();
        login(owner);
        String title = "项目" + owner;
        postDemand(title, 2);
        String phone = newUser();
        partner(phone, "赵" + phone.substring(7), "5");

        FindSubjectListActivity list = fromPartnerHome(R.id.lay_grid_1, FindSubjectListActivity.class);
        waitAsTimePasses("project list", () -> findShown(list, title) != null);
        clickRow(list, title);
        SubjectDetailForCustomerActivity detail = open(list, SubjectDetailForCustomerActivity.class);
        waitAsTimePasses("detail with its category", () -> findShown(detail, "想加入") != null && findShown(detail, "培训业务") != null);

        // no partner agreement yet: the tap leads to the e-sign page, where the user signs
        signVia(detail, detail.findViewById(R.id.tv_join));
        tap(detail.findViewById(R.id.tv_join));
        WantToJoinActivity join = open(detail, WantToJoinActivity.class);
        // the application carries the name and phone that the micro résumé answers with
        waitAsTimePasses("my skills and résumé", () -> ((EditText) join.findViewById(R.id.et_content)).getText().toString().contains("电工")
                && phone.equals(ReflectionHelpers.getField(join, "phone")));
        tap(join.findViewById(R.id.tv_button));
        assertEquals("请填写项目最吸引你的地方", ShadowToast.getTextOfLatestToast());
        ((EditText) join.findViewById(R.id.et_gaikuo)).setText("团队靠谱");
        tap(join.findViewById(R.id.tv_button));
        waitAsTimePasses("applied", () -> ShadowToast.showedToast("申请成功")); // a later toast may already have replaced it
        waitAsTimePasses("detail shows it", () -> findShown(detail, "已加入") != null);
        // the publisher sees the application in the demand's record list
        login(owner);
        JsonObject mine = get("api/agile/getMyAgileDemands?page=1&size=10").getAsJsonArray("demands").get(0).getAsJsonObject();
        JsonObject rec = get("api/agile/getRecordByBusType?busType=2&busUUID=" + mine.get("uuid").getAsString() + "&status=0")
                .getAsJsonArray("partnerRecords").get(0).getAsJsonObject();
        assertEquals("团队靠谱", rec.get("remark").getAsString());
        assertEquals(phone, rec.get("signupPhone").getAsString());
    }

    /**
     * A partner filters the partner list by education, opens a partner's page and invites
     * them (signing the partner agreement first); the invitee accepts on the page the message opens.
     */
    @Test
    public void findPartnerInviteAndInviteeAccepts() {
        String invitee = newUser();
        String inviteeName = "博" + invitee.substring(7);
        partner(invitee, inviteeName, "7");
        String me = newUser();
        String qian = "钱" + me.substring(7);
        partner(me, qian, "5");

        FindHehuorenListActivity list = fromPartnerHome(R.id.lay_grid_2, FindHehuorenListActivity.class);
        waitAsTimePasses("partner list", () -> findShown(list, "李四") != null);
        tap(list.findViewById(R.id.select_xueli));
        clickRow(list, "博士");
        tap(list.findViewById(R.id.tv_confirm));
        waitAsTimePasses("filtered list", () -> findShown(list, inviteeName) != null);
        assertNull("the filter keeps out other levels", findShown(list, "李四"));
        clickRow(list, inviteeName);
        UhehuoHomePageForCustomerActivity page = open(list, UhehuoHomePageForCustomerActivity.class);
        waitAsTimePasses("invite button", () -> findShown(page, "邀请TA") != null && findShown(page, inviteeName) != null);
        signVia(page, page.findViewById(R.id.lay_hezuo));
        tap(page.findViewById(R.id.lay_hezuo));
        InviteToCooperateActivity invite = open(page, InviteToCooperateActivity.class);
        assertNotNull(findShown(invite, "您正在招募【" + inviteeName + "】"));
        ((EditText) invite.findViewById(R.id.et_gaikuo)).setText("需要电工资源");
        tap(invite.findViewById(R.id.lay_mark));
        waitAsTimePasses("invited", () -> ShadowToast.showedToast("邀请加入成功"));
        waitAsTimePasses("limit shown", () -> findShown(page, "近7天内已联系TA") != null);
        // a second tap inside the 7 days says so, instead of recording cooperation
        tap(page.findViewById(R.id.lay_hezuo));
        waitAsTimePasses("contacted toast", () -> ShadowToast.showedToast("近7天内已联系TA"));
        String resumeUUID = page.getIntent().getStringExtra("uuid");
        String meUUID = DBService.getCurrentAccount(page).getUuid();
        assertEquals(1, get("api/agile/getRecordStatus?busUUID=" + resumeUUID + "&appUserUUID=" + meUUID).get("status").getAsInt());

        // the invitee opens the inviter's page from the message and accepts
        login(invitee);
        UhehuoHomePageForCustomerActivity mine = Robolectric.buildActivity(UhehuoHomePageForCustomerActivity.class, new Intent()
                .putExtra("appUserUUID", meUUID).putExtra("uuid", resumeUUID).putExtra("head", R.drawable.icon)).setup().get();
        waitAsTimePasses("accept button", () -> mine.findViewById(R.id.lay_bottom).getVisibility() == View.VISIBLE && findShown(mine, qian) != null);
        tap(mine.findViewById(R.id.lay_hezuo));
        waitAsTimePasses("accepted", () -> mine.findViewById(R.id.lay_bottom).getVisibility() == View.GONE);
        login(me);
        assertEquals(2, get("api/agile/getRecordStatus?busUUID=" + resumeUUID + "&appUserUUID=" + meUUID).get("status").getAsInt());
    }

    /** Rule: after an invitation the button stays closed for 7 days (the app keeps the date locally). */
    @Test
    public void inviteButtonClosedForSevenDays() {
        String me = newUser();
        login(me);
        String meUUID = DBService.getCurrentAccount(RuntimeEnvironment.getApplication()).getUuid();
        assertEquals("邀请TA", inviteButtonAfter(meUUID, 0));
        assertEquals("近7天内已联系TA", inviteButtonAfter(meUUID, 6));
        assertEquals("邀请TA", inviteButtonAfter(meUUID, 7));
    }

    /** The invite button on 李四's page when my last invitation was the given number of days ago (0 = never). */
    private static String inviteButtonAfter(String meUUID, int daysAgo) {
        if (daysAgo > 0) {
            InviteTimeBean t = new InviteTimeBean();
            t.setBusUUID("mr002");
            t.setAppUserUUID(meUUID);
            t.setReceivePerson("u002");
            t.setInviteTime(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() - daysAgo * 86_400_000L)));
            DBService.saveInViteTime(t);
        }
        ActivityController<UhehuoHomePageForCustomerActivity> opened = Robolectric.buildActivity(UhehuoHomePageForCustomerActivity.class, new Intent()
                .putExtra("appUserUUID", "u002").putExtra("uuid", "mr002").putExtra("head", R.drawable.icon)).setup();
        UhehuoHomePageForCustomerActivity page = opened.get();
        waitAsTimePasses("profile", () -> findShown(page, "李四") != null);
        String button = ((TextView) page.findViewById(R.id.lay_hezuo)).getText().toString();
        opened.destroy(); // the page's other replies are cut off, so none lands after the test
        return button;
    }

    /**
     * The publisher opens "my postings", handles the applicants of a job (accepts one, refuses
     * one on their pages) and of a demand (contacts, which reveals the phone, then dials it).
     */
    @Test
    public void handleApplicantsOfJobAndDemand() {
        String a1 = newUser();
        String sun = "孙" + a1.substring(7);
        partner(a1, sun, "5");
        String a2 = newUser();
        String zhou = "周" + a2.substring(7);
        partner(a2, zhou, "5");
        String owner = newUser();
        partner(owner, "吴" + owner.substring(7), "5");
        String job = "岗位" + owner;
        String demand = "项目" + owner;
        postDemand(demand, 1);
        postJob(job);
        JsonObject jobRow = get("api/getAgileRecruits?page=1&size=10").getAsJsonArray("agileRecruits").get(0).getAsJsonObject();
        JsonObject demandRow = get("api/agile/getMyAgileDemands?page=1&size=10").getAsJsonArray("demands").get(0).getAsJsonObject();
        String jobUUID = jobRow.get("uuid").getAsString();
        String demandUUID = demandRow.get("uuid").getAsString();
        login(a1);
        applyJob(jobUUID, sun, a1, jobRow);
        assertTrue(AppDriver.<JsonObject>call("apply demand", (ok, err) -> HttpInterface.getInstance().saveSignupRecord(demandUUID, sun,
                a1, 1, 1, "看好", demandRow.get("appUserUUID").getAsString(), "", "电工", ok, err)).get("success").getAsBoolean());
        login(a2);
        applyJob(jobUUID, zhou, a2, jobRow);

        login(owner);
        MyPublishMainActivity main = fromPartnerHome(R.id.lay_grid_3, MyPublishMainActivity.class);
        tap(main.findViewById(R.id.lay_tigong));
        waitAsTimePasses("my jobs", () -> findShown(main, "2人待合作 ,去处理") != null);
        tap(row(main, job).findViewById(R.id.lay_mark));
        DealDaiHezuoListActivity deal = open(main, DealDaiHezuoListActivity.class);
        waitAsTimePasses("applicants", () -> findShown(deal, sun) != null && findShown(deal, zhou) != null);
        clickRow(deal, sun);
        UhehuoHomePageForCustomerActivity p1 = open(deal, UhehuoHomePageForCustomerActivity.class);
        waitAsTimePasses("accept", () -> p1.findViewById(R.id.lay_bottom).getVisibility() == View.VISIBLE && findShown(p1, sun) != null);
        tap(p1.findViewById(R.id.lay_hezuo));
        waitAsTimePasses("accepted", () -> p1.findViewById(R.id.lay_bottom).getVisibility() == View.GONE);
        clickRow(deal, zhou);
        UhehuoHomePageForCustomerActivity p2 = open(deal, UhehuoHomePageForCustomerActivity.class);
        waitAsTimePasses("refuse", () -> p2.findViewById(R.id.lay_bottom).getVisibility() == View.VISIBLE && findShown(p2, zhou) != null);
        tap(p2.findViewById(R.id.lay_jujue));
        waitAsTimePasses("refused", () -> p2.findViewById(R.id.lay_bottom).getVisibility() == View.GONE);
        tap(deal.findViewById(R.id.lay_tigong));
        waitAsTimePasses("cooperating tab", () -> findShown(deal, sun) != null && findShown(deal, zhou) == null);
        JsonArray recs = get("api/agile/getRecordByBusType?busType=0&busUUID=" + jobUUID + "&status=0").getAsJsonArray("partnerRecords");
        for (int i = 0; i < recs.size(); i++) {
            JsonObject r = recs.get(i).getAsJsonObject();
            assertEquals(r.get("signupPhone").getAsString().equals(a1) ? 2 : 3, r.get("status").getAsInt());
        }

        tap(main.findViewById(R.id.lay_xuyao));
        waitAsTimePasses("my demands", () -> findShown(main, "1人想加入,去处理") != null);
        tap(row(main, demand).findViewById(R.id.lay_mark));
        DealXiangJiaruListActivity want = open(main, DealXiangJiaruListActivity.class);
        waitAsTimePasses("demand applicant", () -> findShown(want, "联系TA") != null);
        assertNull("phone hidden before contact", findShown(want, a1));
        clickRow(want, "联系TA");
        dialogOk(want);
        waitAsTimePasses("contacted", () -> findShown(want, a1) != null && findShown(want, "已联系") != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        tap(findShown(want, a1));
        dialogOk(want);
        Intent dial = shadowOf(want).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + a1, dial.getDataString());
    }

    // ------------------------------------------------------------------ helpers

    /**
     * After login: opens the tab host as the login does, waits for its home tab (MainActivity for
     * a freelancer) to store the area tree (city.json) as it does on every start, and taps the
     * home's channel tile with the given name; returns the home.
     */
    static Activity homeTile(String tile) {
        ActivityGroup host = (ActivityGroup) Robolectric.buildActivity(MTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MTabActivity.class)).setup().get();
        waitAsTimePasses("home tab", () -> host.getLocalActivityManager().getCurrentActivity() != null
                && findShown(host.getLocalActivityManager().getCurrentActivity(), tile) != null);
        Activity home = host.getLocalActivityManager().getCurrentActivity();
        java.io.File areas = new java.io.File(home.getExternalFilesDir("json"), "city.json");
        waitAsTimePasses("area tree", areas::isFile);
        View v = findShown(home, tile);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        tap(v);
        return home;
    }

    /** The partner home, reached from the home's "U合伙" tile. */
    static UhehuoMainNiceActivity partnerHome() {
        return open(homeTile("U合伙"), UhehuoMainNiceActivity.class);
    }

    /** Taps a grid entry of the partner home and builds the screen it opens. */
    static <T extends Activity> T fromPartnerHome(int entry, Class<T> type) {
        UhehuoMainNiceActivity home = partnerHome();
        tap(home.findViewById(entry));
        return open(home, type);
    }

    /** Posts a job with the call PublishWorkActivity makes (PublishJobsTest tests the screen itself). */
    static void postJob(String title) {
        BusPartnerAgileRecruit r = new BusPartnerAgileRecruit();
        r.setDemandDesc(title);
        r.setSex(0);
        r.setWorkDateType(1);
        r.setWorkStartDate("2024-01-01");
        r.setWorkEndDate("2099-12-31");
        r.setSalaryType(1);
        r.setSalary("200-300");
        r.setSalaryUnit("天");
        r.setWorkAddr("320000,320100,320106");
        r.setDetailAddr("示例路9号");
        r.setLinkName("吴");
        r.setLinkPhone("13912345678");
        r.setValidDate("2099-12-31");
        r.setIntroduction("急招");
        r.setNeedSkillType("0");
        assertTrue(AppDriver.<JsonObject>call("post job", (ok, err) -> HttpInterface.getInstance().saveAgileRecruit(r, ok, err)).get("success").getAsBoolean());
    }

    /** Signs up for a job with the call WorkDetailForCustomerActivity makes (JobMarketJobsTest tests that screen). */
    static void applyJob(String jobUUID, String name, String phone, JsonObject job) {
        assertTrue(AppDriver.<JsonObject>call("apply job", (ok, err) -> HttpInterface.getInstance().saveSignupRecord(jobUUID, name, phone, 1, 0, 1, "",
                job.get("appUserUUID").getAsString(), "", job.get("demandDesc").getAsString(), ok, err)).get("success").getAsBoolean());
    }

    /** Taps OK on the confirmation dialog the activity shows. */
    static void dialogOk(Activity a) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.DialogFragment d = (android.app.DialogFragment) a.getFragmentManager().findFragmentByTag("dialogment");
        tap(d.getView().findViewById(R.id.bt_ok));
    }

    /** The list row (RecyclerView item) that shows the text. */
    static View row(Activity a, String text) {
        View v = findShown(a, text);
        assertNotNull("row " + text, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** Posts a demand with the call PublishSubjectActivity makes (PublishJobsTest tests the screen itself). */
    static void postDemand(String title, int busType) {
        assertTrue(AppDriver.<JsonObject>call("post demand", (ok, err) -> HttpInterface.getInstance().savePartnerDemand("", busType, title, "3000",
                "320000,320100", "说明" + title, "2099-12-31", "GW04", "技术服务", "GW0401", "电工", "0", ok, err)).get("success").getAsBoolean());
    }

    /**
     * Makes a user a partner: the real-name application the ID-card screen sends (IdentityContractWalletJobsTest tests that
     * screen), the operator's approval, and a micro résumé with a skill (as the micro-résumé screens save it).
     */
    static void partner(String phone, String name, String education) {
        login(phone);
        String uid = DBService.getCurrentAccount(RuntimeEnvironment.getApplication()).getUuid();
        assertTrue(AppDriver.<JsonObject>call("join partner plan", (ok, err) -> HttpInterface.getInstance().joinPartnerPlan(name, newIdCard(),
                phone, "320000,320100", "示例路1号", "", "", uid, "", ok, err)).get("success").getAsBoolean());
        assertEquals(1, AppHost.backend().review(phone, true, ""));
        AppDriver.<SuccessBean>call("micro résumé", (ok, err) -> HttpInterface.getInstance().saveMicroResumeInfo("", uid, name, 1, "1990-01", phone,
                education, "GW0401", "320000,320100", "五年经验", "3", "电工", "2012-06", "示例学院", ok, err));
        assertTrue(AppDriver.<JsonObject>call("skills", (ok, err) -> HttpInterface.getInstance().saveSkillInfo(
                "[{\"code\":\"GW04\",\"name\":\"技术服务\",\"children\":[{\"code\":\"GW0401\",\"name\":\"电工\"}]}]", ok, err)).get("success").getAsBoolean());
    }

    /**
     * A tap that needs the partner agreement when none is signed: the app builds the contract and
     * opens the e-sign page (SignWebViewActivity); the user taps its confirm link there. The app
     * drops contract taps within 3 s of the last one (SignAgreeMentService), so the tap waits that out.
     */
    static void signVia(Activity from, View tap) {
        waitAsTimePasses("contract tap guard", () -> System.currentTimeMillis() - Constant.HETONG_lastClickTime >= 3000);
        tap(tap);
        Intent sign = awaitStarted(from, SignWebViewActivity.class);
        String page = http(sign.getStringExtra("url"));
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("id=\"sign\" href=\"([^\"]+)\"").matcher(page);
        assertTrue(page, m.find());
        assertTrue(http(m.group(1).replace("&amp;", "&")).contains("已全部签署"));
    }

    /** Runs the main looper (delayed tasks too) until the activity starts the given screen; returns its intent. */
    static Intent awaitStarted(Activity from, Class<?> type) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent i;
            while ((i = shadowOf(from).getNextStartedActivity()) != null) {
                if (type.getName().equals(i.getComponent().getClassName())) return i;
            }
        }
        throw new AssertionError(from.getClass().getSimpleName() + " did not open " + type.getSimpleName());
    }

    /** Builds the screen the activity opened last (it must be of that type). */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, awaitStarted(from, type)).setup().get();
    }

    /** The backend's answer to a GET as the logged-in user (reads the stand-in's state). */
    static JsonObject get(String path) {
        return JsonParser.parseString(http(AppHost.backend().baseUrl() + path)).getAsJsonObject();
    }

    static String http(String url) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            c.setRequestProperty("X-Better-API-Auth-Token", SecureSharedPreferences.getString("taken"));
            try (java.io.InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(url, e);
        }
    }

    /** Registers a new account with the backend (SMS code, then registApp); returns its phone. */
    static String newUser() {
        return register("147", PWD);
    }

    /** Logs in through LoginActivity as the user would; ends with the tab host started. */
    static void login(String phone) {
        LoginActivity login = loginForm(phone, PWD);
        while (shadowOf(login).getNextStartedActivity() != null) {
            // screens opened earlier (the started list is shared) are left behind
        }
        tap(login.findViewById(R.id.lay_login));
        awaitStarted(login, MTabActivity.class);
        assertEquals(phone, DBService.getCurrentAccount(login).getPhone());
    }

    /** Taps the list row (RecyclerView item) that shows the text. */
    static void clickRow(Activity a, String text) {
        tap(row(a, text));
    }
}

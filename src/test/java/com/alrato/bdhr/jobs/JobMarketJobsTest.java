/*
 * End-to-end Robolectric tests of the job market, the recommended services and company news. They
 * run against the backend that AppHost starts once per class, with app statics reset before each
 * test. A test logs in fresh users with loginNewUser and publishes postings through HttpInterface
 * with publish, tweaking its defaults per test. It then builds the screens, taps views found by id
 * or text, and waits with AppHost.waitUntil for the asynchronous answers. The list helpers read
 * content by binding adapter rows into fresh views (rowViews, beans), so rows that are off screen
 * or not yet laid out still count.
 */
package com.alrato.bdhr.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.webkit.WebView;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.adapter.CityShowListAdapter;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.BusPartnerAgileRecruit;
import com.alrato.bdhr.bean.CompaignDetail;
import com.alrato.bdhr.bean.ContentIssue;
import com.alrato.bdhr.bean.ContentIssueRes;
import com.alrato.bdhr.bean.RecommendServiceEntity;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.mvpview.activity.CommendServiceDetailActivity;
import com.alrato.bdhr.mvpview.activity.CommendServiceMoreActivity;
import com.alrato.bdhr.mvpview.activity.CompaignDetailActivity;
import com.alrato.bdhr.mvpview.activity.ShouyeActivity;
import com.alrato.bdhr.mvpview.activity.WebViewActivity;
import com.alrato.bdhr.bean.SuccessBean;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.host.AppHost;
import com.alrato.bdhr.bean.HotRecruitsEntity;
import com.alrato.bdhr.mvpview.activity.GeRenListActivity;
import com.alrato.bdhr.mvpview.activity.GetLocationActivity;
import com.alrato.bdhr.mvpview.activity.GetLocationWithSearchActivity;
import com.alrato.bdhr.mvpview.activity.SearchPositionListActivity;
import com.alrato.bdhr.mvpview.activity.UjihuiActivity;
import com.alrato.bdhr.mvpview.activity.LoginActivity;
import com.alrato.bdhr.mvpview.activity.MainActivity;
import com.alrato.bdhr.uhehuo.activity.WorkDetailForPublisherActivity;
import com.alrato.bdhr.views.FilterView;
import com.alrato.bdhr.views.RecyclerAdapterWithHF;
import com.alrato.bdhr.mvpview.activity.MyResumeActivity;
import com.alrato.bdhr.progressbutton.ProgressButtonLayout;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.uhehuo.activity.WorkDetailForCustomerActivity;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.function.Predicate;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import static com.alrato.bdhr.host.AppDriver.build;
import static com.alrato.bdhr.host.AppDriver.call;
import static com.alrato.bdhr.host.AppDriver.click;
import static com.alrato.bdhr.host.AppDriver.clickable;
import static com.alrato.bdhr.host.AppDriver.dialog;
import static com.alrato.bdhr.host.AppDriver.findShown;
import static com.alrato.bdhr.host.AppDriver.layout;
import static com.alrato.bdhr.host.AppDriver.loginNewUser;
import static com.alrato.bdhr.host.AppDriver.next;
import static com.alrato.bdhr.host.AppDriver.pickSkill;
import static com.alrato.bdhr.host.AppDriver.relaunch;
import static com.alrato.bdhr.host.AppDriver.resetAppStatics;
import static com.alrato.bdhr.host.AppDriver.started;
import static com.alrato.bdhr.host.AppDriver.tap;
import static com.alrato.bdhr.host.AppDriver.text;
import static com.alrato.bdhr.host.AppDriver.type;
import static com.alrato.bdhr.host.AppDriver.waitAsTimePasses;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs: the freelancer job market, recommended services, company news. */
@RunWith(RobolectricTestRunner.class)
public class JobMarketJobsTest {
    /**
     * Job titles get a number below 100000 appended so a test can pick out its own postings among
     * those other tests publish on the same backend.
     */
    private static final Random RND = new Random();

    @BeforeClass
    public static void backend() {
        // Called only for its effect of having the backend running before any test; the returned
        // object is not kept here.
        AppHost.backend();
    }

    /** Each test is a fresh install: drop the database singletons a previous test's app left open. */
    @Before
    public void freshInstall() {
        resetAppStatics();
    }

    // Incomplete résumé → Wanshan dialog → résumé screen; complete résumé → sign-up stored.
    @Test
    public void viewJobAndSignUp() {
        // The first user publishes the job; publish posts as whoever is logged in, so the second
        // loginNewUser switches to another user, who then sees the job as a customer and not as
        // its publisher.
        loginNewUser("139", "pw123456");
        String title = "周末促销员" + RND.nextInt(100000);
        // The empty tweak keeps publish's defaults: a daily-paid posting whose validity date lies
        // far ahead.
        String job = publish(title, "320000,320100,320106", r -> { });
        // This phone number is reused below as the contact number in the résumé that
        // saveMicroResume stores.
        String phone = loginNewUser("139", "pw123456");

        WorkDetailForCustomerActivity detail = openJob(job);
        // publish sets the contact number 13800001234; before sign-up the detail masks its middle
        // four digits.
        assertEquals("138****1234", text(detail, R.id.phone)); // the number shows in full once signed up
        // No résumé has been saved for this user yet, so the sign-up button opens the dialog
        // tagged wanshan instead of sending a sign-up.
        click(detail, R.id.lay_mark);
        DialogFragment tip = dialog(detail, "wanshan");
        tap(tip.getDialog().findViewById(R.id.bt_ok));
        assertEquals(MyResumeActivity.class.getName(), started(detail).getComponent().getClassName());

        // A résumé with a skill is the complete case; after it the same button sends the sign-up.
        saveMicroResume(phone, true);
        click(detail, R.id.lay_mark);
        // The success dialog is tagged dialogment; the button's 已报名 text arrives with the answer,
        // so it gets its own wait.
        waitAsTimePasses("success dialog", () -> detail.getFragmentManager().findFragmentByTag("dialogment") != null);
        AppHost.waitUntil("signed-up state", () -> "已报名".equals(markText(detail)));
        // The button is disabled once signed up, so a second sign-up cannot be sent from this
        // screen.
        assertFalse(detail.findViewById(R.id.lay_mark).isEnabled());
        assertEquals("13800001234", text(detail, R.id.phone));
    }

    // Rules: a résumé without skills still gets the Wanshan tip; an expired posting refuses the sign-up.
    @Test
    public void signUpRefusals() {
        loginNewUser("139", "pw123456");
        // publish asserts the backend accepted this posting even though its validity date has
        // passed, so the refusal can only come at sign-up.
        String expired = publish("过期促销" + RND.nextInt(100000), "320000,320100,320106", r -> r.setValidDate("2020-01-31"));
        String phone = loginNewUser("139", "pw123456");
        // Without a skill the résumé still counts as incomplete, so the wanshan dialog appears
        // again below.
        saveMicroResume(phone, false);
        WorkDetailForCustomerActivity detail = openJob(expired);
        click(detail, R.id.lay_mark);
        // Cancelling the dialog must start no activity, unlike bt_ok, which leads to the résumé
        // screen.
        tap(dialog(detail, "wanshan").getDialog().findViewById(R.id.bt_cancel));
        assertTrue(shadowOf(detail).getNextStartedActivity() == null);

        // With the skill added the résumé check passes and the request reaches the backend, which
        // refuses the expired posting.
        saveMicroResume(phone, true);
        click(detail, R.id.lay_mark);
        AppHost.waitUntil("refused", () -> "报名失败".equals(ShadowToast.getTextOfLatestToast()));
        // After a refusal the button keeps its 我要报名 text, and no success dialog is shown.
        assertEquals("我要报名", markText(detail));
        assertTrue(detail.getFragmentManager().findFragmentByTag("dialogment") == null);
    }

    // Home feed headers, sex/time filters, job taps (own post → publisher view), city choice.
    @Test
    public void homeFeed() {
        String her = "夜班仓管" + RND.nextInt(100000);
        String his = "夜班保安" + RND.nextInt(100000);
        loginNewUser("139", "pw123456");
        // His posting comes from the first user (sex 1, work time 3); her posting comes from the
        // second user, who stays logged in, so it counts as the viewer's own post.
        String other = publish(his, "320000,320100,320105", r -> night(r, 1));
        loginNewUser("139", "pw123456");
        publish(her, "440000,440300,440305", r -> night(r, 2));
        // MainActivity is built directly; it runs as the user logged in last, the publisher of her
        // posting.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.listView);
        AppHost.waitUntil("feed", () -> rows(list).contains(her) && rows(list).contains(his));
        // The feed, the services grid and the banner pager are filled by separate answers, so each
        // gets its own wait.
        AppHost.waitUntil("9-grid services", () -> "社保代缴".equals(((TextView) header(list, R.id.tv_service_1)).getText().toString()));
        AppHost.waitUntil("banners", () -> ((ViewPager) header(list, R.id.viewPager)).getAdapter() != null
                && ((ViewPager) header(list, R.id.viewPager)).getAdapter().getCount() > 0);

        FilterView filter = main.findViewById(R.id.real_filterView);
        layout(main);
        // The filter bar only shows once the feed has scrolled far enough; up to eight drags, each
        // followed by a layout pass, must bring it up.
        for (int i = 0; i < 8 && filter.getVisibility() != View.VISIBLE; i++) {
            drag(list); // scroll the feed up until the filter bar sticks to the top
            layout(main);
        }
        assertEquals(View.VISIBLE, filter.getVisibility());
        tap(filter.findViewById(R.id.select_time));
        tapText(main, "夜班");
        tap(filter.findViewById(R.id.tv_confirm));
        assertEquals("夜班", filter.mTvSelectTime.getText().toString());
        // allRows is false on an empty list, so this waits for a non-empty filtered answer in
        // which every row has work time 3, the value night(...) gave both postings.
        AppHost.waitUntil("night shifts", () -> rows(list).contains(his) && allRows(list, b -> b.getWorkTime() == 3));
        tap(filter.findViewById(R.id.select_sex));
        tapText(main, "女性");
        tap(filter.findViewById(R.id.tv_confirm));
        // The sex filter 女性 keeps her posting (sex 2) and drops his (sex 1), while the night-shift
        // filter stays on.
        AppHost.waitUntil("women's night shifts", () -> rows(list).contains(her) && !rows(list).contains(his));

        // Her posting belongs to the current user, so tapping it opens the publisher's view rather
        // than the customer detail.
        tapRow(list, her);
        Intent own = started(main);
        assertEquals(WorkDetailForPublisherActivity.class.getName(), own.getComponent().getClassName());
        tap(filter.findViewById(R.id.select_sex));
        tapText(main, "男性");
        tap(filter.findViewById(R.id.tv_confirm));
        AppHost.waitUntil("men's night shifts", () -> rows(list).contains(his) && !rows(list).contains(her));
        tapRow(list, his);
        Intent theirs = started(main);
        assertEquals(WorkDetailForCustomerActivity.class.getName(), theirs.getComponent().getClassName());
        // The customer detail is opened by the uuid that publish returned for his posting.
        assertEquals(other, theirs.getStringExtra("recruitUUID"));

        tap(header(list, R.id.lay_pos));
        Intent pick = started(main);
        assertEquals(GetLocationWithSearchActivity.class.getName(), pick.getComponent().getClassName());
        Activity cities = Robolectric.buildActivity(GetLocationWithSearchActivity.class, pick).setup().get();
        tapText(cities, "南京");
        // After picking 南京 the header shows that city, and the first row's area must contain
        // 320100, the second code of the area string his posting was published with.
        AppHost.waitUntil("Nanjing jobs first", () -> "南京".equals(((TextView) header(list, R.id.tv_city)).getText().toString())
                && firstRow(list).getWorkAddr().contains("320100"));
    }

    // 9-grid "小时工" → GeRenListActivity (hourly jobs only) with county and sex filters.
    @Test
    public void jobsByCategory() {
        String a = "南山小时工" + RND.nextInt(100000);
        String b = "福田小时工" + RND.nextInt(100000);
        String c = "南山日结" + RND.nextInt(100000);
        loginNewUser("139", "pw123456");
        // a and b are hourly (salary unit 小时) in two different counties, c is daily in a's county,
        // and d is hourly in another province with sex 0.
        publish(a, "440000,440300,440305", r -> hourly(r, 2));
        publish(b, "440000,440300,440304", r -> hourly(r, 1));
        publish(c, "440000,440300,440305", r -> { });
        String d = "浦东小时工" + RND.nextInt(100000);
        publish(d, "310000,310100,310115", r -> hourly(r, 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView feed = main.findViewById(R.id.listView);
        AppHost.waitUntil("feed", () -> rows(feed).contains(a));
        tap(header(feed, R.id.lay_pos));
        // Picking 深圳 on the home makes it store that city's counties in the database; the county
        // filter on the next screen lists them from there.
        tapText(Robolectric.buildActivity(GetLocationWithSearchActivity.class, started(main)).setup().get(), "深圳");
        AppHost.waitUntil("Shenzhen counties stored", () -> !DBService.getCountryByCityCode(main, "440300").isEmpty());

        // The third grid entry opens GeRenListActivity with condType 3, the hourly list.
        tap(header(feed, R.id.laygeren_3));
        Intent open = started(main);
        assertEquals(3, open.getIntExtra("condType", 0));
        GeRenListActivity hourly = Robolectric.buildActivity(GeRenListActivity.class, open).setup().get();
        RecyclerView rv = hourly.findViewById(R.id.recyclerView);
        AppHost.waitUntil("hourly jobs", () -> titles(rv).contains(a) && titles(rv).contains(b));
        // c is in the same county but paid by the day, so the hourly list leaves it out.
        assertFalse(titles(rv).contains(c));

        // The observer is registered before the filter taps so that the redraws they cause can be
        // counted.
        AtomicInteger redrawn = redraws(rv);
        click(hourly, R.id.select_diqu);
        tapText(hourly, "南山区"); // the request goes out; the tap itself redraws the old rows once
        assertEquals("南山区", text(hourly, R.id.tv_select_diqu));
        // Reset after the tap so that only a redraw from the answer to the county request ends the
        // wait below.
        redrawn.set(0);
        // few Nanshan jobs: the list widens to the city, the province, then nationwide, Nanshan's first
        AppHost.waitUntil("Nanshan list", () -> redrawn.get() > 0);
        // a is the only posting in 南山区, so it comes first; the widened list also reaches d in
        // another province.
        assertEquals(a, titles(rv).get(0));
        assertTrue(titles(rv).contains(d));
        click(hourly, R.id.select_sex);
        tapText(hourly, "男性");
        // The count is reset before confirming so that the wait ends only on the men's list, which
        // keeps b (sex 1) and drops a (sex 2).
        redrawn.set(0);
        click(hourly, R.id.tv_confirm);
        AppHost.waitUntil("men's list", () -> redrawn.get() > 0);
        assertTrue(titles(rv).contains(b));
        assertFalse(titles(rv).contains(a));
        tap(row(rv, b));
        // b was published by the logged-in user, so its row opens the publisher's view.
        assertEquals(WorkDetailForPublisherActivity.class.getName(), started(hourly).getComponent().getClassName());
    }

    // The skill filter's rows: a row that showed a section's tags, bound again to a section with no children, shows none.
    @Test
    public void skillFilterRowOfAnEmptySectionShowsNoTags() {
        DictType.Children tag = new DictType.Children();
        tag.setName("电工");
        DictType withTags = new DictType();
        withTags.setChildren(new ArrayList<>(Arrays.asList(tag)));
        DictType empty = new DictType();
        empty.setChildren(new ArrayList<DictType.Children>());
        // Two sections: the first with one tag, the second with an empty children list.
        CityShowListAdapter adapter = new CityShowListAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(withTags, empty));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        // The same holder is bound to section 0 and then to section 1, as a recycled row would be;
        // the tag left over from the first bind must be removed.
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals(0, ((ViewGroup) row.itemView.findViewById(R.id.flowLayout)).getChildCount());
    }

    // U机会 from the home — two cities, a one-day range and a picked skill, then a preset (萌萌女神 = women) → SearchPositionListActivity.
    @Test
    public void searchPositions() {
        // Locale.US keeps the digits ASCII, matching the yyyy-MM-dd text the date field shows.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        String sh = "上海今日" + RND.nextInt(100000);
        String bj = "北京今日" + RND.nextInt(100000);
        String gz = "广州今日" + RND.nextInt(100000);
        String longer = "上海两日" + RND.nextInt(100000);
        loginNewUser("139", "pw123456");
        String cleaner = "上海保洁" + RND.nextInt(100000);
        // sh and bj are one-day electrician jobs for today in the two chosen cities; the cleaner
        // job is one day in 上海 but keeps the default skill; gz is in a city not chosen; longer
        // starts today but keeps the default end date, so it spans many days.
        publish(sh, "310000,310100,310115", r -> electrician(r, today, 2));
        publish(bj, "110000,110100,110105", r -> electrician(r, today, 1));
        publish(cleaner, "310000,310100,310115", r -> oneDay(r, today, 2));
        publish(gz, "440000,440100,440106", r -> oneDay(r, today, 0));
        publish(longer, "310000,310100,310101", r -> r.setWorkStartDate(today));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // pickSkill lists skill types from the database, which the home fills after it loads.
        AppHost.waitUntil("skill types kept by the home", () -> !DBService.getDictType().isEmpty());
        tapText(main, "U机会");
        UjihuiActivity u = build(started(main), UjihuiActivity.class);
        pickCity(u, "上海");
        // Cities are sent in pick order, giving the mCityCode value 310100,110100 below.
        pickCity(u, "北京");
        // Each date field opens a date dialog; confirming it unchanged sets today, so the range is
        // one day.
        for (int id : new int[]{R.id.time1, R.id.time2}) {
            click(u, id);
            clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        }
        assertEquals(today, text(u, R.id.time2));
        RecyclerView skills = u.findViewById(R.id.recyclerView2);
        layout(u);
        tap(skills.getChildAt(skills.getChildCount() - 1)); // the add tile
        // relaunch must hand the picked skill back to the same UjihuiActivity; assertSame checks
        // that no new instance was made.
        assertSame(u, relaunch(u, pickSkill(u, "技术服务", "电工")));
        click(u, R.id.commit2);
        Intent search = started(u);
        assertEquals("310100,110100", search.getStringExtra("mCityCode"));
        assertEquals("GW0401", search.getStringExtra("skillType"));
        RecyclerView rv = results(search);
        // Only sh and bj match all three conditions: one of the chosen cities, the one-day range,
        // and the skill code GW0401 set by electrician.
        AppHost.waitUntil("search results", () -> titles(rv).contains(sh) && titles(rv).contains(bj));
        assertFalse(titles(rv).contains(gz));
        assertFalse(titles(rv).contains(cleaner));
        assertFalse(titles(rv).contains(longer));

        // The preset starts a search with sex 2 only: the cleaner job shows despite its other
        // skill, while bj (sex 1) is dropped.
        tapText(u, "萌萌女神");
        Intent preset = started(u);
        assertEquals(2, preset.getIntExtra("sex", 0));
        RecyclerView women = results(preset);
        AppHost.waitUntil("women's jobs", () -> titles(women).contains(sh) && titles(women).contains(cleaner));
        assertFalse(titles(women).contains(bj));

        // a city from the full list (北京市, no hot city), then the picker saved again unchanged: the city stays
        pickCity(u, "北京市");
        // The picker is reopened and saved with 保存 (lay_del) without a new choice; the result and
        // the stored WorkCity must still name 北京市 with code 110100.
        click(u, R.id.addr_jy_add);
        Activity picker = Robolectric.buildActivity(GetLocationActivity.class, started(u)).setup().get();
        click(picker, R.id.lay_del);
        assertEquals("北京市", shadowOf(picker).getResultIntent().getStringExtra("city"));
        assertEquals("110100", shadowOf(picker).getResultIntent().getStringExtra("city_code"));
        assertEquals("北京市", SecureSharedPreferences.getString("WorkCity"));
    }

    // 9-grid service → detail (H5 details; contact needs login → 联系我们 page); the full list screen.
    @Test
    public void recommendedServices() {
        // No user has logged in within this test yet, so the contact button below leads to
        // LoginActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView feed = main.findViewById(R.id.listView);
        AppHost.waitUntil("services", () -> "社保代缴".equals(((TextView) header(feed, R.id.tv_service_1)).getText().toString()));
        tap(header(feed, R.id.lay_service_1));
        CommendServiceDetailActivity detail = Robolectric.buildActivity(CommendServiceDetailActivity.class, started(main)).setup().get();
        assertEquals("社保代缴", text(detail, R.id.title));
        // The service details are an HTML string loaded into the web view that is the second child
        // of the R.id.add container.
        WebView web = (WebView) ((ViewGroup) detail.findViewById(R.id.add)).getChildAt(1);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("为灵活就业人员代缴社会保险"));
        click(detail, R.id.commit);
        assertEquals(LoginActivity.class.getName(), started(detail).getComponent().getClassName());

        // After logging in, the same detail screen now opens the contact page, whose URL starts
        // with CONTACTUS_URL and carries the account's uuid as appUUID.
        loginNewUser("139", "pw123456");
        click(detail, R.id.commit);
        Intent contact = started(detail);
        assertEquals(WebViewActivity.class.getName(), contact.getComponent().getClassName());
        assertTrue(contact.getStringExtra("url"), contact.getStringExtra("url").startsWith(Constant.CONTACTUS_URL)
                && contact.getStringExtra("url").contains("appUUID=" + DBService.getCurrentAccount(null).getUuid()));

        Activity more = Robolectric.buildActivity(CommendServiceMoreActivity.class).setup().get();
        RecyclerView rv = more.findViewById(R.id.recyclerView);
        AppHost.waitUntil("service list", () -> texts(rv, R.id.name).contains("个税筹划"));
        tap(row(rv, R.id.name, "个税筹划"));
        Intent second = started(more);
        // The list passes the tapped service on as a serializable item extra.
        assertEquals("个税筹划", ((RecommendServiceEntity.RecServicesBean) second.getSerializableExtra("item")).getName());
    }

    // Company news list (employee home) → CompaignDetailActivity; share; join (and an ended campaign).
    @Test
    public void companyNewsAndActivities() {
        loginNewUser("139", "pw123456");
        ShouyeActivity home = Robolectric.buildActivity(ShouyeActivity.class).setup().get();
        RecyclerView news = home.findViewById(R.id.recyclerView);
        AppHost.waitUntil("news", () -> texts(news, R.id.title).contains("春季招聘会"));
        tap(row(news, R.id.title, "春季招聘会"));
        // next(home) gives the intent the news row started.
        CompaignDetailActivity detail = Robolectric.buildActivity(CompaignDetailActivity.class, next(home)).setup().get();
        assertEquals("春季招聘会", text(detail, R.id.tv_compaing_title));
        assertEquals("2024-03-01 09:00", text(detail, R.id.tv_date));
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.wv_content)).getLastLoadDataWithBaseURL().data.contains("欢迎报名"));
        // Sharing opens an AlertDialog list; clicking its first item must end with the 分享成功 toast.
        click(detail, R.id.iv_right);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // joining: nothing in the app opens the detail with sign-up on, so the host does (ShouyeActivity's extras + requiredJoinCompaign)
        CompaignDetailActivity join = campaign("c002", "2099-12-31");
        // The sign-up button is enabled only once the screen has checked that the campaign is open
        // and not joined yet.
        AppHost.waitUntil("sign-up offered", () -> join.findViewById(R.id.btn_join).isEnabled());
        click(join, R.id.btn_join);
        AppHost.waitUntil("joined", () -> "报名成功".equals(text(join, R.id.btn_join)));
        // A new screen for the same campaign must learn from the backend that it was joined, and
        // show the button disabled.
        CompaignDetailActivity again = campaign("c002", "2099-12-31");
        AppHost.waitUntil("already joined", () -> "报名成功".equals(text(again, R.id.btn_join)));
        assertFalse(again.findViewById(R.id.btn_join).isEnabled());
        CompaignDetailActivity ended = campaign("c003", "2020-01-31");
        // The latest dialog right after building is the loading dialog; the join state is settled
        // once it closes.
        Dialog loading = ShadowDialog.getLatestDialog(); // shown while the joined-state query runs
        AppHost.waitUntil("joined-state answer", () -> !loading.isShowing());
        assertFalse(ended.findViewById(R.id.btn_join).isEnabled());
    }

    /**
     * Builds the extras ShouyeActivity would pass: a CompaignDetail with the given uuid and end
     * date, the ContentIssue fetched from the backend through call, and requiredJoinCompaign set
     * to true.
     */
    private static CompaignDetailActivity campaign(String uuid, String end) {
        CompaignDetail cd = new CompaignDetail();
        cd.setUUID(uuid);
        cd.setTheme("活动" + uuid);
        cd.setCompName("示例人力资源有限公司");
        cd.setContent("<p>活动</p>");
        cd.setSite("南京");
        cd.setTaskstarttime("2020-01-01");
        cd.setTaskendtime(end);
        ContentIssueRes res = call("content issue", (ok, err) -> HttpInterface.getInstance().getContentIssue(uuid, ok, err));
        ContentIssue ci = res.getContentIssue();
        Intent i = new Intent().putExtra("compaignDetail", cd).putExtra("contentIssue", ci).putExtra("requiredJoinCompaign", true);
        return Robolectric.buildActivity(CompaignDetailActivity.class, i).setup().get();
    }

    /**
     * Work time 3 is the value the home's 夜班 filter selects, as homeFeed checks.
     */
    private static void night(BusPartnerAgileRecruit r, int sex) {
        r.setSex(sex);
        r.setWorkTime(3);
    }

    /**
     * The salary unit 小时, in place of publish's default 天, is what puts a posting in the hourly
     * list.
     */
    private static void hourly(BusPartnerAgileRecruit r, int sex) {
        r.setSex(sex);
        r.setSalaryUnit("小时");
    }

    /**
     * Start and end on the same day make a one-day posting for the date range search.
     */
    private static void oneDay(BusPartnerAgileRecruit r, String day, int sex) {
        r.setSex(sex);
        r.setWorkStartDate(day);
        r.setWorkEndDate(day);
    }

    /**
     * Adds the electrician skill codes (GW04, GW0401) on top of the one-day range.
     */
    private static void electrician(BusPartnerAgileRecruit r, String day, int sex) {
        oneDay(r, day, sex);
        r.setOneTypeCode("GW04");
        r.setTwoTypeCode("GW0401");
    }

    // ------------------------------------------------------------------ helpers

    /** Ujihui's add-city button → GetLocationActivity: tap a hot city, then 保存; the result goes back. */
    private static void pickCity(Activity from, String city) {
        // Opens the picker, taps the city and saves, then feeds the picker's result back against
        // the intent it was started with, as the framework would.
        click(from, R.id.addr_jy_add);
        Intent pick = started(from);
        Activity picker = Robolectric.buildActivity(GetLocationActivity.class, pick).setup().get();
        tapText(picker, city);
        click(picker, R.id.lay_del);
        assertTrue(picker.isFinishing());
        shadowOf(from).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Opens the result list. It spins its window's root view in; Robolectric's stand-in animation
     * runner cannot animate a root view (its parent is no View), so real view animations run here.
     */
    private static RecyclerView results(Intent search) {
        // The flag is static and global, so the finally block turns it off again for the rest of
        // the run.
        ShadowView.setUseRealViewAnimations(true);
        try {
            return Robolectric.buildActivity(SearchPositionListActivity.class, search).setup().get().findViewById(R.id.recyclerView);
        } finally {
            ShadowView.setUseRealViewAnimations(false);
        }
    }

    /**
     * Fails if no shown view has the text; otherwise it taps what clickable returns for that view
     * and idles the main looper so the dialog's listener runs.
     */
    private static void clickText(View root, String text) {
        View v = findShown(root, text);
        assertNotNull("no " + text, v);
        tap(clickable(v));
        ShadowLooper.idleMainLooper();
    }

    /** Counts the list's redraws (the screen calls notifyDataSetChanged once a query is complete). */
    private static AtomicInteger redraws(RecyclerView rv) {
        // Only onChanged is counted, so notifications about item ranges leave the counter
        // unchanged.
        AtomicInteger n = new AtomicInteger();
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                n.incrementAndGet();
            }
        });
        return n;
    }

    /** The rows a RecyclerView's adapter shows, each bound into a fresh row view. */
    private static List<View> rowViews(RecyclerView rv) {
        // Header rows of RecyclerAdapterWithHF are skipped; every other position gets a new holder
        // bound to it, so rows off screen are included too; a missing adapter yields an empty
        // list.
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = rv.getAdapter();
        List<View> out = new ArrayList<>();
        int headers = a instanceof RecyclerAdapterWithHF ? ((RecyclerAdapterWithHF) a).getHeadSize() : 0;
        for (int i = headers; a != null && i < a.getItemCount(); i++) {
            RecyclerView.ViewHolder vh = a.createViewHolder(rv, a.getItemViewType(i));
            a.bindViewHolder(vh, i);
            out.add(vh.itemView);
        }
        return out;
    }

    private static List<String> titles(RecyclerView rv) {
        return texts(rv, R.id.title);
    }

    /**
     * Rows without the view, or where it is empty, are left out, so filler rows do not appear as
     * blank entries.
     */
    private static List<String> texts(RecyclerView rv, int id) {
        List<String> out = new ArrayList<>();
        for (View v : rowViews(rv)) {
            TextView t = v.findViewById(id);
            if (t != null && t.getText().length() > 0) out.add(t.getText().toString());
        }
        return out;
    }

    private static View row(RecyclerView rv, String title) {
        return row(rv, R.id.title, title);
    }

    /**
     * Unlike tapText this does not wait or lay out: the first row whose view matches exactly wins,
     * and a missing row fails at once.
     */
    private static View row(RecyclerView rv, int id, String text) {
        for (View v : rowViews(rv)) {
            TextView t = v.findViewById(id);
            if (t != null && text.contentEquals(t.getText())) return clickable(t);
        }
        throw new AssertionError("no row " + text);
    }

    /** The feed's job rows (TuijianAdapter behind the list headers), blank filler rows left out. */
    private static List<HotRecruitsEntity.HotRecruitsBean> beans(ListView list) {
        // Unwraps the header adapter; blank filler rows are the items whose uuid is null.
        ListAdapter a = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        List<HotRecruitsEntity.HotRecruitsBean> out = new ArrayList<>();
        for (int i = 0; i < a.getCount(); i++) {
            Object o = a.getItem(i);
            if (o instanceof HotRecruitsEntity.HotRecruitsBean && ((HotRecruitsEntity.HotRecruitsBean) o).getUuid() != null) {
                out.add((HotRecruitsEntity.HotRecruitsBean) o);
            }
        }
        return out;
    }

    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        for (HotRecruitsEntity.HotRecruitsBean b : beans(list)) out.add(b.getDemandDesc());
        return out;
    }

    /**
     * False on an empty list, so a wait on it keeps going until rows arrive and all of them pass.
     */
    private static boolean allRows(ListView list, Predicate<HotRecruitsEntity.HotRecruitsBean> p) {
        return !beans(list).isEmpty() && beans(list).stream().allMatch(p);
    }

    /**
     * Returns an empty bean instead of null when the feed has no job rows.
     */
    private static HotRecruitsEntity.HotRecruitsBean firstRow(ListView list) {
        return beans(list).isEmpty() ? new HotRecruitsEntity.HotRecruitsBean() : beans(list).get(0);
    }

    /** Taps the feed row showing this title (the row view the adapter builds). */
    private static void tapRow(ListView list, String title) {
        // Builds the matching row with getView and a null convertView, so the row is found even
        // when it is not on screen, then taps the clickable view that shows the title.
        ListAdapter a = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            Object o = a.getItem(i);
            if (o instanceof HotRecruitsEntity.HotRecruitsBean && title.equals(((HotRecruitsEntity.HotRecruitsBean) o).getDemandDesc())) {
                View row = a.getView(i, null, list);
                tap(clickable(findShown(row, title)));
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /** A view inside one of the list's header views. */
    private static View header(ListView list, int id) {
        // Header views are built through the adapter's header positions; the first one containing
        // the id is used.
        HeaderViewListAdapter a = (HeaderViewListAdapter) list.getAdapter();
        for (int i = 0; i < a.getHeadersCount(); i++) {
            View v = a.getView(i, null, list).findViewById(id);
            if (v != null) return v;
        }
        throw new AssertionError("no header view " + id);
    }

    /** A finger drag of 500 px upwards, held still before lifting (no fling). */
    private static void drag(View v) {
        // Ten moves 16 ms apart, 50 px each, take the finger from y 650 to 150; the lift comes at
        // 1000 ms, long after the last move, at the same spot.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 240, 650, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 240, 650 - i * 50, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 240, 150, 0));
    }

    /** Lays the window out (so lists and grids have rows), then taps the row or view showing the text. */
    private static void tapText(Activity a, String text) {
        // Walks up from the view showing the text: the first ancestor with a click listener is
        // tapped; failing that, if an ancestor sits in an AdapterView, other than a ListView with
        // no adapter, its item click fires; only when neither is found does it tap clickable(v).
        View root = layout(a);
        View v = findShown(root, text);
        assertNotNull("no \"" + text + "\" on " + a.getClass().getSimpleName(), v);
        for (View c = v; c.getParent() instanceof View; c = (View) c.getParent()) {
            if (c.hasOnClickListeners()) {
                tap(c);
                return;
            }
            if (c.getParent() instanceof AdapterView && !(c.getParent() instanceof ListView && ((ListView) c.getParent()).getAdapter() == null)) {
                AdapterView<?> av = (AdapterView<?>) c.getParent();
                int pos = av.getPositionForView(c);
                av.performItemClick(c, pos, av.getItemIdAtPosition(pos));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        tap(clickable(v));
        ShadowLooper.idleMainLooper();
    }

    private WorkDetailForCustomerActivity openJob(String uuid) {
        // Opens the customer detail with type 2 and dumpType 2, then waits until the job has
        // loaded: the button is enabled, or it already reads 已报名.
        Intent intent = new Intent().putExtra("recruitUUID", uuid).putExtra("type", 2).putExtra("dumpType", 2);
        WorkDetailForCustomerActivity a = Robolectric.buildActivity(WorkDetailForCustomerActivity.class, intent).setup().get();
        AppHost.waitUntil("job loaded", () -> a.findViewById(R.id.lay_mark).isEnabled() || "已报名".equals(markText(a)));
        return a;
    }

    private static String markText(Activity a) {
        // The button's label is the second child of the ProgressButtonLayout.
        return ((TextView) ((ProgressButtonLayout) a.findViewById(R.id.lay_mark)).getChildAt(1)).getText().toString();
    }

    /** Publishes a job as the logged-in user through the app's HttpInterface (defaults, then the tweaks); returns its uuid. */
    private String publish(String title, String area, Consumer<BusPartnerAgileRecruit> tweak) {
        // Defaults: a daily-paid service job with the validity date far ahead and the contact
        // number 13800001234, the one the detail masks.
        BusPartnerAgileRecruit r = new BusPartnerAgileRecruit();
        r.setDemandDesc(title);
        r.setWorkAddr(area);
        r.setWorkDateType(1);
        r.setWorkStartDate("2024-01-01");
        r.setWorkEndDate("2099-12-31");
        r.setValidDate("2099-12-31");
        r.setWorkStartTime("09:00");
        r.setWorkEndTime("18:00");
        r.setWorkTime(1);
        r.setSalaryType(1);
        r.setSalary("180-220");
        r.setSalaryUnit("天");
        r.setDetailAddr("示例路1号");
        r.setOneTypeCode("GW02");
        r.setOneTypeName("餐饮服务");
        r.setTwoTypeCode("GW0201");
        r.setTwoTypeName("服务员");
        r.setLinkName("王经理");
        r.setLinkPhone("13800001234");
        r.setIntroduction("超市周末促销。");
        r.setNeedSkillType("0");
        // The tweak runs last, so its values override these defaults.
        tweak.accept(r);
        // call waits for the backend answer; a failed publish stops the test with the answer's
        // JSON as its message.
        JsonObject o = call("published", (ok, err) -> HttpInterface.getInstance().saveAgileRecruit(r, ok, err));
        assertTrue(o.toString(), o.get("success").getAsBoolean());
        return o.get("uuid").getAsString();
    }

    /** Fills the logged-in user's micro résumé and one skill (what the micro-résumé screens save). */
    private void saveMicroResume(String phone, boolean withSkill) {
        // The résumé is saved for the account the database holds as current, that is the user
        // logged in last.
        String me = DBService.getCurrentAccount(null).getUuid();
        SuccessBean saved = call("résumé saved", (ok, err) -> HttpInterface.getInstance().saveMicroResumeInfo("", me, "赵小明", 1,
                "1995-06", phone, "4", "GW0201", "320000,320100", "两年超市导购经验。", "2", "服务员", "2016-06", "示例职业学院", ok, err));
        assertTrue(saved.isSuccess());
        if (!withSkill) {
            return;
        }
        // The skill uses the same codes (GW02, GW0201) as publish's default job category.
        JsonObject skill = call("skill saved", (ok, err) -> HttpInterface.getInstance().saveSkillInfo(
                "[{\"code\":\"GW02\",\"children\":[{\"code\":\"GW0201\",\"name\":\"服务员\"}]}]", ok, err));
        assertTrue(skill.get("success").getAsBoolean());
    }

}

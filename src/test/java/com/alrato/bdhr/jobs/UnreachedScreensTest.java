/*
 * Opens activities, dialog fragments, a fragment, a receiver, a service and a filter directly from
 * Intents or constructors, and checks what each shows or does against the shared backend. Data is
 * set up both through the app's own flows (register, login) and through direct HTTP POSTs made
 * with call and apiJson here and AppDriver.api elsewhere, with a token got from loginApp or read
 * from preferences. Screens load asynchronously, so results are awaited with waitUntil and then
 * checked in toasts, started Intents, activity results or backend state read back.
 */
package com.alrato.bdhr.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.DictType;
import com.alrato.bdhr.bean.ServiceListBean;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.dialog.BagDialogFragment;
import com.alrato.bdhr.dialog.CallBackDialogFragment;
import com.alrato.bdhr.dialog.HeHuorenTipFragment;
import com.alrato.bdhr.dialog.HeHuorenWalletFragment;
import com.alrato.bdhr.flter.BindFilter;
import com.alrato.bdhr.flter.Filter;
import com.alrato.bdhr.host.AppDriver;
import com.alrato.bdhr.host.AppHost;
import com.alrato.bdhr.mvpview.activity.AuthorityManagementActivity;
import com.alrato.bdhr.mvpview.activity.HehuorenDetailActivity;
import com.alrato.bdhr.mvpview.activity.JobIntensionActivity;
import com.alrato.bdhr.mvpview.activity.LoginActivity;
import com.alrato.bdhr.mvpview.activity.LongTextEditActivity;
import com.alrato.bdhr.mvpview.activity.PositionDetailActivity;
import com.alrato.bdhr.mvpview.activity.PublishServiceDetailActivity;
import com.alrato.bdhr.mvpview.activity.PublishServiceDetailEditActivity;
import com.alrato.bdhr.mvpview.activity.RenzhengIDCardActivity;
import com.alrato.bdhr.mvpview.activity.SmallTradeSelectActivity;
import com.alrato.bdhr.mvpview.activity.SplashActivity;
import com.alrato.bdhr.mvpview.activity.TrackQueryActivity;
import com.alrato.bdhr.mvpview.activity.WXBindActivity;
import com.alrato.bdhr.mvpview.activity.WXBindActivityStep2;
import com.alrato.bdhr.mvpview.activity.WXBindActivityStep3;
import com.alrato.bdhr.mvpview.activity.WelcomeActivity;
import com.alrato.bdhr.mvpview.activity.YonggongDetailActivity;
import com.alrato.bdhr.mvpview.activity.YonggongDetailEditActivity;
import com.alrato.bdhr.mvpview.fragment.FragmentTraining;
import com.alrato.bdhr.receiver.NetworkConnectChangedReceiver;
import com.alrato.bdhr.service.RealNameAuthenticationService;
import com.alrato.bdhr.utils.MyThreadPoolManager;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ThreadPoolExecutor;

import backend.BackendServer;

import static com.alrato.bdhr.host.AppDriver.api;
import static com.alrato.bdhr.host.AppDriver.find;
import static com.alrato.bdhr.host.AppDriver.forResult;
import static com.alrato.bdhr.host.AppDriver.loginToTabHost;
import static com.alrato.bdhr.host.AppDriver.newPhone;
import static com.alrato.bdhr.host.AppDriver.next;
import static com.alrato.bdhr.host.AppDriver.tap;
import static com.alrato.bdhr.host.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screens, dialogs and parts that nothing in the app starts, each run from an Intent (the host's part). */
@RunWith(RobolectricTestRunner.class)
public class UnreachedScreensTest {
    /**
     * One password for every account made in this class, so register, login and token(phone) all
     * agree on it.
     */
    private static final String PWD = "pw123456";
    /**
     * Set once in backend() and used by call for the base URL and by the WeChat test for SMS
     * codes.
     */
    private static BackendServer sBackend;

    @BeforeClass
    public static void backend() {
        // Keeps the server so call() and lastSmsCode can reach it from the static helpers.
        sBackend = AppHost.backend();
    }

    /** Each screen and dialog opens from an Intent and shows what it is for. */
    @Test
    public void screensAndDialogsOpenAndShowTheirContent() throws Exception {
        // One user is logged in in the app while a second user owns the posting, so the detail
        // screen shows someone else's job.
        String phone = register();
        login(phone);
        String owner = register();
        String ownerToken = token(owner);
        // The owner's token comes from a direct loginApp call, as that user is never logged into
        // the app.
        String recruit = apiJson("saveAgileRecruit", ownerToken, recruitJson("展会布置临时工")).get("uuid").getAsString();

        YonggongDetailActivity yonggong = Robolectric.buildActivity(YonggongDetailActivity.class,
                new Intent().putExtra("recruitUUID", recruit)).setup().get();
        AppHost.waitUntil("job detail", () -> "展会布置临时工".equals(text(yonggong, R.id.title)));
        // The contact name comes from linkName in recruitJson.
        assertEquals("张经理", text(yonggong, R.id.name));

        AuthorityManagementActivity authority = Robolectric.buildActivity(AuthorityManagementActivity.class).setup().get();
        // The camera grant is made after the screen is built; the row below is created after it
        // and shows the permission as on.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        ListView permissions = authority.findViewById(R.id.lv_permission);
        assertTrue(permissions.getAdapter().getCount() > 0);
        View camera = permissions.getAdapter().getView(0, null, permissions);
        assertEquals("相机", ((TextView) camera.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("已开启", ((TextView) camera.findViewById(android.R.id.text2)).getText().toString());
        // Clicking a permission row opens the system app-details settings.
        permissions.performItemClick(camera, 0, 0);
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(authority).getNextStartedActivity().getAction());

        // The account uuid serves as the résumé uuid both for saving the relation and for opening
        // the screen.
        String me = DBService.getCurrentAccount(app()).getUuid();
        JsonObject father = JsonParser.parseString("{name:'王大',relationship:'父亲',tel:'13800001111'}").getAsJsonObject();
        father.addProperty("resumeUUID", me);
        // token() is the logged-in user's token, so the relation is saved on that user's résumé.
        apiJson("savebusUserFamily", token(), father);
        JobIntensionActivity intension = Robolectric.buildActivity(JobIntensionActivity.class, new Intent().putExtra("resumeUUID", me)).setup().get();
        assertEquals("社会关系", text(intension, R.id.tv_title));
        RecyclerView relations = intension.findViewById(R.id.recyclerView);
        AppHost.waitUntil("relations listed", () -> find(relations, "父亲") != null && find(relations, "王大") != null);

        // the dialogs, on a screen of the app
        String[] calls = new String[1];
        BagDialogFragment bag = new BagDialogFragment();
        bag.setOnDisMissListener(listener(calls));
        bag.show(authority.getFragmentManager(), "bag");
        // Idling the main looper lets the fragment create its dialog before views are looked up in
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        // img_huodong triggers OnSubmitClick.
        tap(bag.getDialog().findViewById(R.id.img_huodong));
        assertEquals("submit", calls[0]);
        HeHuorenTipFragment tip = new HeHuorenTipFragment();
        tip.setOnDisMissListener(listener(calls));
        tip.show(authority.getFragmentManager(), "tip");
        shadowOf(Looper.getMainLooper()).idle();
        // bt_cancel triggers OnCloseClick, which overwrites the earlier "submit".
        tap(tip.getDialog().findViewById(R.id.bt_cancel));
        assertEquals("close", calls[0]);
        HeHuorenWalletFragment wallet = new HeHuorenWalletFragment();
        wallet.show(authority.getFragmentManager(), "wallet");
        // The wallet amount loads asynchronously; a new user is shown "0.00".
        AppHost.waitUntil("wallet amount", () -> wallet.getDialog() != null && "0.00".equals(((TextView) wallet.getDialog().findViewById(R.id.tv_price)).getText().toString()));
    }

    /** SplashActivity: the first run goes to the guide; a stored password that no longer works goes to the login screen. */
    @Test
    public void splashSendsFirstRunToGuideAndStaleLoginToLoginScreen() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // On the first run the splash goes to the guide and clears the first-load flag, which is
        // read with a default of true so only a stored false passes.
        assertEquals(WelcomeActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SecureSharedPreferences.getBoolean("isFirstLoad", true));
        // Stored credentials whose password the backend refuses make the next splash end on the
        // login screen and finish itself.
        SecureSharedPreferences.putString("username", newPhone("136"));
        SecureSharedPreferences.putString("password", "wrong-pw");
        SplashActivity later = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), next(later, "login screen").getComponent().getClassName());
        assertTrue(later.isFinishing());
    }

    /** WXBindActivity → Step2 → Step3: phone checked, SMS code checked on the phone, account fields checked. */
    @Test
    public void weChatBindStepsCheckPhoneCodeAndAccount() throws Exception {
        String phone = newPhone("136");
        // The openid is derived from the phone only to make it unique here.
        WXBindActivity step1 = Robolectric.buildActivity(WXBindActivity.class, new Intent().putExtra("openid", "wx-" + phone)).setup().get();
        ((EditText) step1.findViewById(R.id.et_phone)).setText("12345");
        tap(step1.findViewById(R.id.next));
        assertEquals("手机号格式无效", ShadowToast.getTextOfLatestToast());
        ((EditText) step1.findViewById(R.id.et_phone)).setText(phone);
        tap(step1.findViewById(R.id.next));
        Intent toStep2 = shadowOf(step1).getNextStartedActivity();
        // The openid must be handed on to step 2.
        assertEquals("wx-" + phone, toStep2.getStringExtra("openid"));

        WXBindActivityStep2 step2 = Robolectric.buildActivity(WXBindActivityStep2.class, toStep2).setup().get();
        tap(step2.findViewById(R.id.send));
        // Here the screen confirms the send with a toast, which is awaited since it follows a
        // backend call.
        AppHost.waitUntil("code sent", () -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        String code = sBackend.lastSmsCode(phone);
        ((EditText) step2.findViewById(R.id.verifyCode)).setText(code.equals("000000") ? "111111" : "000000");
        tap(step2.findViewById(R.id.next));
        assertEquals("验证码输入错误,请核对无误后输入", ShadowToast.getTextOfLatestToast());
        ((EditText) step2.findViewById(R.id.verifyCode)).setText(code);
        tap(step2.findViewById(R.id.next));
        Intent toStep3 = shadowOf(step2).getNextStartedActivity();
        assertEquals(WXBindActivityStep3.class.getName(), toStep3.getComponent().getClassName());
        // Step 3 receives the phone as an extra.
        assertEquals(phone, toStep3.getStringExtra("phone"));

        WXBindActivityStep3 step3 = Robolectric.buildActivity(WXBindActivityStep3.class, toStep3).setup().get();
        ((EditText) step3.findViewById(R.id.username)).setText("abc");
        ((EditText) step3.findViewById(R.id.pwd)).setText("123456");
        tap(step3.findViewById(R.id.next));
        assertEquals("用户名不能少于四位", ShadowToast.getTextOfLatestToast());
        ((EditText) step3.findViewById(R.id.username)).setText("abcd");
        ((EditText) step3.findViewById(R.id.pwd)).setText("12345");
        tap(step3.findViewById(R.id.next));
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());

        // a phone that already has an account is sent to the login screen
        WXBindActivityStep2 taken = Robolectric.buildActivity(WXBindActivityStep2.class,
                new Intent().putExtra("phone", register()).putExtra("openid", "wx-x")).setup().get();
        tap(taken.findViewById(R.id.send));
        AppHost.waitUntil("already registered", () -> "该账号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // On that refusal the screen starts the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(taken).getNextStartedActivity().getComponent().getClassName());
    }

    /** LongTextEditActivity and SmallTradeSelectActivity hand the text / the chosen trade back. */
    @Test
    public void textEditorAndTradePickerReturnTheChoice() {
        LongTextEditActivity editor = Robolectric.buildActivity(LongTextEditActivity.class,
                new Intent().putExtra("title", "自我评价").putExtra("content", "认真")).setup().get();
        assertEquals("自我评价", text(editor, R.id.tv_title));
        ((EditText) editor.findViewById(R.id.et_content)).setText("认真负责，善于沟通");
        tap(editor.findViewById(R.id.btn_ok));
        // The OK button sets RESULT_OK and returns the edited text under "content".
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertEquals("认真负责，善于沟通", shadowOf(editor).getResultIntent().getStringExtra("content"));
        assertTrue(shadowOf(editor).getResultIntent().getBooleanExtra("keepContent", false));
        // An editor left with Back must return keepContent false; the default of true in the
        // lookup means only an explicit false passes.
        LongTextEditActivity leaving = Robolectric.buildActivity(LongTextEditActivity.class, new Intent()).setup().get();
        leaving.onBackPressed();
        assertFalse(shadowOf(leaving).getResultIntent().getBooleanExtra("keepContent", true));

        DictType big = dict("GW02", "餐饮服务");
        ArrayList<DictType> small = new ArrayList<>(Arrays.asList(dict("GW0201", "服务员"), dict("GW0202", "厨师")));
        SmallTradeSelectActivity trades = Robolectric.buildActivity(SmallTradeSelectActivity.class,
                new Intent().putExtra("bigTrade", big).putExtra("dictTypes", small)).setup().get();
        ListView list = trades.findViewById(R.id.lv_trade);
        assertEquals(2, list.getAdapter().getCount());
        // Clicking row 1 picks the second small trade, "厨师", and the result also carries the big
        // trade it was opened with.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("厨师", ((DictType) shadowOf(trades).getResultIntent().getSerializableExtra("smallTrade")).getName());
        assertEquals("GW02", ((DictType) shadowOf(trades).getResultIntent().getSerializableExtra("bigTrade")).getCode());
    }

    /** FragmentTraining lists partner demands; HehuorenDetailActivity signs up through the blue dialog and then shows it is done. */
    @Test
    public void partnerDemandSignUpFromTrainingList() throws Exception {
        // The demand is made by its owner through a direct call; busType 2 must reach the detail
        // Intent below.
        String owner = register();
        String demand = api("agile/savePartnerDemand", token(owner), "demandDesc", "园区保洁外包", "busType", "2", "serviceCost", "3000",
                "serviceAddr", "320000,320100", "serviceExplain", "每周两次园区保洁。", "effectiveDate", "2099-12-31").get("uuid").getAsString();
        // A second, newly registered user logs in; the sign-up below is made as that user.
        login(register());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its RecyclerView can be found on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentTraining()).commitNow();
        RecyclerView rows = host.findViewById(R.id.recyclerView);
        AppHost.waitUntil("demands", () -> rows.getChildCount() > 0 && find(rows, "园区保洁外包") != null);
        // The first row is tapped, and the uuid checked below proves it was this demand.
        tap(rows.getChildAt(0));
        Intent open = next(host, "demand detail");
        assertEquals(demand, open.getStringExtra("uuid"));
        // busType is passed on as an int, parsed from the string "2" sent when the demand was
        // made.
        assertEquals(2, open.getIntExtra("busType", 0));

        HehuorenDetailActivity detail = Robolectric.buildActivity(HehuorenDetailActivity.class, open).setup().get();
        // The sign-up button is only shown once the detail has loaded, so both are awaited
        // together.
        AppHost.waitUntil("detail", () -> "园区保洁外包".equals(text(detail, R.id.title)) && detail.findViewById(R.id.image).getVisibility() == View.VISIBLE);
        tap(detail.findViewById(R.id.image));
        DialogFragment form = (DialogFragment) detail.getFragmentManager().findFragmentByTag("dialogment");
        // The form pre-fills the contact phone asynchronously, so the test waits before typing the
        // remark.
        AppHost.waitUntil("contact prefilled", () -> ((EditText) form.getDialog().findViewById(R.id.et_phone)).length() > 0);
        ((EditText) form.getDialog().findViewById(R.id.et_remark)).setText("有保洁团队");
        tap(form.getDialog().findViewById(R.id.bt_ok));
        // After signing up the detail swaps the sign-up button for the signed-up mark.
        AppHost.waitUntil("signed up", () -> detail.findViewById(R.id.iv_baomingguo).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.image).getVisibility());
    }

    /** PositionDetailActivity signs up for a job through the purple dialog. */
    @Test
    public void positionSignUpThroughPurpleDialog() throws Exception {
        // The posting belongs to another user, so the logged-in user can sign up for it.
        String recruit = apiJson("saveAgileRecruit", token(register()), recruitJson("仓库盘点助理")).get("uuid").getAsString();
        String me = register();
        login(me);
        PositionDetailActivity detail = Robolectric.buildActivity(PositionDetailActivity.class,
                new Intent().putExtra("recruitUUID", recruit).putExtra("type", 2)).setup().get();
        AppHost.waitUntil("job", () -> "仓库盘点助理".equals(text(detail, R.id.title)) && detail.findViewById(R.id.image).getVisibility() == View.VISIBLE);
        tap(detail.findViewById(R.id.image));
        DialogFragment form = (DialogFragment) detail.getFragmentManager().findFragmentByTag("dialogment");
        AppHost.waitUntil("contact prefilled", () -> ((EditText) form.getDialog().findViewById(R.id.et_phone)).length() > 0);
        // The pre-filled contact is the login phone, which register() returned.
        assertEquals(me, ((EditText) form.getDialog().findViewById(R.id.et_phone)).getText().toString());
        tap(form.getDialog().findViewById(R.id.sure));
        // Sign-up is checked on the backend: getRecordStatus answers status 1 for this user and
        // posting.
        AppHost.waitUntil("signed up", () -> api("agile/getRecordStatus", null, "busUUID", recruit,
                "appUserUUID", DBService.getCurrentAccount(app()).getUuid()).get("status").getAsInt() == 1);
    }

    /** YonggongDetail → YonggongDetailEdit and PublishServiceDetail → PublishServiceDetailEdit save the owner's changes. */
    @Test
    public void ownPostingsAreEditedAndSaved() throws Exception {
        String me = register();
        login(me);
        // The posting is made with the logged-in user's token, so the detail screen treats the app
        // user as its owner and the edit button leads to the edit screen.
        String recruit = apiJson("saveAgileRecruit", token(), recruitJson("周末促销员")).get("uuid").getAsString();
        YonggongDetailActivity job = Robolectric.buildActivity(YonggongDetailActivity.class, new Intent().putExtra("recruitUUID", recruit)).setup().get();
        AppHost.waitUntil("job", () -> "周末促销员".equals(text(job, R.id.title)));
        tap(job.findViewById(R.id.iv_right));
        YonggongDetailEditActivity jobEdit = Robolectric.buildActivity(YonggongDetailEditActivity.class, next(job, "job edit")).setup().get();
        ((EditText) jobEdit.findViewById(R.id.et_xinzi_2)).setText("20000000000");
        tap(jobEdit.findViewById(R.id.commit));
        assertEquals("请填写正确的薪资", ShadowToast.getTextOfLatestToast());
        ((EditText) jobEdit.findViewById(R.id.et_xinzi_2)).setText("200");
        ((EditText) jobEdit.findViewById(R.id.et_gaikuo)).setText("周末促销员（商场）");
        tap(jobEdit.findViewById(R.id.commit));
        // The saved summary is read back from getAgileRecruitInfo, whose response keys the posting
        // as "aileRecruit".
        AppHost.waitUntil("job saved", () -> "周末促销员（商场）".equals(api("getAgileRecruitInfo", null, "recruitUUID", recruit)
                .getAsJsonObject("aileRecruit").get("demandDesc").getAsString()));

        // Needed skills from two groups: saved unchanged, both groups stay.
        JsonObject twoGroups = recruitJson("仓库理货员");
        // needSkillType is a JSON string holding two groups with one child each.
        twoGroups.addProperty("needSkillType", "[{\"code\":\"GW01\",\"name\":\"家政服务\",\"children\":[{\"code\":\"GW0101\",\"name\":\"保洁\"}]},"
                + "{\"code\":\"GW03\",\"name\":\"物流配送\",\"children\":[{\"code\":\"GW0302\",\"name\":\"分拣员\"}]}]");
        String skilled = apiJson("saveAgileRecruit", token(), twoGroups).get("uuid").getAsString();
        YonggongDetailActivity skilledJob = Robolectric.buildActivity(YonggongDetailActivity.class, new Intent().putExtra("recruitUUID", skilled)).setup().get();
        AppHost.waitUntil("skilled job", () -> "仓库理货员".equals(text(skilledJob, R.id.title)));
        tap(skilledJob.findViewById(R.id.iv_right));
        YonggongDetailEditActivity skilledEdit = Robolectric.buildActivity(YonggongDetailEditActivity.class, next(skilledJob, "skilled job edit")).setup().get();
        // Saving without changes must keep both groups' children, GW0101 and GW0302.
        tap(skilledEdit.findViewById(R.id.commit));
        AppHost.waitUntil("skilled job saved", skilledEdit::isFinishing);
        String skillsSaved = api("getAgileRecruitInfo", null, "recruitUUID", skilled).getAsJsonObject("aileRecruit").get("needSkillType").getAsString();
        assertTrue(skillsSaved, skillsSaved.contains("\"GW0101\"") && skillsSaved.contains("\"GW0302\""));

        String demand = api("agile/savePartnerDemand", token(), "demandDesc", "企业年会策划", "busType", "3", "serviceCost", "8000",
                "serviceAddr", "320000,320100", "serviceExplain", "年会全流程策划。", "effectiveDate", "2099-12-31").get("uuid").getAsString();
        // The detail screen is given a bean holding only the uuid; the title it shows must have
        // been loaded from the backend.
        ServiceListBean.DemandsBean bean = new ServiceListBean.DemandsBean();
        bean.setUuid(demand);
        PublishServiceDetailActivity service = Robolectric.buildActivity(PublishServiceDetailActivity.class, new Intent().putExtra("bean", bean)).setup().get();
        AppHost.waitUntil("service", () -> "企业年会策划".equals(text(service, R.id.title)));
        tap(service.findViewById(R.id.iv_right));
        PublishServiceDetailEditActivity serviceEdit = Robolectric.buildActivity(PublishServiceDetailEditActivity.class, next(service, "service edit")).setup().get();
        ((EditText) serviceEdit.findViewById(R.id.et_price)).setText("9000");
        // The changed price alone is not enough: a city must also be chosen.
        tap(serviceEdit.findViewById(R.id.commit));
        assertEquals("请选择服务城市", ShadowToast.getTextOfLatestToast());
        tap(serviceEdit.findViewById(R.id.lay_city));
        ShadowActivity.IntentForResult pickCity = forResult(serviceEdit);
        // The city picker's result is given by hand, with result code 30 and the city name and
        // code as extras.
        shadowOf(serviceEdit).receiveResult(pickCity.intent, 30, new Intent().putExtra("city", "南京市").putExtra("city_code", "320100"));
        tap(serviceEdit.findViewById(R.id.commit));
        // The new price is read back from getPartnerDemandInfo under "demandInfo".
        AppHost.waitUntil("service saved", () -> "9000".equals(api("agile/getPartnerDemandInfo", null, "demUUID", demand)
                .getAsJsonObject("demandInfo").get("serviceCost").getAsString()));
    }

    /**
     * The manifest's NetworkConnectChangedReceiver takes network broadcasts; RealNameAuthenticationService sends a
     * user with no company to the ID card check; BindFilter re-logs in with the stored password and passes on.
     */
    @Test
    public void receiverServiceAndBindFilter() throws Exception {
        // The receiver is registered for connectivity changes; the Wi-Fi broadcast is then
        // delivered and the main looper run.
        assertTrue(shadowOf(app()).getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).stream()
                .anyMatch(r -> r instanceof NetworkConnectChangedReceiver));
        app().sendBroadcast(new Intent(android.net.wifi.WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(android.net.wifi.WifiManager.EXTRA_WIFI_STATE, android.net.wifi.WifiManager.WIFI_STATE_ENABLED));
        shadowOf(Looper.getMainLooper()).idle();

        String phone = register();
        login(phone);
        AuthorityManagementActivity screen = Robolectric.buildActivity(AuthorityManagementActivity.class).setup().get();
        // For a logged-in user with no company, the check starts the ID card screen with category
        // 3.
        new RealNameAuthenticationService(screen).doAuthentication();
        Intent check = next(screen, "ID card check");
        assertEquals(RenzhengIDCardActivity.class.getName(), check.getComponent().getClassName());
        assertEquals(3, check.getIntExtra("category", 0));

        Intent[] passed = new Intent[1];
        // The next filter only records the Intent it is handed, so the test can see when
        // BindFilter passes the request on.
        BindFilter filter = new BindFilter();
        filter.setFilter(new Filter() {
            @Override
            public void handleRequest(Activity activity, Intent intent) {
                passed[0] = intent;
            }
        });
        // Replacing the stored token forces BindFilter to log in again with the stored password
        // before passing the request on.
        SecureSharedPreferences.putString("taken", "expired-token");
        Intent wanted = new Intent("next-step");
        filter.handleRequest(screen, wanted);
        // The Intent passed on must be the same object that was handed in.
        AppHost.waitUntil("passed on after re-login", () -> passed[0] == wanted);
        // token() is read again after the re-login, so it is the new token, and getUserInfo
        // answers "1" with it.
        assertEquals("1", api("getUserInfo", token()).get("state").getAsString());
    }

    /** TrackQueryActivity queries the employee's gathered track: with none it says so; once the trace has gathered a point, the query no longer says there is none. */
    @Test
    public void trackQuerySaysWhenThereIsNoTrack() throws Exception {
        // An employee of a company is logged in, so the query is for that employee's track.
        login(AppDriver.employee("136", PWD, "轨迹测试有限公司", false)); // an employee: the track is the employee's
        Robolectric.buildActivity(TrackQueryActivity.class).setup();
        // With no point gathered yet the screen says there is no track.
        AppHost.waitUntil("no track", () -> "暂无轨迹数据".equals(ShadowToast.getTextOfLatestToast()));
        // These properties give the location the trace gathers; they are cleared in finally so
        // later tests see none.
        System.setProperty("bdhr.location.lat", "31.2304");
        System.setProperty("bdhr.location.lng", "121.4737");
        try {
            // Toasts are cleared so the null check below sees only toasts shown after this point.
            ShadowToast.reset();
            ThreadPoolExecutor pool = MyThreadPoolManager.getsInstance().getExecutor();
            // The query runs on the app's pool; waiting for one more completed task than now, e.g.
            // 5 when 4 are done, means the new screen's query has finished.
            long queried = pool.getCompletedTaskCount() + 1;
            Robolectric.buildActivity(TrackQueryActivity.class).setup(); // the trace gathers a point at once
            AppHost.waitUntil("track queried", () -> pool.getCompletedTaskCount() >= queried);
            // Running the main looper lets any toast posted from the query appear before the
            // check.
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("bdhr.location.lat");
            System.clearProperty("bdhr.location.lng");
        }
    }

    // ------------------------------------------------------------------ helpers

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static String token() {
        // The token is stored under "taken"; an empty string comes back when none is stored.
        return SecureSharedPreferences.getString("taken", "");
    }

    private static String token(String phone) {
        // Logs in directly with loginApp and PWD, so it only works for accounts made in this
        // class.
        return api("loginApp", null, "loginName", phone, "pwd", PWD).get("token").getAsString();
    }

    private static DictType dict(String code, String name) {
        DictType d = new DictType();
        d.setCode(code);
        d.setName(name);
        return d;
    }

    /**
     * Each callback of interest writes its name to calls[0]; OnDisMiss and OnShowing leave it
     * unchanged.
     */
    private static CallBackDialogFragment.OnDisMissListener listener(String[] calls) {
        return new CallBackDialogFragment.OnDisMissListener() {
            @Override
            public void OnSubmitClick() {
                calls[0] = "submit";
            }

            @Override
            public void OnCloseClick() {
                calls[0] = "close";
            }

            @Override
            public void OnDisMiss() {
            }

            @Override
            public void OnShowing() {
            }
        };
    }

    /** A job posting as the publish screen sends it (saveAgileRecruit body). */
    private static JsonObject recruitJson(String title) {
        // A full posting body with fixed fields; only demandDesc changes between callers, and
        // needSkillType '0' can be overwritten as in ownPostingsAreEditedAndSaved.
        JsonObject o = JsonParser.parseString("{sex:0,workDateType:1,workStartDate:'2024-03-01',workEndDate:'2099-12-31',workStartTime:'09:00',"
                + "workEndTime:'18:00',workTime:2,salaryType:1,salary:'150-200',salaryUnit:'天',workAddr:'320000,320100,320106',"
                + "detailAddr:'示例路8号',oneTypeCode:'0',oneTypeName:'不限',twoTypeCode:'0',twoTypeName:'不限',needSkillType:'0',"
                + "linkName:'张经理',linkPhone:'13900001111',validDate:'2099-12-31',introduction:'按时到岗，日结。'}").getAsJsonObject();
        o.addProperty("demandDesc", title);
        return o;
    }

    private static JsonObject apiJson(String path, String token, JsonObject body) {
        // The body goes out as serialised JSON through the same POST helper.
        return call(path, token, body.toString());
    }

    /** One call to the backend stand-in as the app makes it (query or JSON body, token header). */
    private static JsonObject call(String pathAndQuery, String token, String json) {
        try {
            // Every call is a POST to baseUrl + "api/" + the path, which may carry a query string.
            HttpURLConnection c = (HttpURLConnection) new URL(sBackend.baseUrl() + "api/" + pathAndQuery).openConnection();
            c.setRequestMethod("POST");
            // The token header is only set when a token is given; calls made with a null token
            // send none.
            if (token != null) c.setRequestProperty("X-Better-API-Auth-Token", token);
            // A body and its content type are only sent when json is given; otherwise the request
            // has no body.
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            // The answer is parsed as one JSON object; an HTTP error status or a body that is not
            // an object ends in the catch below.
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            // Any failure, network or parse, fails the test with the path in the message.
            throw new AssertionError(pathAndQuery, e);
        }
    }

    /** Registers a new phone with the backend (SMS code, then registApp). */
    private static String register() {
        // New accounts here use the "136" prefix and PWD, and the phone is returned for later
        // login or lookup.
        return AppDriver.register("136", PWD);
    }

    /** Logs in through LoginActivity as a user does. */
    private static void login(String phone) {
        // Logs in with PWD through the app's screens, so the account must come from register().
        loginToTabHost(phone, PWD);
    }
}

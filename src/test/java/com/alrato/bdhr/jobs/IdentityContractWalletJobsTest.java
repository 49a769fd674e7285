package com.alrato.bdhr.jobs;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.application.BdhrApplication;
import com.alrato.bdhr.bean.XiaoxiMainItem;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.dialog.ContractDialogFragment;
import com.alrato.bdhr.host.AppDriver;
import com.alrato.bdhr.host.AppHost;
import com.alrato.bdhr.mvpview.activity.CheckRenZhengIDCardActivity;
import com.alrato.bdhr.mvpview.activity.CheckRenZhengIDCardStatusActivity;
import com.alrato.bdhr.mvpview.activity.LoginActivity;
import com.alrato.bdhr.mvpview.activity.MyVaultActivity;
import com.alrato.bdhr.mvpview.activity.RenzhengIDCardActivity;
import com.alrato.bdhr.mvpview.activity.SignWebViewActivity;
import com.alrato.bdhr.mvpview.activity.SignWebViewNewActivity;
import com.alrato.bdhr.mvpview.activity.TixianActivity;
import com.alrato.bdhr.mvpview.activity.UserAuthenticateActivity;
import com.alrato.bdhr.mvpview.activity.XiaoxiListActivity;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.alrato.bdhr.host.AppDriver.api;
import static com.alrato.bdhr.host.AppDriver.build;
import static com.alrato.bdhr.host.AppDriver.newIdCard;
import static com.alrato.bdhr.host.AppDriver.nextAsTimePasses;
import static com.alrato.bdhr.host.AppDriver.register;
import static com.alrato.bdhr.host.AppDriver.shownDialog;
import static com.alrato.bdhr.host.AppDriver.submitLogin;
import static com.alrato.bdhr.host.AppDriver.tap;
import static com.alrato.bdhr.host.AppDriver.text;
import static com.alrato.bdhr.host.AppDriver.waitAsTimePasses;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Partner status, real-name check with ID-card OCR, e-contract signing, wallet and withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class IdentityContractWalletJobsTest {
    private static final String PWD = "pass1234";

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    /** The overview follows the application through review: 去认证 → 审核中 → passed (check mark), agreement still open. */
    @Test
    public void partnerStatusOverview() throws Exception {
        String phone = newUser();
        ActivityGroup tabs = login(phone, PWD);
        ActivityController<UserAuthenticateActivity> c = open(fromMine(tabs, R.id.lay_shiming), UserAuthenticateActivity.class);
        UserAuthenticateActivity ua = c.get();
        TextView shiming = ua.findViewById(R.id.bt_shiming), hehuo = ua.findViewById(R.id.bt_hehuo);
        // the layout already says 去认证: cleared, and queried again, so that the answer's 去认证 shows it is in
        shiming.setText("");
        c.pause().resume();
        AppHost.waitUntil("status answer", () -> "去认证".equals(shiming.getText().toString()));
        tap(hehuo);
        assertEquals("请先实名认证", ShadowToast.getTextOfLatestToast());
        tap(shiming);
        Intent form = nextAsTimePasses(ua);
        assertEquals(RenzhengIDCardActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(2, form.getIntExtra("category", 0));

        apply(phone, "赵一", newIdCard());
        c.pause().resume();
        AppHost.waitUntil("under review", () -> "审核中".equals(shiming.getText().toString()));
        tap(shiming);
        Intent status = nextAsTimePasses(ua);
        assertEquals(CheckRenZhengIDCardStatusActivity.class.getName(), status.getComponent().getClassName());
        assertEquals(1, status.getIntExtra("status", 0));

        assertEquals(1, AppHost.backend().review(phone, true, null));
        c.pause().resume();
        AppHost.waitUntil("passed", () -> shiming.getText().length() == 0 && "去认证".equals(hehuo.getText().toString()));
        tap(shiming);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(ua).getNextStartedActivity());
    }

    /** A refused application shows 重新申请; the status screen gives the reason and leads back to the form. */
    @Test
    public void refusedApplicationShowsReason() throws Exception {
        String phone = newUser();
        ActivityGroup tabs = login(phone, PWD);
        apply(phone, "钱二", newIdCard());
        AppHost.backend().review(phone, false, "照片不清晰");
        UserAuthenticateActivity ua = open(fromMine(tabs, R.id.lay_shiming), UserAuthenticateActivity.class).get();
        TextView shiming = ua.findViewById(R.id.bt_shiming);
        AppHost.waitUntil("refused", () -> "重新申请".equals(shiming.getText().toString()));
        tap(shiming);
        Intent si = nextAsTimePasses(ua);
        assertEquals(-1, si.getIntExtra("status", 0));
        CheckRenZhengIDCardStatusActivity st = open(si, CheckRenZhengIDCardStatusActivity.class).get();
        assertEquals("原因：照片不清晰", text(st, R.id.tv_reason));
        tap(st.findViewById(R.id.bt_next));
        Intent again = shadowOf(st).getNextStartedActivity();
        assertEquals(RenzhengIDCardActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(2, again.getIntExtra("category", 0));
    }

    /**
     * Both sides of the ID card photographed with the OCR camera fill in the form; with a city
     * picked the application and both photos reach the backend and the status screen says 审核中.
     */
    @Test
    public void realNameCheckWithIdCardOcr() throws Exception {
        String phone = newUser();
        ActivityGroup tabs = login(phone, PWD);
        File areas = new File(tabs.getExternalFilesDir("json"), "city.json");
        AppHost.waitUntil("area tree from the home tab", areas::isFile);
        UserAuthenticateActivity ua = open(fromMine(tabs, R.id.lay_shiming), UserAuthenticateActivity.class).get();
        AppHost.waitUntil("status", () -> "去认证".equals(((TextView) ua.findViewById(R.id.bt_shiming)).getText().toString()));
        tap(ua.findViewById(R.id.bt_shiming));
        RenzhengIDCardActivity rz = open(nextAsTimePasses(ua), RenzhengIDCardActivity.class).get();
        shadowOf(rz.getApplication()).grantPermissions(Constant.CAMERA_PERMISSIONS);
        AppHost.waitUntil("OCR ready", () -> BdhrApplication.getInstance().initNativeOcrSuccess);
        tap(rz.findViewById(R.id.bt_next));
        assertEquals("请上传人像面", ShadowToast.getTextOfLatestToast());
        tap(rz.findViewById(R.id.img_fan));
        assertEquals("请上传人像面", ShadowToast.getTextOfLatestToast());

        String id = newIdCard();
        File dir = Files.createTempDirectory("idcard").toFile();
        try {
            photograph(rz, R.id.img_zheng, card(dir, "front", "name=孙 三\nidNumber=" + id + "\naddress=江苏省南京市鼓楼区示例路8号"));
            tap(rz.findViewById(R.id.bt_next));
            assertEquals("请上传国徽面", ShadowToast.getTextOfLatestToast());
            photograph(rz, R.id.img_fan, card(dir, "back", "issueAuthority=南京市公安局鼓楼分局"));
        } finally {
            System.clearProperty(CameraActivity.PROP_IMAGE);
        }
        tap(rz.findViewById(R.id.bt_next));
        Intent ci = nextAsTimePasses(rz);
        assertNotEquals(ci.getStringExtra("photo_front_path"), ci.getStringExtra("photo_back_path"));
        CheckRenZhengIDCardActivity check = open(ci, CheckRenZhengIDCardActivity.class).get();
        assertEquals("孙三", text(check, R.id.et_name));
        assertEquals(id, text(check, R.id.et_idcard));
        assertEquals("江苏省南京市鼓楼区示例路8号", text(check, R.id.et_address));
        assertEquals(phone, text(check, R.id.et_phone));
        tap(check.findViewById(R.id.bt_next));
        assertEquals("请选择所在城市", ShadowToast.getTextOfLatestToast());
        tap(check.findViewById(R.id.lay_city));
        View[] ok = new View[1];
        waitAsTimePasses("city picker", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View root = d.getWindow().getDecorView();
                if (d.isShowing() && find(root, v -> v instanceof NumberPicker) != null) return (ok[0] = AppDriver.find(root, "确定")) != null;
            }
            return false;
        });
        tap(ok[0]);
        assertEquals("江苏省 南京市 鼓楼区", text(check, R.id.tv_city));
        ((EditText) check.findViewById(R.id.et_idcard)).setText(id.substring(0, 17));
        tap(check.findViewById(R.id.bt_next));
        assertEquals("请填写正确的身份证号", ShadowToast.getTextOfLatestToast());
        ((EditText) check.findViewById(R.id.et_idcard)).setText(id);
        tap(check.findViewById(R.id.bt_next));

        Intent si = nextAsTimePasses(check);
        assertEquals(1, si.getIntExtra("status", 0));
        CheckRenZhengIDCardStatusActivity st = open(si, CheckRenZhengIDCardStatusActivity.class).get();
        assertEquals("实名认证审核中", text(st, R.id.tv_status));
        JsonObject auth = api("agile/getPartnerAuthInfo", token());
        assertEquals("孙三", auth.get("name").getAsString());
        assertEquals(id, auth.get("idcard").getAsString());
        assertEquals(2, auth.getAsJsonArray("attUUIDS").size());
    }

    /**
     * Contract V1 (合伙人协议): a real-named partner taps 签约 on the overview; the contract is made from the
     * template and sealed by the company, the signing page opens, and once signed the overview shows it done.
     */
    @Test
    public void signPartnerAgreement() throws Exception {
        String phone = newUser();
        ActivityGroup tabs = login(phone, PWD);
        apply(phone, "周四", newIdCard());
        AppHost.backend().review(phone, true, null);
        ActivityController<UserAuthenticateActivity> c = open(fromMine(tabs, R.id.lay_shiming), UserAuthenticateActivity.class);
        TextView hehuo = c.get().findViewById(R.id.bt_hehuo);
        AppHost.waitUntil("real name passed", () -> ((TextView) c.get().findViewById(R.id.bt_shiming)).getText().length() == 0);
        tap(hehuo);
        signOnSigningPage(c.get(), SignWebViewActivity.class);
        c.pause().resume();
        AppHost.waitUntil("agreement signed", () -> hehuo.getText().length() == 0);
        tap(hehuo);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(c.get()).getNextStartedActivity());
    }

    /**
     * Contracts V4 (message "…-103") and V5 ("…-104"): an employee opens the contract message; after agreeing to
     * the CA terms and passing the face check in the app's web dialogs, the signing page opens and the signature
     * completes it. The V2 ("…-101") and V3 ("…-102") messages open their signing pages too, leaving no worker waiting.
     */
    @Test
    public void signEmployeeContractFromMessage() throws Exception {
        login("13800000001", "123456"); // seed employee 张三, whose company sent him contracts to sign
        XiaoxiListActivity list = open(messageList("6"), XiaoxiListActivity.class).get();
        shadowOf(list.getApplication()).grantPermissions(Constant.SIGN_PERMISSIONS);
        tap(row(list, "岗位协议"));
        tap(shownDialog(list, "dialogment").getDialog().findViewById(R.id.bt_ok)); // 先阅读电子认证服务协议
        DialogFragment ca = shownDialog(list, "dialogment");
        assertTrue(ca instanceof ContractDialogFragment);
        follow(shadowOf((WebView) ca.getDialog().findViewById(R.id.web_view)).getLastLoadedUrl(), "agree");
        tap(ca.getDialog().findViewById(R.id.iv_close));
        DialogFragment face = shownDialog(list, "dialogment");
        assertTrue(face != ca && face instanceof ContractDialogFragment);
        follow(shadowOf((WebView) face.getDialog().findViewById(R.id.web_view)).getLastLoadedUrl(), "pass");
        tap(face.getDialog().findViewById(R.id.iv_close));
        signOnSigningPage(list, SignWebViewNewActivity.class);
        JsonObject k = api("contract/ssqAuthInfo", token(), "contUUID", "k2contract");
        assertEquals(3, k.getAsJsonObject("data").getAsJsonObject("contractObj").get("status").getAsInt());

        // V5 (message "…-104"): with the certificate from above, the 补充协议 goes straight to its signing page
        tap(row(list, "补充协议"));
        signOnSigningPage(list, SignWebViewNewActivity.class);
        k = api("contract/ssqAuthInfo", token(), "contUUID", "k1contract");
        assertEquals(3, k.getAsJsonObject("data").getAsJsonObject("contractObj").get("status").getAsInt());

        // V2 ("…-101") and V3 ("…-102"), further down: each signing page opens, and no worker is left waiting for a certificate
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        tap(row(list, "劳动合同（续签）"));
        signOnSigningPage(list, SignWebViewActivity.class);
        tap(row(list, "保密协议"));
        signOnSigningPage(list, SignWebViewActivity.class);
        AppHost.waitUntil("no signing worker left in regiesterPersonalUser", () -> Thread.getAllStackTraces().values().stream()
                .flatMap(Arrays::stream).noneMatch(f -> f.getClassName().matches(".*SignUpUpSignServiceV[23]")
                        && f.getMethodName().equals("regiesterPersonalUser")));
    }

    /**
     * The wallet shows the balance; withdrawing first asks for the partner agreement, then for WeChat
     * consent, and the whole balance goes to WeChat once a day.
     */
    @Test
    public void walletWithdrawal() throws Exception {
        ActivityGroup tabs = login("13800000001", "123456"); // seed partner 张三 with 20.5 earned
        ActivityController<Activity> c = open(fromMine(tabs, R.id.lay_jifen), Activity.class);
        Activity vault = c.get();
        assertTrue(vault instanceof MyVaultActivity);
        AppHost.waitUntil("balance", () -> "20".equals(text(vault, R.id.tv_zhengshu)) && "5".equals(text(vault, R.id.tv_xiaoshu)));
        tap(vault.findViewById(R.id.lay_tixian));
        signOnSigningPage(vault, SignWebViewActivity.class);
        c.pause().resume();
        tap(vault.findViewById(R.id.lay_tixian));
        tap(shownDialog(vault, "dialogment").getDialog().findViewById(R.id.bt_ok)); // 同意获取微信用户信息
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(vault.getPackageManager()).installPackage(wx);
        System.setProperty("bdhr.wx.openid", "wx-openid-zhangsan");
        System.setProperty("bdhr.wx.name", "张三微信");
        try {
            tap(vault.findViewById(R.id.lay_tixian));
            tap(shownDialog(vault, "dialogment").getDialog().findViewById(R.id.bt_ok));
            Intent ti = nextAsTimePasses(vault);
            assertEquals(TixianActivity.class.getName(), ti.getComponent().getClassName());
            TixianActivity tixian = open(ti, TixianActivity.class).get();
            AppHost.waitUntil("withdrawable", () -> "20.50".equals(text(tixian, R.id.tv_amountMoney)));
            assertEquals("张三微信", text(tixian, R.id.phone));
            tap(tixian.findViewById(R.id.commit));
            tap(shownDialog(tixian, "dialogment").getDialog().findViewById(R.id.bt_ok)); // 确定提现?
            DialogFragment done = shownDialog(tixian, "dialogment");
            AppHost.waitUntil("result", () -> "恭喜您，提现成功,请前往微信零钱中查看！".equals(
                    ((TextView) done.getDialog().findViewById(R.id.tv_content)).getText().toString()));
            tap(done.getDialog().findViewById(R.id.bt_ok));
            assertTrue(tixian.isFinishing());
        } finally {
            System.clearProperty("bdhr.wx.openid");
            System.clearProperty("bdhr.wx.name");
        }
        c.pause().resume();
        AppHost.waitUntil("balance after withdrawal", () -> "0".equals(text(vault, R.id.tv_zhengshu)));
        TixianActivity again = Robolectric.buildActivity(TixianActivity.class).setup().get();
        AppHost.waitUntil("used today", () -> "今日提现机会已用完".equals(text(again, R.id.tv_tip)));
        tap(again.findViewById(R.id.commit));
        assertNull(again.getFragmentManager().findFragmentByTag("dialogment"));
    }

    // ------------------------------------------------------------------ helpers

    /** After a sign request: the e-sign service's signing page opens; the user signs there (the stand-in page's link). */
    private static void signOnSigningPage(Activity from, Class<? extends Activity> page) throws Exception {
        Intent si = nextAsTimePasses(from);
        assertEquals(page.getName(), si.getComponent().getClassName());
        assertEquals("签署合同", si.getStringExtra("title"));
        Activity web = open(si, Activity.class).get();
        assertEquals(si.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(follow(si.getStringExtra("url"), "sign").contains("已全部签署"));
    }

    /** The message list of one type as the message hub opens it (its "item" is the backend's summary of that type). */
    private static Intent messageList(String msgType) throws Exception {
        for (JsonElement e : api("getUnReadMsgCount", token()).getAsJsonArray("msgTypeInfo")) {
            if (msgType.equals(e.getAsJsonObject().get("msgType").getAsString())) {
                return new Intent(RuntimeEnvironment.getApplication(), XiaoxiListActivity.class)
                        .putExtra("item", new Gson().fromJson(e, XiaoxiMainItem.MsgTypeInfoBean.class));
            }
        }
        throw new AssertionError("no messages of type " + msgType);
    }

    /** The list row showing this text, once the list has loaded. */
    private static View row(Activity a, String title) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        View[] found = new View[1];
        AppHost.waitUntil("row " + title, () -> {
            for (int n = 0; n < rv.getChildCount() && found[0] == null; n++) {
                if (AppDriver.find(rv.getChildAt(n), title) != null) found[0] = rv.getChildAt(n);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** What the user does in a stand-in web page: follows the link with this id; returns the page it leads to. */
    private static String follow(String pageUrl, String linkId) throws Exception {
        Matcher m = Pattern.compile("id=\"" + linkId + "\" href=\"([^\"]+)\"").matcher(get(pageUrl));
        assertTrue(linkId + " in " + pageUrl, m.find());
        return get(m.group(1).replace("&amp;", "&"));
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A small JPEG "photo" of one card side with the text the OCR stand-in reads beside it. */
    private static File card(File dir, String side, String fields) throws Exception {
        File f = new File(dir, side + ".jpg");
        Bitmap b = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(side.equals("front") ? Color.BLUE : Color.RED);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Files.write(new File(dir, side + ".jpg.txt").toPath(), fields.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /** Taps a card side, lets the OCR camera stand-in "take" the photo and hands its result back. */
    private static void photograph(Activity a, int sideId, File photo) {
        System.setProperty(CameraActivity.PROP_IMAGE, photo.getPath());
        tap(a.findViewById(sideId));
        ShadowActivity.IntentForResult cam = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).getNextStartedActivity(); // the same start, from the list of all starts
        Activity camera = Robolectric.buildActivity(CameraActivity.class, cam.intent).setup().get();
        shadowOf(a).receiveResult(cam.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View root, Predicate<View> p) {
        if (p.test(root)) return root;
        for (int n = 0; root instanceof ViewGroup && n < ((ViewGroup) root).getChildCount(); n++) {
            View v = find(((ViewGroup) root).getChildAt(n), p);
            if (v != null) return v;
        }
        return null;
    }

    /** Registers a new account with the backend stand-in (SMS code, then registApp); returns its phone. */
    private static String newUser() {
        return register("137", PWD);
    }

    /** Logs in through LoginActivity as a user does and opens the tab host it starts. */
    private static ActivityGroup login(String phone, String pwd) {
        return build(nextAsTimePasses(submitLogin(phone, pwd)));
    }

    /** Switches the tab host to 我的 and taps one of its rows; returns the screen it asks for. */
    private static Intent fromMine(ActivityGroup tabs, int rowId) {
        ViewGroup bar = tabs.findViewById(R.id.main_tab_group);
        tap(bar.getChildAt(bar.getChildCount() - 1));
        Activity mine = tabs.getLocalActivityManager().getCurrentActivity();
        shadowOf(Looper.getMainLooper()).idle();
        tap(mine.findViewById(rowId));
        Intent i = shadowOf(tabs).getNextStartedActivity();
        return i != null ? i : shadowOf(mine).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> open(Intent intent, Class<T> type) {
        try {
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The user's real-name application as the backend receives it (what CheckRenZhengIDCardActivity sends). */
    private static void apply(String phone, String name, String idCard) throws Exception {
        JsonObject r = api("joinPartnerPlan", token(), "name", name, "idcard", idCard, "linkTel", phone,
                "area", "320000,320100,320106", "linkAddr", "南京市鼓楼区", "bankName", "", "bankCode", "", "applyUUID", "", "attUUIDS", "");
        assertTrue(r.get("success").getAsBoolean());
    }

    /** The login token the app stored. */
    private static String token() {
        return SecureSharedPreferences.getString("taken");
    }

}

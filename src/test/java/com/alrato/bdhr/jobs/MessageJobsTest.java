package com.alrato.bdhr.jobs;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.XiaoxiMainItem;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.host.AppHost;
import com.alrato.bdhr.mvpview.activity.LoginActivity;
import com.alrato.bdhr.mvpview.activity.MTabActivity;
import com.alrato.bdhr.mvpview.activity.MipushTestActivity;
import com.alrato.bdhr.mvpview.activity.PingtaiActivity;
import com.alrato.bdhr.mvpview.activity.WebViewActivity;
import com.alrato.bdhr.mvpview.activity.XiaoxiListActivity;
import com.alrato.bdhr.uhehuo.activity.UhehuoHomePageForCustomerActivity;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.umeng.message.PushAgent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Random;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J37 message lists (XiaoxiListActivity, PingtaiActivity) and J38 push landing and registration. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    private static final Random RND = new Random();
    private static final String PWD = "pass1234";

    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    /**
     * J37: a notice list shows unread dots; opening a notice marks it read and shows its detail page; a
     * swiped-away notice is deleted; the platform list opens the same notice's detail.
     */
    @Test
    public void noticeListReadDeleteAndOpen() throws Exception {
        String phone = newUser();
        login(phone);
        String id = "320106" + String.format("%012d", (long) RND.nextInt(1_000_000_000) * 1000);
        apply("钱五", id);
        AppHost.backend().review(phone, false, "证件已过期");
        apply("钱五", id);
        AppHost.backend().review(phone, true, null); // each review sends the user a notice (type 2)
        XiaoxiListActivity list = open(messageList("2"), XiaoxiListActivity.class);
        View passed = row(list, "实名认证已通过");
        assertEquals(View.VISIBLE, passed.findViewById(R.id.tv_red).getVisibility());
        assertEquals(View.VISIBLE, row(list, "实名认证未通过").findViewById(R.id.tv_red).getVisibility());
        String passedId = messageId("2", "实名认证已通过");

        tap(passed);
        Intent detail = waitStarted(list);
        assertEquals(WebViewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Constant.TONGZHI_DETAIL_URL + "?msgUUID=" + passedId + "&flag=1", detail.getStringExtra("url"));
        waitFor("read mark", () -> row(list, "实名认证已通过").findViewById(R.id.tv_red).getVisibility() == View.GONE);
        assertEquals("1", summary("2").get("msgCount").getAsString());

        tap(row(list, "实名认证未通过").findViewById(R.id.item_sliding_delete));
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        waitFor("deleted row gone", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals(1, api("getSysMsgByType", token(), "msgType", "2", "page", "1", "size", "10").getAsJsonArray("msgList").size());

        PingtaiActivity platform = open(messageList("2").setClass(list, PingtaiActivity.class), PingtaiActivity.class);
        tap(row(platform, "实名认证已通过"));
        Intent d = waitStarted(platform);
        assertEquals(Constant.TONGZHI_DETAIL_URL + "?msgUUID=" + passedId + "&flag=0", d.getStringExtra("url"));
        assertEquals(1, d.getIntExtra("hideActionBar", 0));
    }

    /** J37: a message opens the screen its type names: a wage notice its H5 page, a partner invitation the inviter's page. */
    @Test
    public void messagesOpenByType() throws Exception {
        login("13800000001", "123456"); // seed employee 张三 has a (read) wage notice
        XiaoxiListActivity wages = open(messageList("5"), XiaoxiListActivity.class);
        tap(row(wages, "工资条"));
        Intent h5 = waitStarted(wages);
        assertEquals(Constant.GONGZUO_DETAIL_URL + "?flag=2&empUUID=e001&empName=张三&idCard=320106199001011234&orgUUID=org001"
                + "&cpyName=示例人力资源有限公司&cpyUUID=cpy001&uuid=sal002", h5.getStringExtra("url"));

        String inviterPhone = newUser();
        String inviter = api("loginApp", null, "loginName", inviterPhone, "pwd", PWD).get("token").getAsString();
        login(newUser());
        String me = DBService.getCurrentAccount(RuntimeEnvironment.getApplication()).getUuid();
        JsonObject sent = api("pushMsg", inviter, "busUUID", "resume-" + me, "content", "想邀请您合作", "receivePerson", me);
        assertEquals(0, sent.get("result_code").getAsInt());
        XiaoxiListActivity partner = open(messageList("6"), XiaoxiListActivity.class);
        tap(row(partner, "合伙人邀请"));
        Intent page = waitStarted(partner);
        assertEquals(UhehuoHomePageForCustomerActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(api("getUserInfo", inviter).getAsJsonObject("sysUser").get("uuid").getAsString(), page.getStringExtra("appUserUUID"));
        assertEquals("resume-" + me, page.getStringExtra("uuid"));
    }

    /** J38: tapping a push notification lands on MipushTestActivity, which takes the message the push SDK hands it. */
    @Test
    public void pushClickLanding() {
        MipushTestActivity landing = Robolectric.buildActivity(MipushTestActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MipushTestActivity.class)).setup().get();
        landing.onMessage(new Intent().putExtra("body", "{\"msg_id\":\"uu" + RND.nextInt() + "\",\"display_type\":\"notification\",\"body\":{\"title\":\"新消息\","
                + "\"text\":\"您有一条新的合作邀请\",\"after_open\":\"go_app\"},\"extra\":{\"type\":\"1\"}}"));
        landing.onMessage(new Intent().putExtra("body", "{\"msg_id\":\"uu" + RND.nextInt() + "\",\"display_type\":\"notification\",\"body\":{\"title\":\"通知\","
                + "\"text\":\"系统维护\",\"after_open\":\"go_app\"},\"extra\":{\"from\":\"ops\"}}"));
        landing.onMessage(new Intent().putExtra("body", "not json"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(landing.isFinishing());
        assertTrue(((ViewGroup) landing.findViewById(android.R.id.content)).getChildCount() > 0);
    }

    /** J38: push registration starts once the user accepts the privacy terms on first run (PushHelper registers with the SDK). */
    @Test
    public void pushRegistrationAfterConsent() {
        PushAgent agent = PushAgent.getInstance(RuntimeEnvironment.getApplication());
        agent.setRegisterCallback(null);
        MTabActivity tabs = Robolectric.buildActivity(MTabActivity.class).setup().get();
        tap(dialog(tabs, "xieyi").getDialog().findViewById(R.id.bt_ok));
        assertNull(agent.getRegisterCallback());
        tap(dialog(tabs, "dialogment").getDialog().findViewById(R.id.bt_ok));
        assertFalse(SecureSharedPreferences.getBoolean("isFirstShowXieyi", true));
        assertNotNull(agent.getRegisterCallback());
    }

    // ------------------------------------------------------------------ helpers

    /** The message list of one type as the (missing) message hub opens it: "item" is the backend's summary of the type. */
    private static Intent messageList(String msgType) throws Exception {
        return new Intent(RuntimeEnvironment.getApplication(), XiaoxiListActivity.class)
                .putExtra("item", new Gson().fromJson(summary(msgType), XiaoxiMainItem.MsgTypeInfoBean.class));
    }

    private static JsonObject summary(String msgType) throws Exception {
        for (JsonElement e : api("getUnReadMsgCount", token()).getAsJsonArray("msgTypeInfo")) {
            if (msgType.equals(e.getAsJsonObject().get("msgType").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no messages of type " + msgType);
    }

    private static String messageId(String msgType, String title) throws Exception {
        JsonArray all = api("getSysMsgByType", token(), "msgType", msgType, "page", "1", "size", "10").getAsJsonArray("msgList");
        for (JsonElement e : all) {
            if (title.equals(e.getAsJsonObject().get("title").getAsString())) return e.getAsJsonObject().get("uuid").getAsString();
        }
        throw new AssertionError(title);
    }

    /** The real-name application the user sends (what CheckRenZhengIDCardActivity posts). */
    private static void apply(String name, String idCard) throws Exception {
        assertTrue(api("joinPartnerPlan", token(), "name", name, "idcard", idCard, "area", "320000,320100,320106",
                "linkAddr", "南京市", "attUUIDS", "").get("success").getAsBoolean());
    }

    private static String newUser() throws Exception {
        String phone = "136" + String.format("%08d", RND.nextInt(100_000_000));
        api("sendSMSValidCode", null, "phoneNum", phone, "busType", "1", "sign", md5(phone + "1YOUR_SIGN_SALT"));
        assertEquals("0", api("registApp", null, "usercode", "m" + phone, "tel", phone, "password", PWD,
                "inputcode", AppHost.backend().lastSmsCode(phone), "openid", "", "inviteAppUserUUID", "").get("state").getAsString());
        return phone;
    }

    private static void login(String phone) {
        login(phone, PWD);
    }

    /** Logs in through LoginActivity as a user does; the app then opens its tab host. */
    private static void login(String phone, String pwd) {
        LoginActivity la = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) la.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) la.findViewById(R.id.et_pwd)).setText(pwd);
        tap(la.findViewById(R.id.image_check));
        tap(la.findViewById(R.id.lay_login));
        assertEquals(MTabActivity.class.getName(), waitStarted(la).getComponent().getClassName());
    }

    private static String token() {
        return SecureSharedPreferences.getString("taken");
    }

    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The list row showing this text, once the list has loaded. */
    private static View row(Activity a, String title) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        View[] found = new View[1];
        waitFor("row " + title, () -> {
            for (int n = 0; n < rv.getChildCount() && found[0] == null; n++) {
                if (hasText(rv.getChildAt(n), title)) found[0] = rv.getChildAt(n);
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        for (int n = 0; v instanceof ViewGroup && n < ((ViewGroup) v).getChildCount(); n++) {
            if (hasText(((ViewGroup) v).getChildAt(n), text)) return true;
        }
        return false;
    }

    private static DialogFragment dialog(Activity a, String tag) {
        DialogFragment[] f = new DialogFragment[1];
        waitFor("dialog " + tag, () -> {
            a.getFragmentManager().executePendingTransactions();
            f[0] = (DialogFragment) a.getFragmentManager().findFragmentByTag(tag);
            return f[0] != null && f[0].getDialog() != null && f[0].getDialog().isShowing();
        });
        return f[0];
    }

    private static Intent waitStarted(Activity a) {
        Intent[] next = new Intent[1];
        waitFor("next screen from " + a.getClass().getSimpleName(), () -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    /** AppHost.waitUntil that also lets the app's Handler delays run. */
    private static void waitFor(String what, BooleanSupplier condition) {
        AppHost.waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** A tap; ButterKnife's click listeners ignore a tap until the main looper has run after the previous one. */
    private static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A call to the backend stand-in: POST base + "api/" + path with the parameters in the query. */
    private static JsonObject api(String path, String token, String... kv) throws Exception {
        StringBuilder q = new StringBuilder();
        for (int n = 0; n + 1 < kv.length; n += 2) {
            q.append(n == 0 ? "?" : "&").append(kv[n]).append('=').append(URLEncoder.encode(kv[n + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.backend().baseUrl() + "api/" + path + q).openConnection();
        c.setRequestMethod("POST");
        if (token != null) c.setRequestProperty("X-Better-API-Auth-Token", token);
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}

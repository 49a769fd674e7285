/*
 * Robolectric tests that drive the message screens against a backend that AppHost sets up. Each
 * test creates or logs in a user through AppDriver, makes the backend produce messages (real-name
 * review notices, a pushMsg invitation or seeded wage data), then builds a list activity from an
 * intent that carries the backend's summary for one message type. The tests tap rows and check the
 * intent that was started, or poll the screen until a change appears. Helpers read the stored
 * session token under "taken" so that assertions can query the API directly as the logged-in user.
 */
package com.alrato.bdhr.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.XiaoxiMainItem;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.host.AppHost;
import com.alrato.bdhr.mvpview.activity.LoginActivity;
import com.alrato.bdhr.mvpview.activity.MTabActivity;
import com.alrato.bdhr.mvpview.activity.PingtaiActivity;
import com.alrato.bdhr.mvpview.activity.WebViewActivity;
import com.alrato.bdhr.mvpview.activity.XiaoxiListActivity;
import com.alrato.bdhr.uhehuo.activity.UhehuoHomePageForCustomerActivity;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.umeng.message.PushAgent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Random;

import static com.alrato.bdhr.host.AppDriver.api;
import static com.alrato.bdhr.host.AppDriver.build;
import static com.alrato.bdhr.host.AppDriver.find;
import static com.alrato.bdhr.host.AppDriver.nextAsTimePasses;
import static com.alrato.bdhr.host.AppDriver.register;
import static com.alrato.bdhr.host.AppDriver.shownDialog;
import static com.alrato.bdhr.host.AppDriver.submitLogin;
import static com.alrato.bdhr.host.AppDriver.tap;
import static com.alrato.bdhr.host.AppDriver.waitAsTimePasses;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs: the message lists (XiaoxiListActivity, PingtaiActivity) and push registration. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {
    private static final Random RND = new Random();
    private static final String PWD = "pass1234";

    /**
     * Calls AppHost.backend() once before any test, so its setup runs before the first
     * registration or login.
     */
    @BeforeClass
    public static void backend() {
        AppHost.backend();
    }

    /**
     * A notice list shows unread dots; opening a notice marks it read and shows its detail page; a
     * swiped-away notice is deleted; the platform list opens the same notice's detail.
     */
    @Test
    public void noticeListReadDeleteAndOpen() throws Exception {
        String phone = newUser();
        login(phone);
        // Builds an 18-character ID from "320106" plus 12 zero-padded digits. The cast to long
        // comes before the multiply because 999,999,999 × 1000 overflows an int. For example,
        // 123456789 becomes 123456789000, giving "320106123456789000".
        String id = "320106" + String.format("%012d", (long) RND.nextInt(1_000_000_000) * 1000);
        apply("钱五", id);
        // A rejection followed by an approval leaves two unread notices of type 2, one titled as
        // failed and one as passed.
        AppHost.backend().review(phone, false, "证件已过期");
        apply("钱五", id);
        AppHost.backend().review(phone, true, null); // each review sends the user a notice (type 2)
        XiaoxiListActivity list = build(messageList("2"), XiaoxiListActivity.class);
        View passed = row(list, "实名认证已通过");
        assertEquals(View.VISIBLE, passed.findViewById(R.id.tv_red).getVisibility());
        assertEquals(View.VISIBLE, row(list, "实名认证未通过").findViewById(R.id.tv_red).getVisibility());
        // Takes the notice's uuid from the backend so the detail URL below can be checked against
        // it.
        String passedId = messageId("2", "实名认证已通过");

        tap(passed);
        Intent detail = nextAsTimePasses(list);
        assertEquals(WebViewActivity.class.getName(), detail.getComponent().getClassName());
        // XiaoxiListActivity adds flag=1, while the PingtaiActivity check further down expects
        // flag=0 for the same notice.
        assertEquals(Constant.TONGZHI_DETAIL_URL + "?msgUUID=" + passedId + "&flag=1", detail.getStringExtra("url"));
        // The read mark arrives asynchronously after the tap, so the test polls for the dot to
        // become GONE instead of checking at once.
        waitAsTimePasses("read mark", () -> row(list, "实名认证已通过").findViewById(R.id.tv_red).getVisibility() == View.GONE);
        // Two unread notices minus the one just opened leaves a count of "1".
        assertEquals("1", summary("2").get("msgCount").getAsString());

        tap(row(list, "实名认证未通过").findViewById(R.id.item_sliding_delete));
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // The row is removed from the adapter after the delete reply, and the backend's list
        // confirms only one notice remains.
        waitAsTimePasses("deleted row gone", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals(1, api("getSysMsgByType", token(), "msgType", "2", "page", "1", "size", "10").getAsJsonArray("msgList").size());

        // Reuses the type-2 intent but retargets it to PingtaiActivity with setClass, so both
        // screens receive the same summary.
        PingtaiActivity platform = build(messageList("2").setClass(list, PingtaiActivity.class), PingtaiActivity.class);
        tap(row(platform, "实名认证已通过"));
        Intent d = nextAsTimePasses(platform);
        assertEquals(Constant.TONGZHI_DETAIL_URL + "?msgUUID=" + passedId + "&flag=0", d.getStringExtra("url"));
        assertEquals(1, d.getIntExtra("hideActionBar", 0));
    }

    /** A message opens the screen its type names: a wage notice its H5 page, a partner invitation the inviter's page. */
    @Test
    public void messagesOpenByType() throws Exception {
        // Seed account with its own password rather than PWD.
        login("13800000001", "123456"); // seed employee 张三 has a (read) wage notice
        XiaoxiListActivity wages = build(messageList("5"), XiaoxiListActivity.class);
        tap(row(wages, "工资条"));
        Intent h5 = nextAsTimePasses(wages);
        assertEquals(Constant.GONGZUO_DETAIL_URL + "?flag=2&empUUID=e001&empName=张三&idCard=320106199001011234&orgUUID=org001"
                + "&cpyName=示例人力资源有限公司&cpyUUID=cpy001&uuid=sal002", h5.getStringExtra("url"));

        String inviterPhone = newUser();
        // Gets the inviter's token through the API alone; the app's session then moves to a fresh
        // user through login(newUser()).
        String inviter = api("loginApp", null, "loginName", inviterPhone, "pwd", PWD).get("token").getAsString();
        login(newUser());
        String me = DBService.getCurrentAccount(RuntimeEnvironment.getApplication()).getUuid();
        // Sent with the inviter's token to the current user. The busUUID "resume-" + me must come
        // back as the page's "uuid" extra, and result_code 0 means the push was accepted.
        JsonObject sent = api("pushMsg", inviter, "busUUID", "resume-" + me, "content", "想邀请您合作", "receivePerson", me);
        assertEquals(0, sent.get("result_code").getAsInt());
        XiaoxiListActivity partner = build(messageList("6"), XiaoxiListActivity.class);
        tap(row(partner, "合伙人邀请"));
        Intent page = nextAsTimePasses(partner);
        assertEquals(UhehuoHomePageForCustomerActivity.class.getName(), page.getComponent().getClassName());
        // The opened page is for the inviter, whose uuid the backend reports through getUserInfo.
        assertEquals(api("getUserInfo", inviter).getAsJsonObject("sysUser").get("uuid").getAsString(), page.getStringExtra("appUserUUID"));
        assertEquals("resume-" + me, page.getStringExtra("uuid"));
    }

    /** Push registration starts once the user accepts the privacy terms on first run (PushHelper registers with the SDK). */
    @Test
    public void pushRegistrationAfterConsent() {
        PushAgent agent = PushAgent.getInstance(RuntimeEnvironment.getApplication());
        // Clears any callback left by earlier tests, so the later assertNotNull can only pass if
        // registration happened here.
        agent.setRegisterCallback(null);
        MTabActivity tabs = Robolectric.buildActivity(MTabActivity.class).setup().get();
        tap(shownDialog(tabs, "xieyi").getDialog().findViewById(R.id.bt_ok));
        // Accepting only the first dialog ("xieyi") is not enough to start registration.
        assertNull(agent.getRegisterCallback());
        tap(shownDialog(tabs, "dialogment").getDialog().findViewById(R.id.bt_ok));
        // After the second OK the first-run flag is stored as false, so the default true is not
        // what is read back.
        assertFalse(SecureSharedPreferences.getBoolean("isFirstShowXieyi", true));
        assertNotNull(agent.getRegisterCallback());
    }

    // ------------------------------------------------------------------ helpers

    /** The message list of one type as the (missing) message hub opens it: "item" is the backend's summary of the type. */
    private static Intent messageList(String msgType) throws Exception {
        // The summary JSON is deserialized into the bean the activity reads from its "item" extra.
        return new Intent(RuntimeEnvironment.getApplication(), XiaoxiListActivity.class)
                .putExtra("item", new Gson().fromJson(summary(msgType), XiaoxiMainItem.MsgTypeInfoBean.class));
    }

    private static JsonObject summary(String msgType) throws Exception {
        // Returns the first entry whose msgType matches. If the user has no messages of that type,
        // the type is absent and the test fails with an AssertionError.
        for (JsonElement e : api("getUnReadMsgCount", token()).getAsJsonArray("msgTypeInfo")) {
            if (msgType.equals(e.getAsJsonObject().get("msgType").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no messages of type " + msgType);
    }

    private static String messageId(String msgType, String title) throws Exception {
        // Searches only the first page of 10 messages, so a title beyond that page fails the
        // lookup.
        JsonArray all = api("getSysMsgByType", token(), "msgType", msgType, "page", "1", "size", "10").getAsJsonArray("msgList");
        for (JsonElement e : all) {
            if (title.equals(e.getAsJsonObject().get("title").getAsString())) return e.getAsJsonObject().get("uuid").getAsString();
        }
        throw new AssertionError(title);
    }

    /** The real-name application the user sends (what CheckRenZhengIDCardActivity posts). */
    private static void apply(String name, String idCard) throws Exception {
        // Sends an empty attachment list and fails the test unless the backend reports success.
        assertTrue(api("joinPartnerPlan", token(), "name", name, "idcard", idCard, "area", "320000,320100,320106",
                "linkAddr", "南京市", "attUUIDS", "").get("success").getAsBoolean());
    }

    private static String newUser() {
        return register("136", PWD);
    }

    private static void login(String phone) {
        login(phone, PWD);
    }

    /** Logs in through LoginActivity as a user does; the app then opens its tab host. */
    private static void login(String phone, String pwd) {
        // Login succeeds only if the next started intent targets MTabActivity.
        assertEquals(MTabActivity.class.getName(), nextAsTimePasses(submitLogin(phone, pwd)).getComponent().getClassName());
    }

    private static String token() {
        // The token is stored under the key "taken"; the API calls above pass it as the user's
        // credential.
        return SecureSharedPreferences.getString("taken");
    }

    /** The list row showing this text, once the list has loaded. */
    private static View row(Activity a, String title) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // Uses a one-element array because the polling lambda cannot assign a local variable.
        View[] found = new View[1];
        waitAsTimePasses("row " + title, () -> {
            // Scans only the RecyclerView's attached children and stops at the first match, so a
            // row that is not laid out is never found and the wait fails.
            for (int n = 0; n < rv.getChildCount() && found[0] == null; n++) {
                if (find(rv.getChildAt(n), title) != null) found[0] = rv.getChildAt(n);
            }
            return found[0] != null;
        });
        return found[0];
    }

}

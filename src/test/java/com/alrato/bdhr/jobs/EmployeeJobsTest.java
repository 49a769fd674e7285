/*
 * Exercises the employee self-service screens under Robolectric against the shared backend. Users
 * are set up as hired employees through AppDriver and then logged in through the app. Each test
 * builds the activity under test directly, taps it or calls into it, and uses AppHost.waitUntil
 * for answers that arrive from the app's IO threads before checking views, started intents or the
 * backend's record through api. Screens opened for a result (camera, image picker, card screens,
 * gesture lock) are built by the helpers, acted on, and their result is fed back to the caller
 * with receiveResult. Web pages do not run; their JavaScript bridge methods are called by
 * reflection instead.
 */
package com.alrato.bdhr.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.Account;
import com.alrato.bdhr.bean.Salary;
import com.alrato.bdhr.bean.SalaryDetail;
import com.alrato.bdhr.bean.XiaoxiMainItem;
import com.alrato.bdhr.constants.Constant;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.dialog.SignDialog;
import com.alrato.bdhr.host.AppDriver;
import com.alrato.bdhr.host.AppHost;
import com.alrato.bdhr.mvpview.activity.CameraActivity;
import com.alrato.bdhr.mvpview.activity.KaoqinActivity;
import com.alrato.bdhr.mvpview.activity.LoginActivity;
import com.alrato.bdhr.mvpview.activity.PacketWebActivity;
import com.alrato.bdhr.mvpview.activity.RecruitTaskDetailActivity;
import com.alrato.bdhr.mvpview.activity.RenzhengIDCardActivity;
import com.alrato.bdhr.mvpview.activity.SalaryDetailActivity;
import com.alrato.bdhr.mvpview.activity.SalaryListActivity;
import com.alrato.bdhr.mvpview.activity.SalaryWebViewActivity;
import com.alrato.bdhr.mvpview.activity.ShouyeActivity;
import com.alrato.bdhr.mvpview.activity.ShoushiLoginActivity;
import com.alrato.bdhr.mvpview.activity.WebViewActivity;
import com.alrato.bdhr.mvpview.activity.XiaoxiListActivity;
import com.alrato.bdhr.mvpview.activity.employee.EmployeeAddIdCardActivity;
import com.alrato.bdhr.mvpview.activity.employee.EmployeeAddOtherCardActivity;
import com.alrato.bdhr.mvpview.activity.employee.EmployeeCodeActivity;
import com.alrato.bdhr.mvpview.activity.employee.EmployeeEntryActivity;
import com.alrato.bdhr.mvpview.activity.employee.EmployeeWaitingActivity;
import com.alrato.bdhr.utils.SecureSharedPreferences;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

import static com.alrato.bdhr.host.AppDriver.api;
import static com.alrato.bdhr.host.AppDriver.clickMenu;
import static com.alrato.bdhr.host.AppDriver.find;
import static com.alrato.bdhr.host.AppDriver.forResult;
import static com.alrato.bdhr.host.AppDriver.loginToTabHost;
import static com.alrato.bdhr.host.AppDriver.newIdCard;
import static com.alrato.bdhr.host.AppDriver.next;
import static com.alrato.bdhr.host.AppDriver.tap;
import static com.alrato.bdhr.host.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Employee self-service jobs, as an onboarded employee who logged in through the app. */
@RunWith(RobolectricTestRunner.class)
public class EmployeeJobsTest {
    /**
     * Eight characters; register, login and employee all use it.
     */
    private static final String PWD = "pw123456";
    /**
     * Used to hire, review, pay salaries and assign tasks directly on the backend, and to build
     * URLs on its base address.
     */
    private static BackendServer sBackend;
    /** The request that opened the card screen now shown (see open / finishCard). */
    private static ShadowActivity.IntentForResult sOpenedFor;

    /**
     * Runs once for the class so Constant points at this backend before any activity is built.
     */
    @BeforeClass
    public static void backend() {
        sBackend = AppHost.backend();
    }

    /** The office entries of the employee home open the H5 pages with the employee's parameters; the page's JS bridge works. */
    @Test
    public void officeWorkOpensH5PagesAndBridgeAnswers() throws Exception {
        // Sets up a hired employee of the named company without the photo rule and logs in; the
        // empUUID read next comes from the stored account.
        employee("示例科技有限公司", false);
        String emp = DBService.getCurrentAccount(app()).getEmpUUID();
        ShouyeActivity home = Robolectric.buildActivity(ShouyeActivity.class).setup().get();
        // The office entry appears only after the home screen has loaded, so waitForView polls for
        // it before tapping.
        tap(waitForView(home, R.id.xz_lay_1));
        Intent page = next(home, "我提交 page");
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("url");
        // The page URL starts with WOTIJIAO_URL and carries empUUID first, then orgUUID, and later
        // the company name and cpyUUID. The orgUUID value is not checked because only the prefix
        // is compared.
        assertTrue(url, url.startsWith(Constant.WOTIJIAO_URL + "?empUUID=" + emp + "&orgUUID="));
        assertTrue(url, url.contains("&cpyName=示例科技有限公司&cpyUUID="));

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        WebView view = web.findViewById(R.id.webView);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        // The page's bridge is registered under the name "android". Its methods are called through
        // js() exactly as the page script would call them.
        Object bridge = shadowOf(view).getJavascriptInterface("android");
        js(bridge, "changeNavTitle", "审批详情");
        AppHost.waitUntil("title", () -> "审批详情".equals(((TextView) web.findViewById(R.id.tv_title)).getText().toString()));
        // getPhoneSDK answers with a number, which the test compares as 35.
        assertEquals(35, js(bridge, "getPhoneSDK"));
        // the page asks for a photo: camera, upload to the employee's record, answer to the page's back()
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Asks for the photo dialog with the type "qingjia" and a count of 1. Idling the looper
        // lets the dialog show before its camera button is tapped.
        js(bridge, "showPhotoDialog", "qingjia", 1);
        shadowOf(Looper.getMainLooper()).idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.open_camera_btn));
        takePhoto(web);
        // The upload answer goes back to the page as a "javascript:back(" URL loaded into the
        // WebView; the test waits for it because the upload goes through the backend.
        AppHost.waitUntil("answer to the page", () -> shadowOf(view).getLastLoadedUrl().startsWith("javascript:back("));
        String answer = shadowOf(view).getLastLoadedUrl();
        // The answer must carry both attachUUID and filePath from the upload.
        assertTrue(answer, answer.contains("\"attachUUID\"") && answer.contains("\"filePath\""));
        js(bridge, "callPhone", "4000000000");
        // callPhone starts an intent whose data is the tel: URI for the given number.
        assertEquals("tel:4000000000", shadowOf(web).getNextStartedActivity().getDataString());
        js(bridge, "nativePop");
        // nativePop finishes the web activity, but not at once, so the test waits for it.
        AppHost.waitUntil("page closed", web::isFinishing);

        // a user who is no company's employee gets the binding dialog, which leads to the ID card check
        login(register());
        ShouyeActivity guest = Robolectric.buildActivity(ShouyeActivity.class).setup().get();
        tap(waitForView(guest, R.id.xz_lay_1));
        // The binding dialog is told apart from other dialogs by its go button. The wait covers
        // the dialog showing after an answer from the backend.
        AppHost.waitUntil("binding dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.go) != null);
        // Nothing may start before the user picks the dialog's button.
        assertNull(shadowOf(guest).getNextStartedActivity());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.go));
        Intent bind = shadowOf(guest).getNextStartedActivity();
        assertEquals(RenzhengIDCardActivity.class.getName(), bind.getComponent().getClassName());
        // The ID card screen is opened with category 3; 0 is only getIntExtra's fallback when the
        // extra is absent.
        assertEquals(3, bind.getIntExtra("category", 0));
    }

    /** A freelancer-home banner whose link is for the X5 page opens PacketWebActivity, which loads it. */
    @Test
    public void bannerLinkOpensPacketWebPage() {
        // Builds the intent by hand with the extras that PacketWebActivity reads: url on the
        // backend's web path, a title, hideActionBar 0 and no share button.
        Intent intent = new Intent(app(), PacketWebActivity.class).putExtra("url", sBackend.baseUrl() + "web/packet.html?wxForApp=1&appUUID=u1")
                .putExtra("title", "红包").putExtra("hideActionBar", 0).putExtra("showShare", false);
        PacketWebActivity page = Robolectric.buildActivity(PacketWebActivity.class, intent).setup().get();
        assertEquals("红包", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The view with the id webView is searched for the first WebView under it, because the
        // test does not assume that id is the WebView itself.
        WebView inner = first(page.findViewById(R.id.webView), WebView.class);
        assertEquals(intent.getStringExtra("url"), shadowOf(inner).getLastLoadedUrl());
    }

    /** Entry code (wrong, then right) → entry form with family and card → submitted for review → waiting screen. */
    @Test
    public void onboardingWithCodeFormFamilyAndCards() throws Exception {
        String phone = register();
        // The name is "新人" plus the phone from index 7. For an eleven-digit number that is its
        // last four digits, which keeps names distinct per run.
        String name = "新人" + phone.substring(7);
        // A new ID card number, so this hire does not clash with earlier records on the shared
        // backend.
        String idCard = newIdCard();
        // Hires the person on the backend and gets back the entry code. The contact phone is
        // "13700" plus the phone from index 5: 13912345678 gives "13700345678".
        String code = sBackend.hire("入职测试有限公司", false, name, idCard, "13700" + phone.substring(5));
        // The user must be logged in before the code screen so the code check has a token.
        login(phone);
        File front = jpeg("front.jpg");
        File back = jpeg("back.jpg");
        // The code screen receives the photos and identity data that the ID card step would
        // normally pass on. The photo files are real small JPEGs.
        Intent start = new Intent(app(), EmployeeCodeActivity.class).putExtra("photo_front_path", front.getPath())
                .putExtra("photo_back_path", back.getPath()).putExtra("name", name).putExtra("idNumber", idCard)
                .putExtra("idAddress", "南京市鼓楼区").putExtra("workAddr", "").putExtra("empName", name).putExtra("idCard", idCard);
        EmployeeCodeActivity codeScreen = Robolectric.buildActivity(EmployeeCodeActivity.class, start).setup().get();
        EditText pin = codeScreen.findViewById(R.id.inputcode_editlinear);
        // Types a code that is surely wrong: "111111" if the real code is "000000", otherwise
        // "000000".
        pin.setText(code.equals("000000") ? "111111" : "000000");
        tap(codeScreen.findViewById(R.id.lay_mark));
        // A wrong code shows the inline tip once the backend answers, and starts no screen.
        AppHost.waitUntil("wrong-code tip", () -> codeScreen.findViewById(R.id.lay_tip).getVisibility() == View.VISIBLE);
        assertNull(shadowOf(codeScreen).getNextStartedActivity());
        pin.setText(code);
        tap(codeScreen.findViewById(R.id.lay_mark));
        Intent form = next(codeScreen, "entry form");
        assertEquals(EmployeeEntryActivity.class.getName(), form.getComponent().getClassName());
        String emp = form.getStringExtra("empUUID");
        // The accepted code is saved locally under the employee's uuid, so later visits can find
        // it.
        assertEquals(code, DBService.getEntryCodeByUuid(emp));

        EmployeeEntryActivity entry = Robolectric.buildActivity(EmployeeEntryActivity.class, form).setup().get();
        // The form fills from the backend's entry record, so the test waits until the employee
        // name appears.
        AppHost.waitUntil("entry record", () -> name.equals(text(entry, R.id.tv_employee_name)));
        assertEquals("入职测试有限公司", text(entry, R.id.tv_employee_company));
        tap(entry.findViewById(R.id.lay_mark));
        // Submitting before the marriage status is chosen is refused with this toast.
        assertEquals("请选择婚姻状况", ShadowToast.getTextOfLatestToast());
        tap(entry.findViewById(R.id.lay_hunyin));
        // Confirming the marriage dialog without changing its selection keeps the option shown
        // next. The backend later stores it as marry 1.
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("未婚", text(entry, R.id.tv_personal_merry));
        ((EditText) entry.findViewById(R.id.et_personal_address)).setText("南京市鼓楼区示例路8号");
        ((EditText) entry.findViewById(R.id.et_personal_lianxiren)).setText("王大");
        ((EditText) entry.findViewById(R.id.et_personal_lianxidianhua)).setText("13800001111");
        // family: an incomplete member is refused, a complete one is listed
        ((EditText) entry.findViewById(R.id.et_ralation_name)).setText("王大");
        tap(entry.findViewById(R.id.lay_save));
        // A family member with only a name filled in is refused, and the member fields keep their
        // text.
        assertEquals("请完善当前社会关系", ShadowToast.getTextOfLatestToast());
        ((EditText) entry.findViewById(R.id.et_ralation_ralation)).setText("父亲");
        ((EditText) entry.findViewById(R.id.et_ralation_phone)).setText("13800001111");
        ((EditText) entry.findViewById(R.id.et_ralation_address)).setText("南京市");
        tap(entry.findViewById(R.id.lay_save));
        // A saved member clears the input fields and appears in the list, found here by its
        // relationship text.
        assertEquals("", text(entry, R.id.et_ralation_name));
        assertNotNull("member listed", find(entry.getWindow().getDecorView(), "父亲"));
        ((EditText) entry.findViewById(R.id.et_ralation_name)).setText("李二");
        ((EditText) entry.findViewById(R.id.et_ralation_ralation)).setText("母亲");
        ((EditText) entry.findViewById(R.id.et_ralation_phone)).setText("13800002222");
        ((EditText) entry.findViewById(R.id.et_ralation_address)).setText("南京市");
        // The second member is saved the same way; both relationships are checked on the backend
        // after submission.
        tap(entry.findViewById(R.id.lay_save));
        // cards: the ID card (front and back) and a diploma, each picked on its own screen and uploaded
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GridView cards = entry.findViewById(R.id.grid_card);
        // Position 0 of the card grid opens the ID card screen and position 1 the other-card
        // screen; the view argument is not needed here.
        cards.performItemClick(null, 0, 0);
        // open remembers this request so that finishCard can return the card screen's result
        // against the same intent.
        EmployeeAddIdCardActivity idScreen = open(entry, EmployeeAddIdCardActivity.class);
        pickImage(idScreen, R.id.card_right, jpeg("id-front.jpg"));
        pickImage(idScreen, R.id.card_back, jpeg("id-back.jpg"));
        finishCard(entry, idScreen);
        // Two pictures (front and back) in the record after this upload. After the final
        // submission the test expects four.
        AppHost.waitUntil("ID card uploaded", () -> entryRecord(emp, idCard).getAsJsonArray("idCardPicture").size() == 2);
        // Called only after the ID card upload is done, because sOpenedFor holds one request at a
        // time and the next open replaces it.
        cards.performItemClick(null, 1, 1);
        EmployeeAddOtherCardActivity diploma = open(entry, EmployeeAddOtherCardActivity.class);
        pickImage(diploma, R.id.card_right, jpeg("diploma.jpg"));
        finishCard(entry, diploma);
        AppHost.waitUntil("diploma uploaded", () -> entryRecord(emp, idCard).getAsJsonArray("diploma").size() == 1);

        tap(entry.findViewById(R.id.lay_mark));
        // Submission finishes with the success toast, after which the record is read back from the
        // backend.
        AppHost.waitUntil("submitted", () -> "提交入职资料成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject record = entryRecord(emp, idCard);
        // entryState 2 is the state the record reaches after submission, as the later waiting
        // screen and review confirm.
        assertEquals(2, record.get("entryState").getAsInt());
        assertEquals("南京市鼓楼区示例路8号", record.get("address").getAsString());
        assertEquals("王大", record.get("exigenceLinkMan").getAsString());
        assertEquals(1, record.get("marry").getAsInt());
        List<String> relations = new ArrayList<>();
        // The relationships are sorted before comparing, so the order in which the backend lists
        // members does not matter.
        for (JsonElement member : record.getAsJsonArray("familys")) relations.add(member.getAsJsonObject().get("relationship").getAsString());
        Collections.sort(relations);
        assertEquals(Arrays.asList("母亲", "父亲"), relations);
        assertEquals(4, record.getAsJsonArray("idCardPicture").size());

        // coming back with the code while HR reviews: the waiting screen
        EmployeeCodeActivity again = Robolectric.buildActivity(EmployeeCodeActivity.class, start).setup().get();
        ((EditText) again.findViewById(R.id.inputcode_editlinear)).setText(code);
        // Entering the same code again while the record awaits review starts the waiting screen
        // instead of the form.
        tap(again.findViewById(R.id.lay_mark));
        Intent wait = next(again, "waiting screen");
        EmployeeWaitingActivity waiting = Robolectric.buildActivity(EmployeeWaitingActivity.class, wait).setup().get();
        assertEquals("正在审核中", text(waiting, R.id.tv_tip));
        // Approving on the backend returns 1. getIsBind then reports the user as bound.
        assertEquals(1, sBackend.review(phone, true, ""));
        assertEquals("1", api("getIsBind", token()).get("state").getAsString());
    }

    /** Clock-in with the location and a photo (refused without one); the calendar page gets the location. */
    @Test
    public void clockInWithPhotoAndLocation() throws Exception {
        // These properties supply the location that the test expects to see in the sign dialog and
        // in the calendar URL. They are set before the employee logs in and cleared in finally so
        // later tests do not see them.
        System.setProperty("bdhr.location.lat", "32.0603");
        System.setProperty("bdhr.location.lng", "118.7969");
        System.setProperty("bdhr.location.address", "江苏省南京市鼓楼区示例路8号");
        try {
            // The true argument sets the company up with the photo rule, so clock-in needs a
            // picture.
            employee("拍照打卡有限公司", true);
            KaoqinActivity kaoqin = openKaoqin();
            tap(kaoqin.findViewById(R.id.lay_shangban));
            SignDialog sign = (SignDialog) ShadowDialog.getLatestDialog();
            assertEquals("江苏省南京市鼓楼区示例路8号", ((TextView) sign.findViewById(R.id.tv_address)).getText().toString());
            tap(sign.findViewById(R.id.btn_sign));
            // Signing without a photo is refused with a toast and the dialog stays open.
            assertEquals("请先拍照", ShadowToast.getTextOfLatestToast());
            assertTrue(sign.isShowing());
            shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // External storage is set as mounted so the camera has somewhere to save its file.
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the phone's storage
            tap(sign.findViewById(R.id.iv_pic));
            takePhoto(kaoqin);
            tap(sign.findViewById(R.id.btn_sign));
            // The clock-in result comes from the backend, so the test waits for the tip text to
            // change.
            AppHost.waitUntil("clocked in", () -> "上班已打卡".equals(text(kaoqin, R.id.tip_shangban)));
            JsonObject day = api("getEmpWorkTime", token(), "empUUID", DBService.getCurrentAccount(app()).getEmpUUID()).getAsJsonObject("workTimeSet");
            assertEquals(1, day.get("toWorkTimeState").getAsInt());
            assertEquals(0, day.get("offWorkTimeState").getAsInt());
            // The shown time is compared with toSignTime from the backend's record, read once just
            // above.
            AppHost.waitUntil("sign time shown", () -> day.get("toSignTime").getAsString().equals(text(kaoqin, R.id.time_shangban)));
            tap(kaoqin.findViewById(R.id.rili));
            String calendar = shadowOf(kaoqin).getNextStartedActivity().getStringExtra("url");
            // The calendar page URL starts with YUELI_URL and carries longitude, then latitude,
            // then the address taken from the properties above.
            assertTrue(calendar, calendar.startsWith(Constant.YUELI_URL) && calendar.contains("&longitude=118.7969&latitude=32.0603&address=江苏省南京市"));
        } finally {
            System.clearProperty("bdhr.location.lat");
            System.clearProperty("bdhr.location.lng");
            System.clearProperty("bdhr.location.address");
        }
    }

    /** Without a photo rule, clock-in and clock-out save at once; a shift already clocked is shown done and not sent again. */
    @Test
    public void clockInAndOutWithoutPhoto() throws Exception {
        // Without the photo rule, tapping the shift clocks in at once with no dialog or camera.
        employee("免拍照有限公司", false);
        String emp = DBService.getCurrentAccount(app()).getEmpUUID();
        KaoqinActivity kaoqin = openKaoqin();
        // The start time "09:00" is the shift time the test expects the backend to give for this
        // company.
        assertEquals("09:00", text(kaoqin, R.id.time_shangban));
        tap(kaoqin.findViewById(R.id.lay_shangban));
        AppHost.waitUntil("clocked in", () -> "上班已打卡".equals(text(kaoqin, R.id.tip_shangban)));
        // A newly built screen must load the already-clocked state from the backend and show it as
        // done.
        KaoqinActivity later = Robolectric.buildActivity(KaoqinActivity.class).setup().get();
        AppHost.waitUntil("state loaded", () -> "上班已打卡".equals(text(later, R.id.tip_shangban)));
        tap(later.findViewById(R.id.lay_xiaban));
        DialogFragment early = (DialogFragment) later.getFragmentManager().findFragmentByTag("dialogment");
        // The test passes whatever the time of day: the confirmation is answered only when it
        // appears.
        if (early != null) { // before the off-work time the app asks first
            assertEquals("下班时间未到，是否确定打卡?", ((TextView) early.getDialog().findViewById(R.id.tv_content)).getText().toString());
            tap(early.getDialog().findViewById(R.id.bt_ok));
        }
        AppHost.waitUntil("clocked out", () -> "下班已打卡".equals(text(later, R.id.tip_xiaban)));
        // Both shift states are 1 on the backend after clocking in and out.
        JsonObject day = api("getEmpWorkTime", token(), "empUUID", emp).getAsJsonObject("workTimeSet");
        assertEquals(1, day.get("toWorkTimeState").getAsInt());
        assertEquals(1, day.get("offWorkTimeState").getAsInt());
    }

    /** Salary and social-security queries open the H5 pages with the employee's identity; a set gesture lock is asked first. */
    @Test
    public void salaryAndSocialSecurityQueries() throws Exception {
        // Keeps the phone so paySalary below can target this employee.
        String phone = employee("薪资测试有限公司", false);
        Account me = DBService.getCurrentAccount(app());
        ShouyeActivity home = Robolectric.buildActivity(ShouyeActivity.class).setup().get();
        Intent salary = menu(home, "薪资查询");
        assertEquals(SalaryWebViewActivity.class.getName(), salary.getComponent().getClassName());
        String url = salary.getStringExtra("url");
        // The salary URL is compared exactly, so the parameter order and the absence of any
        // encoding are part of what is checked.
        assertEquals("https://payslip.hrservice.example/pages/salay/index/index?empName=" + me.getShowName() + "&idCard=" + me.getIdCard()
                + "&appUUID=" + me.getUuid() + "&empUUID=" + me.getEmpUUID(), url);
        // The show name begins with the prefix AppDriver.employee gives hired people; this guards
        // the URL check against an empty name.
        assertTrue(me.getShowName().startsWith("员工"));
        SalaryWebViewActivity page = Robolectric.buildActivity(SalaryWebViewActivity.class, salary).setup().get();
        assertEquals("薪资查询", text(page, R.id.tv_title));
        WebView view = page.findViewById(R.id.webView);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        // setNativeTitle from the page changes the native title bar, but only after a hop back to
        // the UI thread, hence the wait.
        js(shadowOf(view).getJavascriptInterface("android"), "setNativeTitle", "2024年3月工资条");
        AppHost.waitUntil("page title", () -> "2024年3月工资条".equals(text(page, R.id.tv_title)));

        Intent social = menu(home, "社保查询");
        // The social-security URL is SOCIAL_SECURITY_URL with appUUID and then empUUID.
        assertEquals(Constant.SOCIAL_SECURITY_URL + "?appUUID=" + me.getUuid() + "&empUUID=" + me.getEmpUUID(), social.getStringExtra("url"));

        // With the gesture-lock flag set, the menu first opens ShoushiLoginActivity for a result.
        // The salary page opens only after RESULT_OK. The flag is reset in finally so a failing
        // assert does not leave the lock on.
        SecureSharedPreferences.putInt("hasShoushiMima", 1);
        try {
            clickMenu(home, "薪资查询");
            ShadowActivity.IntentForResult lock = forResult(home);
            assertEquals(ShoushiLoginActivity.class.getName(), lock.intent.getComponent().getClassName());
            shadowOf(home).receiveResult(lock.intent, Activity.RESULT_OK, null);
            assertEquals(url, next(home, "salary after the lock").getStringExtra("url"));
        } finally {
            SecureSharedPreferences.putInt("hasShoushiMima", 0);
        }

        // the native payslip list and detail (nothing in the app opens them; the list screen has no list view)
        sBackend.paySalary(phone, "2024-03", "6520.5");
        SalaryListActivity list = Robolectric.buildActivity(SalaryListActivity.class).setup().get();
        // Asks for page 1 with 10 rows; mSalaries stays null until the answer is in, which is what
        // the wait polls for.
        list.gainSalaryListData(1, 10);
        AppHost.waitUntil("salary list", () -> ReflectionHelpers.getField(list, "mSalaries") != null);
        List<Salary> rows = ReflectionHelpers.getField(list, "mSalaries");
        assertEquals(1, rows.size());
        assertEquals("2024-03", rows.get(0).getPaytime());
        // The detail screen takes a SalaryDetail built here from the list row, so it shows exactly
        // these fields.
        SalaryDetail slip = new SalaryDetail();
        slip.setEmpname(me.getShowName());
        slip.setShfgz(rows.get(0).getShfgz());
        slip.setBaseSalary("null");
        SalaryDetailActivity detail = Robolectric.buildActivity(SalaryDetailActivity.class, new Intent().putExtra("salaryDetail", slip)).setup().get();
        assertEquals(me.getShowName(), text(detail, R.id.tv_name));
        // The amount "6520.5" is shown with a thousands separator and two decimals: "6,520.50".
        assertEquals("6,520.50", text(detail, R.id.tv_shfgz));
        // A base salary given as the string "null" is shown as "0.00".
        assertEquals("0.00", text(detail, R.id.tv_base_salary));
    }

    /** A task HR sends shows in the messages; the employee opens and receives it, once. */
    @Test
    public void receiveEmployeeTask() throws Exception {
        String phone = employee("任务测试有限公司", false);
        // Assigns a task to this employee on the backend and returns its uuid, which the opened
        // task page must carry.
        String task = sBackend.assignTask(phone, "周六门店开业支援", "300");
        // The message list is opened for message type "6", built from JSON so the bean gets the
        // same fields a server answer would give it.
        XiaoxiMainItem.MsgTypeInfoBean kind = new Gson().fromJson("{\"msgType\":\"6\",\"topic\":\"用工单\"}", XiaoxiMainItem.MsgTypeInfoBean.class);
        XiaoxiListActivity messages = Robolectric.buildActivity(XiaoxiListActivity.class, new Intent().putExtra("item", kind)).setup().get();
        RecyclerView rows = messages.findViewById(R.id.recyclerView);
        // Rows appear only after the list loads from the backend.
        AppHost.waitUntil("task message", () -> rows.getChildCount() > 0);
        tap(rows.getChildAt(0));
        Intent open = next(messages, "task page");
        assertEquals(task, open.getStringExtra("taskUUID"));
        RecruitTaskDetailActivity detail = Robolectric.buildActivity(RecruitTaskDetailActivity.class, open).setup().get();
        assertEquals("周六门店开业支援", text(detail, R.id.title));
        // The price loads from the backend after the screen opens; the title is already there from
        // the intent.
        AppHost.waitUntil("task loaded", () -> "300".equals(text(detail, R.id.price)));
        assertEquals("发布方：任务测试有限公司", text(detail, R.id.publish));
        tap(detail.findViewById(R.id.image));
        DialogFragment confirm = (DialogFragment) detail.getFragmentManager().findFragmentByTag("dialogment");
        tap(confirm.getDialog().findViewById(R.id.bt_ok));
        // Receiving sets taskStatus to 2 on the backend; the wait covers the request after the
        // confirmation.
        AppHost.waitUntil("received", () -> api("emp/getEmpTaskInfo", token(), "taskUUID", task).get("taskStatus").getAsInt() == 2);
        // once received, tapping asks nothing more
        RecruitTaskDetailActivity reopened = Robolectric.buildActivity(RecruitTaskDetailActivity.class, open).setup().get();
        AppHost.waitUntil("task loaded", () -> "300".equals(text(reopened, R.id.price)));
        // A reloaded page shows the received label, and tapping it opens no confirmation.
        assertEquals("已接收", text(reopened, R.id.tv_image_word));
        tap(reopened.findViewById(R.id.image));
        assertNull(reopened.getFragmentManager().findFragmentByTag("dialogment"));
    }

    // ------------------------------------------------------------------ helpers

    private static String token() {
        // Returns "" and not null when no token is stored, so api calls always get a string.
        return SecureSharedPreferences.getString("taken", "");
    }

    /** The first view of this type under root (root included). */
    private static <T extends View> T first(View root, Class<T> type) {
        // Depth-first search that checks root before its children and returns the first match in
        // child order, or null if none is found.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = first(((ViewGroup) root).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** A small JPEG in the app's files (a photo on the phone). */
    private static File jpeg(String name) throws Exception {
        // Stored under the app's files directory so the file exists and can be read through a file
        // Uri.
        File f = new File(app().getFilesDir(), name);
        writeJpeg(f);
        return f;
    }

    private static void writeJpeg(File f) throws Exception {
        // A 64 by 48 bitmap filled with one colour and compressed as JPEG at quality 90 gives a
        // small real image file that decoders accept.
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /**
     * The camera: the app's CameraActivity (started for a result by the caller) takes the shot; the
     * picture the lens saw is written into its file (Robolectric's camera delivers no bytes), and the
     * result goes back to the caller.
     */
    private static void takePhoto(Activity caller) throws Exception {
        // The caller must already have started CameraActivity for a result; forResult returns that
        // request, checked on the next line.
        ShadowActivity.IntentForResult req = forResult(caller);
        assertEquals(CameraActivity.class.getName(), req.intent.getComponent().getClassName());
        CameraActivity cam = Robolectric.buildActivity(CameraActivity.class, req.intent).setup().get();
        tap(cam.findViewById(R.id.tv_take));
        assertTrue(cam.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cam).getResultCode());
        // The camera saves to pic.jpg in the external files directory; the file must already exist
        // before the test writes into it.
        File pic = new File(cam.getExternalFilesDir(null), "pic.jpg");
        assertTrue(pic.exists());
        writeJpeg(pic);
        // The result is sent against the original request intent so the caller matches it to its
        // own request code, and the looper is idled so the caller handles it before returning.
        shadowOf(caller).receiveResult(req.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view that opens the picker and chooses this image in it. */
    private static void pickImage(Activity screen, int viewId, File image) {
        tap(screen.findViewById(viewId));
        ShadowActivity.IntentForResult req = forResult(screen);
        // The picker request must be ACTION_GET_CONTENT. The chosen image is returned as a file
        // Uri in the result's data.
        assertEquals(Intent.ACTION_GET_CONTENT, req.intent.getAction());
        shadowOf(screen).receiveResult(req.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    /** The screen the caller opened for a result. */
    private static <T extends Activity> T open(Activity caller, Class<T> type) {
        ShadowActivity.IntentForResult req = forResult(caller);
        assertEquals(type.getName(), req.intent.getComponent().getClassName());
        // Stored so that finishCard can answer this same request. Only one card screen can be open
        // at a time through these helpers.
        sOpenedFor = req;
        return Robolectric.buildActivity(type, req.intent).setup().get();
    }

    /** Taps the card screen's 完成 and hands its result to the entry form. */
    private static void finishCard(Activity entry, Activity card) {
        // lay_del is the completion control here; the card screen must finish and set its result.
        tap(card.findViewById(R.id.lay_del));
        assertTrue(card.isFinishing());
        ShadowActivity.IntentForResult req = sOpenedFor;
        // Passes on the card screen's own result code and intent, so the entry form receives what
        // the card screen actually returned.
        shadowOf(entry).receiveResult(req.intent, shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
    }

    private static JsonObject entryRecord(String emp, String idCard) {
        // Reads the backend's entry record for this ID card and employee uuid with the current
        // token; the tests poll it to see uploads and the submission land.
        return api("empEntryRegister", token(), "idCard", idCard, "empUUID", emp);
    }

    private static Intent menu(ShouyeActivity home, String name) {
        // clickMenu taps the named home menu entry, and next returns the intent that tap started,
        // using the name as the label.
        clickMenu(home, name);
        return next(home, name);
    }

    /** 考勤打卡 from the employee home: the attendance screen once today's times are shown. */
    private static KaoqinActivity openKaoqin() {
        ShouyeActivity home = Robolectric.buildActivity(ShouyeActivity.class).setup().get();
        // startTime becomes non-empty once the home screen has the work times, and the attendance
        // menu needs them.
        AppHost.waitUntil("work times", () -> !"".equals(ReflectionHelpers.getField(home, "startTime")));
        Intent intent = menu(home, "考勤打卡");
        assertEquals(KaoqinActivity.class.getName(), intent.getComponent().getClassName());
        KaoqinActivity kaoqin = Robolectric.buildActivity(KaoqinActivity.class, intent).setup().get();
        // The shift row becomes clickable only once today's times are loaded, so tapping earlier
        // would do nothing.
        AppHost.waitUntil("today's times", () -> kaoqin.findViewById(R.id.lay_shangban).isClickable());
        return kaoqin;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Object js(Object bridge, String name, Object... args) throws Exception {
        // Searches the public methods, inherited ones included, for the first one with this name
        // and argument count. Primitive parameters accept boxed arguments through invoke.
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                return m.invoke(bridge, args);
            }
        }
        // Fails the test when the bridge has no method with this name and argument count.
        throw new AssertionError("no bridge method " + name);
    }

    private static View waitForView(Activity a, int id) {
        // Polls the main looper until the view exists, then looks it up once more to return it.
        AppHost.waitUntil("view " + id, () -> a.findViewById(id) != null);
        return a.findViewById(id);
    }

    /** Registers a new phone with the backend (SMS code, then registApp). */
    private static String register() {
        // Numbers get the "139" prefix in this class, apart from the "137" used by other tests.
        return AppDriver.register("139", PWD);
    }

    /** Logs in through LoginActivity as a user does; returns once the tab host is opened. */
    private static void login(String phone) {
        // Returns only once the tab host is open, so the stored account and token are in place for
        // the next step.
        loginToTabHost(phone, PWD);
    }

    /** A new user whom HR hires at the company and who onboards (AppDriver.employee), then logged in through the app. */
    private static String employee(String company, boolean photo) {
        // Hires and onboards a new user through AppDriver with or without the photo rule, then
        // logs in. The empUUID check makes sure the stored account is an employee before the test
        // continues.
        String phone = AppDriver.employee("139", PWD, company, photo);
        login(phone);
        assertNotNull(DBService.getCurrentAccount(app()).getEmpUUID());
        return phone;
    }
}

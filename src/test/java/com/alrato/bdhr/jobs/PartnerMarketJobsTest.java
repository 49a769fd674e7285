package com.alrato.bdhr.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alrato.bdhr.R;
import com.alrato.bdhr.bean.BaseBean;
import com.alrato.bdhr.bean.Code;
import com.alrato.bdhr.database.DBService;
import com.alrato.bdhr.host.AppHost;
import com.alrato.bdhr.mvpview.activity.LoginActivity;
import com.alrato.bdhr.mvpview.activity.MTabActivity;
import com.alrato.bdhr.retrofitrxjava.Action1;
import com.alrato.bdhr.retrofitrxjava.HttpInterface;
import com.alrato.bdhr.uhehuo.activity.UhehuoHomePageActivity;
import com.alrato.bdhr.uhehuo.activity.UhehuoMainNiceActivity;
import com.alrato.bdhr.utils.MD5Utils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J21–J23, J27: the partner marketplace as a logged-in partner uses it. */
@RunWith(RobolectricTestRunner.class)
public class PartnerMarketJobsTest {
    private static final String PWD = "pass1234";
    private static final Random RND = new Random();
    private static BackendServer sServer;

    @BeforeClass
    public static void backend() {
        sServer = AppHost.backend();
    }

    /** J21: the partner home lists open demands, switches to the partner list, and the avatar opens my page. */
    @Test
    public void partnerHomeListsDemandsAndPartners() {
        String phone = newUser();
        login(phone);
        UhehuoMainNiceActivity home = Robolectric.buildActivity(UhehuoMainNiceActivity.class, new Intent()).setup().get();
        AppHost.waitUntil("demand list", () -> findText(home, "门店装修项目合伙人") != null);
        home.findViewById(R.id.lay_tigong).performClick();
        AppHost.waitUntil("partner list", () -> findText(home, "TA可担任「电工」") != null);
        home.findViewById(R.id.iv_right).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(UhehuoHomePageActivity.class.getName(), next.getComponent().getClassName());
    }

    // ------------------------------------------------------------------ helpers

    /** Registers a new account with the calls ZhuceActivity makes (SMS code, then registApp); returns its phone. */
    private static String newUser() {
        String phone = "147" + String.format("%08d", RND.nextInt(100_000_000));
        Box<Code> code = new Box<>();
        HttpInterface.getInstance().getSMSValidCode(phone, "1", MD5Utils.GetMD5Code(phone + "1" + "YOUR_SIGN_SALT"), code, code.err());
        code.await("SMS code");
        Box<BaseBean> reg = new Box<>();
        HttpInterface.getInstance().registApp("u" + phone, phone, PWD, sServer.lastSmsCode(phone), "", "", reg, reg.err());
        assertEquals("0", reg.await("register").getState());
        return phone;
    }

    /** Logs in through LoginActivity as the user would; ends with the tab host started. */
    private static void login(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(PWD);
        click(login.findViewById(R.id.image_check));
        click(login.findViewById(R.id.lay_login));
        AppHost.waitUntil("login", () -> {
            Intent i = shadowOf(login).peekNextStartedActivity();
            return i != null && MTabActivity.class.getName().equals(i.getComponent().getClassName());
        });
        assertEquals(phone, DBService.getCurrentAccount(login).getPhone());
    }

    /** performClick, then lets the main looper run (ButterKnife debounces until the next frame). */
    private static void click(View v) {
        assertNotNull(v);
        assertTrue(v.performClick());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The first TextView under the activity whose text contains the given text, or null. */
    private static TextView findText(Activity a, String text) {
        return findText(a.getWindow().getDecorView(), text);
    }

    private static TextView findText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the list row (RecyclerView item) that shows the text. */
    private static void clickRow(Activity a, String text) {
        View v = findText(a, text);
        assertNotNull("row " + text, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        click(v);
    }

    /** A callback that keeps the answer (or the error) for the test to wait on. */
    private static final class Box<T> extends Action1<T> {
        private volatile T mValue;
        private volatile Throwable mError;
        private volatile boolean mDone;

        @Override
        public void call(T t) {
            mValue = t;
            mDone = true;
        }

        Action1<Throwable> err() {
            return new Action1<Throwable>() {
                @Override
                public void call(Throwable t) {
                    mError = t;
                    mDone = true;
                }
            };
        }

        T await(String what) {
            AppHost.waitUntil(what, () -> mDone);
            if (mError != null) throw new AssertionError(what, mError);
            return mValue;
        }
    }
}

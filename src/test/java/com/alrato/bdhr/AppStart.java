/*
 * Runs the app from its launcher activity under Robolectric and follows each activity it starts
 * until one is an ActivityGroup, the tab host. At each screen it advances the main looper's clock
 * while waiting for a new start. If nothing starts, it treats the screen as the guide, jumps to
 * its last page and clicks its enter button. Every activity it opens, and the final host, is laid
 * out at 480x800, drawn and saved as a numbered PNG.
 */
package com.alrato.bdhr;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.alrato.bdhr.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start example (README: mvn -B test -Dtest=AppStart). It does the host's part only: starts the
 * backend stand-in, launches the manifest's launcher activity, lets the splash run, taps the guide's
 * enter button as a user would, and follows each screen the app opens up to the tab host. Each
 * activity is printed and its window written to screens/NN-Name.png in the build directory (the pom's build.dir).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Counts screenshots taken so far; it numbers the file names so they sort in the order the
     * screens opened.
     */
    private int mShot;

    /**
     * Calls AppHost.backend() once before the test and prints its base URL.
     */
    @org.junit.BeforeClass
    public static void startBackend() {
        System.out.println("backend stand-in at " + AppHost.backend().baseUrl());
    }

    @Test
    public void start() throws Exception {
        // The intent the package manager gives for the manifest's launcher activity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity current = open(launch);
        // Follows at most six screens. It stops early once an ActivityGroup is open.
        for (int step = 0; step < 6 && !(current instanceof ActivityGroup); step++) {
            Intent next = null;
            // Polls up to 50 times, moving the app's clock 100 ms each time, so a screen gets 5
            // seconds of app time to start the next one.
            for (int i = 0; i < 50 && next == null; i++) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(current).getNextStartedActivity();
            }
            if (next == null) {
                // the guide: swipe to its last page as a user would, then tap its enter button
                android.support.v4.view.ViewPager pager = current.findViewById(R.id.vp_content);
                if (pager != null) {
                    // Jumps to the last guide page without animation, then runs the looper so the
                    // page's views are in place.
                    pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
                    ShadowLooper.idleMainLooper();
                }
                View enter = current.getWindow().getDecorView().findViewById(R.id.guide_ib_start);
                // A screen that starts nothing and has no enter button fails the test with its
                // class name.
                if (enter == null) {
                    throw new AssertionError(current.getClass().getSimpleName() + " opened nothing");
                }
                System.out.println("  tap " + ((android.widget.TextView) enter).getText());
                enter.performClick();
                // The click starts the activity synchronously, so the started intent is read
                // straight away without waiting.
                next = shadowOf(current).getNextStartedActivity();
            }
            current = open(next);
        }
        // If six screens pass without reaching an ActivityGroup, this cast throws
        // ClassCastException.
        ActivityGroup host = (ActivityGroup) current;
        // The host embeds its tab activity asynchronously, so the test waits until one is current.
        AppHost.waitUntil("home tab", () -> host.getLocalActivityManager().getCurrentActivity() != null);
        // Gives the home tab one second of app time to load before it is printed and drawn.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity home = host.getLocalActivityManager().getCurrentActivity();
        System.out.println("  home tab: " + home.getClass().getName());
        shot(host);
    }

    private Activity open(Intent intent) throws Exception {
        // Loads the activity class from the intent's component name, so any screen the app starts
        // can be built.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through creation to a resumed, visible state.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("opened " + type.getName());
        shot(activity);
        return activity;
    }

    private void shot(Activity activity) throws Exception {
        // Runs pending main-looper work first so posted UI updates appear in the image.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // Measures and lays out the decor view at a fixed 480x800 size so each screenshot has the
        // same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Written under the build.dir system property, or under target when it is unset.
        File dir = new File(System.getProperty("build.dir", "target"), "screens");
        dir.mkdirs();
        // The counter is incremented before use, so the third shot is named 03 followed by the
        // activity's simple name and .png.
        File file = new File(dir, String.format("%02d-%s.png", ++mShot, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screen: " + file);
    }
}

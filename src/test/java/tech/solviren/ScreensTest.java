/*
 * Robolectric tests that open each screen, check the text it shows and the single interstitial
 * logged under the "Ads" tag, and check which activity it starts next. The splash test also waits
 * in real time for its launch and checks that a destroyed splash starts nothing.
 */
package tech.solviren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private Activity open(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Running the main looper's queued tasks lets the posted ad load finish before any
        // assertion reads the log.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void assertInterstitialShown(String adUnitId) {
        // Exactly one "Ads" log entry is required, so a screen that shows the interstitial twice
        // or never fails here.
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        assertEquals("interstitial shown: " + adUnitId, ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void splashShowsModelAndInterstitialThenOpensFirstPage() throws Exception {
        Activity splash = open(MainActivity.class);
        assertEquals(Build.MODEL, text(splash, R.id.tv2));
        assertInterstitialShown("ca-app-pub-0000000000000000/1111111111");
        // A second splash is built and destroyed at once, so the check after the sleep can confirm
        // that a destroyed splash starts no activity.
        Activity left = Robolectric.buildActivity(MainActivity.class).setup().destroy().get();
        Intent next = null;
        // Polls every 100 ms for at most 200 tries, about 20 seconds of real time, and stops as
        // soon as the splash has started an activity.
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("MaActivity not opened", next);
        assertEquals(MaActivity.class.getName(), next.getComponent().getClassName());
        Thread.sleep(2000);
        assertEquals(null, shadowOf(left).getNextStartedActivity());
        System.out.println("Splash showed " + Build.MODEL + ", then opened " + next.getComponent().getClassName());
    }

    private void assertPage(Class<? extends Activity> page, String text, String adUnitId, Class<?> next) {
        Activity activity = open(page);
        assertEquals(text, text(activity, R.id.textView));
        assertInterstitialShown(adUnitId);
        ArrayList<View> buttons = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(buttons, "Next", View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches case-insensitively on contained text, so this clicks the first
        // view containing "Next". If no view matches, get(0) throws.
        buttons.get(0).performClick();
        assertEquals(next.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstPageShowsItsTextAndOpensSecond() {
        assertPage(MaActivity.class, "The first page.\nIt is read line by line.\n",
                "ca-app-pub-0000000000000000/2222222222", Ma2Activity.class);
    }

    @Test
    public void secondPageShowsItsTextAndOpensThird() {
        assertPage(Ma2Activity.class, "The second page.\nIts lines stay apart.\n",
                "ca-app-pub-0000000000000000/1111111111", Ma3Activity.class);
    }

    @Test
    public void thirdPageShowsItsText() {
        assertEquals("The third page.\nThe last one.\n", text(open(Ma3Activity.class), R.id.textView));
    }
}

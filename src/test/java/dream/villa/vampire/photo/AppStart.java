/*
 * Runs the app as a launcher would, inside Robolectric and against a local AdsService, then dumps
 * the resulting view tree to standard output. start() brings up the service on a free port,
 * publishes its address through the ads.service.url property, resolves and starts the manifest's
 * launcher activity, and pumps the main looper so network answers reach the screen before
 * printing. runLooper and print are static because the other tests reuse them.
 */
package dream.villa.vampire.photo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import adsservice.AdsService;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not part of the test run): starts the ads service stand-in on
 * 127.0.0.1, points the app at it, starts the manifest's launcher activity as Android would, runs
 * the main looper and prints each visible view with its words.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which service.port() then reports.
        AdsService service = AdsService.start(0, new File("stubs/ads-service/apps.json"));
        // Set before the activity is built, so the screen's first requests already go to this
        // port.
        System.setProperty("ads.service.url", "http://127.0.0.1:" + service.port() + "/");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first match and throws if the manifest has none; AppStartTest checks that
        // there is exactly one.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist when print walks them.
        Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        runLooper(3000);
        System.out.println("== " + info.activityInfo.name);
        print(activity.getWindow().getDecorView(), "");
        service.stop();
    }

    /** Lets the main looper deliver what the network threads answered. */
    public static void runLooper(long millis) throws InterruptedException {
        // The loop ends on wall-clock time and each round sleeps 25 ms, so runLooper(3000) makes
        // at most about 120 rounds; each round also advances the looper's clock 25 ms so delayed
        // posts run.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            Thread.sleep(25);
        }
    }

    static void print(View view, String indent) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The id gets a name only when it is positive and its top byte is 0x7f; other views print
        // without a "#" part.
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
        // Only TextView and its subclasses, such as Button, print their text in quotes.
        String words = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + words);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level down adds two spaces of indent.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}

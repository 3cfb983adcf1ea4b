/*
 * Drives the app's ad features end to end inside Robolectric against a local AdsService: the main
 * screen's grid, the exit and more-apps dialogs, the settings grid, AdsTracker, the download
 * report and the privacy button. Each test starts with a fresh service whose address goes into the
 * ads.service.url property, and with an empty AdItem list. Tests then wait on the main looper
 * until lists fill or the service records a request, and read lastForm, clicks and downloads to
 * see what the app sent. serveBadly swaps in a small HttpServer to feed malformed answers.
 */
package dream.villa.vampire.photo.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import adsservice.AdsService;
import dream.villa.vampire.photo.AppStart;
import dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils.AdItem;
import dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils.AdsTracker;
import dream.villa.vampire.photo.R;
import dream.villa.vampire.photo.activity.MainActivity;
import dream.villa.vampire.photo.activity.SettingsActivity;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ads jobs against the ads service stand-in (and a small bad service), through the app's screens. */
@RunWith(RobolectricTestRunner.class)
public class AdsServiceTest {
    /**
     * Every store link the tests expect starts with this text and ends with the entry's package
     * suffix, for example lanternweather.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.example.";
    /**
     * The app names apps.json serves, in list order; row i of each list shows NAMES[i].
     */
    static final String[] NAMES = {"Moonlit Notes", "Pebble Puzzle", "Lantern Weather", "Fern Recipes"};

    AdsService service;
    HttpServer bad;
    /**
     * Counts every answer the bad server sent during the test; the failure test expects two more
     * per round.
     */
    final AtomicInteger badAnswers = new AtomicInteger();

    @Before
    public void startService() throws Exception {
        service = AdsService.start(0, new File("stubs/ads-service/apps.json"));
        System.setProperty("ads.service.url", service.url());
        // AdItem's list is static, so it is emptied to keep one test's entries out of the next.
        AdItem.setItems(new ArrayList<>());
    }

    @After
    public void stopServices() {
        service.stop();
        // Cleared so that no later code picks up the address of a stopped service.
        System.clearProperty("ads.service.url");
        if (bad != null) {
            bad.stop(0);
        }
    }

    /** Points the app at a service whose getad.php answers body (other pages: 404). */
    void serveBadly(String body) throws Exception {
        // Port 0 picks a free port; only /getad.php has a handler, so every other path, such as
        // the click or download report, gets the server's 404.
        bad = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        bad.createContext("/getad.php", exchange -> {
            byte[] bytes = body.getBytes(UTF_8);
            // The length given is the byte count of the UTF-8 body, which can differ from its
            // character count.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            // Counted only after the body has been written and closed, so a waiting test sees a
            // fully sent answer.
            badAnswers.incrementAndGet();
        });
        bad.start();
        System.setProperty("ads.service.url", "http://127.0.0.1:" + bad.getAddress().getPort() + "/");
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 25 ms, about five seconds in all, before the final check gives up.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            AppStart.runLooper(25);
        }
        // Checked once more after the loop, so a timeout fails here rather than at some later,
        // less clear assertion.
        assertTrue(done.getAsBoolean());
    }

    static int count(AdapterView<?> list) {
        // A list whose adapter was never set counts as empty, which is how the failure tests see
        // an unfilled grid.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    static String opened(Activity activity) {
        // Each call takes the next started intent off the activity's queue; with none queued,
        // getDataString fails with a NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getDataString();
    }

    static ListView dialogList() {
        // Both dialogs use the same list id, so this finds the list of whichever dialog opened
        // last.
        return ShadowDialog.getLatestDialog().findViewById(R.id.list_adsview_backdialog);
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Test
    public void exitDialogListsAppsAndItsButtonsWork() throws Exception {
        MainActivity main = main();
        GridView grid = main.findViewById(R.id.gridview_ads);
        // Waiting for the grid first means the app has its entries before back opens the exit
        // dialog.
        waitFor(() -> count(grid) == 4);
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialogList();
        // Also waits for the first row's icon, so icon loading has finished before the rows are
        // read.
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0
                && ((ImageView) list.getChildAt(0).findViewById(R.id.appicon)).getDrawable() != null);
        assertEquals(4, count(list));
        // Each list asks with its own adtype: 3 for the main grid, 4 for the exit dialog, 6 for
        // more-apps and 7 for AdsTracker.
        assertEquals("4", service.lastForm("getad.php").get("adtype"));
        for (int i = 0; i < 4; i++) {
            assertEquals(NAMES[i], ((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.txt_grid_appname)).getText().toString());
        }
        // Position 2 is the third entry, so its link ends in lanternweather.
        list.performItemClick(null, 2, 2);
        assertEquals(STORE + "lanternweather", opened(main));
        dialog.findViewById(R.id.btn_no_backadsdialog).performClick();
        // No closes the dialog and leaves the main screen running.
        assertFalse(dialog.isShowing() || main.isFinishing());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_more_backadsdialog).performClick();
        // The dialog's More button opens a store search rather than one app's page.
        assertEquals("https://play.google.com/store/search?q=pub%3ADream%20Villa", opened(main));
        assertFalse(ShadowDialog.getLatestDialog().isShowing() || main.isFinishing());
        main.onBackPressed();
        // Of the three buttons, only Yes finishes the main screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes_backadsdialog).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void moreAppsDialogReportsTheClickAndOpensTheStore() throws Exception {
        MainActivity main = main();
        waitFor(() -> count(main.findViewById(R.id.gridview_ads)) == 4);
        main.findViewById(R.id.btn_moreapps).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialogList();
        waitFor(() -> count(list) == 4 && list.getVisibility() == View.VISIBLE);
        assertEquals("6", service.lastForm("getad.php").get("adtype"));
        list.performItemClick(null, 1, 1);
        assertEquals(STORE + "pebblepuzzle", opened(main));
        // The click report is sent from a network thread, so the test waits for it instead of
        // asserting at once.
        waitFor(() -> service.clicks("com.example.pebblepuzzle") == 1);
        // The report names the app's own package as the sender.
        assertEquals(main.getPackageName(), service.lastForm("updatecount.php").get("frompackagename"));
        dialog.findViewById(R.id.img_close_trending_dlg).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void mainAndSettingsGridsFillAndOpenTheStore() throws Exception {
        MainActivity main = main();
        GridView grid = main.findViewById(R.id.gridview_ads);
        waitFor(() -> count(grid) == 4);
        assertEquals("3", service.lastForm("getad.php").get("adtype"));
        assertEquals(NAMES[3], ((TextView) grid.getAdapter().getView(3, null, grid).findViewById(R.id.txt_grid_appname)).getText().toString());
        grid.performItemClick(null, 3, 3);
        assertEquals(STORE + "fernrecipes", opened(main));
        // The settings screen loads its own grid and opens links from its own activity, so the
        // link is read from settings, not main.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        GridView panel = settings.findViewById(R.id.gridview_settings_ads);
        waitFor(() -> count(panel) == 4);
        panel.performItemClick(null, 0, 0);
        assertEquals(STORE + "moonlitnotes", opened(settings));
    }

    @Test
    public void downloadIsReportedOnceByTheFirstManagerOnline() throws Exception {
        MainActivity main = main();
        // Opening the main screen on a first run both fills the grid and reports one download.
        waitFor(() -> service.downloads() == 1 && count(main.findViewById(R.id.gridview_ads)) == 4);
        assertEquals(main.getPackageName(), service.lastForm("updatedownloadcount.php").get("packagename"));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        waitFor(() -> count(settings.findViewById(R.id.gridview_settings_ads)) == 4);
        main.onBackPressed();
        ListView exit = dialogList();
        main.findViewById(R.id.btn_moreapps).performClick();
        ListView more = dialogList();
        // Four more lists and a second main screen all load online, yet the count must stay at
        // one.
        MainActivity again = main();
        waitFor(() -> count(exit) == 4 && count(more) == 4 && count(again.findViewById(R.id.gridview_ads)) == 4);
        // Extra looper time so that a late second report would still be counted before the check.
        AppStart.runLooper(300);
        assertEquals(1, service.downloads());
    }

    @Test
    public void trackerLoadsAdtypeSevenAndReportsClicks() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsTracker tracker = new AdsTracker(activity);
        // AdsTracker alone both loads the entries and sends the first-run download report.
        waitFor(() -> AdItem.getItems().size() == 4 && service.downloads() == 1);
        assertEquals("7", service.lastForm("getad.php").get("adtype"));
        AdItem fern = AdItem.getItems().get(3);
        // Joined into one string so a single assertion checks the fourth entry's name, package and
        // icon address.
        assertEquals(NAMES[3] + "com.example.fernrecipes" + service.url() + "icons/fern_recipes.png",
                fern.getAppName() + fern.getPackageName() + fern.getIconUrl());
        tracker.updateClickCount("com.example.fernrecipes");
        waitFor(() -> service.clicks("com.example.fernrecipes") == 1);
        assertEquals(activity.getPackageName(), service.lastForm("updatecount.php").get("frompackagename"));
    }

    @Test
    public void badAnswersLeaveTheListsHiddenAndAnUnreachableServiceOnlyLogs() throws Exception {
        // Four failure cases in turn: success 0 with data, a body that is not JSON, success 1
        // without data, and null, meaning the service is stopped so the connection fails.
        String[] answers = {"{\"success\":0,\"data\":[{\"app_name\":\"A\",\"package_name\":\"a.b\",\"app_icon\":\"\"}]}",
                "<html>busy</html>", "{\"success\":1}", null};
        for (int i = 0; i < answers.length; i++) {
            if (answers[i] != null) {
                serveBadly(answers[i]);
            } else {
                // The property still points at the stopped server, so this round's requests cannot
                // connect.
                bad.stop(0);
            }
            MainActivity main = main();
            main.onBackPressed();
            ListView list = dialogList();
            int n = i;
            // Each round's main screen sends two getad.php requests, from the grid and the exit
            // dialog, so after round n the counter reaches 2n+2; round 1 waits for 4. In the
            // unreachable round both failures log under "Error Grid Ads" instead.
            waitFor(() -> answers[n] != null ? badAnswers.get() == 2 * n + 2
                    : ShadowLog.getLogsForTag("Error Grid Ads").size() == 2);
            // Extra time so that a list shown late would still be caught by the checks below.
            AppStart.runLooper(300);
            assertEquals(View.GONE, list.getVisibility());
            assertNull(((GridView) main.findViewById(R.id.gridview_ads)).getAdapter());
        }
    }

    @Test
    public void entriesBeforeABadOneAreKept() throws Exception {
        // The second entry lacks package_name and app_icon, while the first is complete.
        serveBadly("{\"success\":1,\"data\":[{\"app_name\":\"A\",\"package_name\":\"a.b\",\"app_icon\":\"\"},{\"app_name\":\"B\"}]}");
        MainActivity main = main();
        // The grid shows the one entry that came before the incomplete one.
        waitFor(() -> count(main.findViewById(R.id.gridview_ads)) == 1);
        main.onBackPressed();
        ListView exit = dialogList();
        main.findViewById(R.id.btn_moreapps).performClick();
        ListView more = dialogList();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        waitFor(() -> count(exit) == 1 && count(more) == 1 && count(settings.findViewById(R.id.gridview_settings_ads)) == 1);
        assertTrue(exit.getVisibility() == View.VISIBLE && more.getVisibility() == View.VISIBLE);
        // Emptied so the check below sees what AdsTracker itself loaded.
        AdItem.setItems(new ArrayList<>());
        new AdsTracker(main);
        waitFor(() -> AdItem.getItems().size() == 1);
        assertEquals("A", AdItem.getItems().get(0).getAppName());
    }

    @Test
    public void offlineSendsNothingAndLeavesTheFirstRunFlagForLater() throws Exception {
        // Kept so the network can be restored later in the test.
        NetworkInfo network = connectivity().getActiveNetworkInfo();
        // With no active network, ConnectivityReceiver reports offline, so no screen should send
        // anything.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        MainActivity main = main();
        main.onBackPressed();
        ListView exit = dialogList();
        main.findViewById(R.id.btn_moreapps).performClick();
        ListView more = dialogList();
        Robolectric.buildActivity(SettingsActivity.class).setup();
        new AdsTracker(main);
        // 500 ms gives any request time to arrive, so finding none means none was sent.
        AppStart.runLooper(500);
        assertNull(service.lastForm("getad.php"));
        assertEquals(0, service.downloads());
        assertTrue(exit.getVisibility() == View.GONE && more.getVisibility() == View.GONE);
        // install_pref stays false offline, so the download report is still due once the device is
        // online.
        assertFalse(main.getSharedPreferences(main.getPackageName(), 0).getBoolean("install_pref", false));
        shadowOf(connectivity()).setActiveNetworkInfo(network);
        // A new main screen, now online, sends the report and sets the flag.
        main();
        waitFor(() -> service.downloads() == 1);
        assertTrue(main.getSharedPreferences(main.getPackageName(), 0).getBoolean("install_pref", false));
    }

    @Test
    public void settingsPrivacyOpensOnlyOnlineAndTheToolbarCloses() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.btn_privacy).performClick();
        assertEquals("https://example.com/privacy-policy", opened(settings));
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        // Offline, the same button starts nothing.
        settings.findViewById(R.id.btn_privacy).performClick();
        assertNull(shadowOf(settings).getNextStartedActivity());
        Toolbar toolbar = settings.findViewById(R.id.settings_toolbar);
        // Clicks each ImageButton child of the toolbar, which includes its navigation button; that
        // click must finish the screen.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(settings.isFinishing());
    }
}

/*
 * Shows a full-width dialog listing ads fetched from a remote service. show() builds the dialog
 * and, when online, calls startAds(). startAds sends a one-time download report on first launch,
 * then posts the ad request. The reply goes through AdsLoadListener into parseAdsResponse, which
 * fills ads; refreshAdsList then binds them to the ListView through AdsGridAdapter. The listener
 * and request classes reach activity, ads, clickedPackageName and lastCountResponse through
 * package-private fields, and AdsItemClickListener sends taps back through updateClickCount.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import com.android.volley.Request;

import dream.villa.vampire.photo.MitUtils.LoadMakSekure;
import dream.villa.vampire.photo.R;
import dream.villa.vampire.photo.utils.ConnectivityReceiver;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsDialogManager {

    /**
     * Shared with AdsGridAdapter and AdsItemClickListener, which both index it by row position;
     * show() assigns a new empty list each time.
     */
    ArrayList<AdItem> ads;
    /**
     * The same preferences file and key as in AdsPanelManager and AdsGridManager, so only the
     * first of these managers to check it sends the download report.
     */
    private static String installPrefKey = "install_pref";

    private ListView listView;

    /**
     * The success value from the last parsed reply. It keeps its old value when the reply is not
     * valid JSON or has no success field.
     */
    private int successFlag = 0;
    /**
     * The latest download-count or click-count reply body, written by DownloadCountListener and
     * ClickCountListener.
     */
    String lastCountResponse = "";
    /**
     * ClickCountRequest reads this when Volley builds the request body, so it must be set before
     * the request is queued.
     */
    String clickedPackageName = "";
    /**
     * The URL prefix; each endpoint file name is appended to it.
     */
    private String baseUrl = "";

    Activity activity;

    private LoadMakSekure adsService;

    public AdsDialogManager(Activity activity) {
        this.activity = activity;
        adsService = new LoadMakSekure(this.activity);
        // Resolved once here and reused by every request.
        baseUrl = adsService.MitAdsService();
    }

    public void show() {


        Dialog dialog2 = new Dialog(activity);
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_onhotdialog, null);
        final ImageView close =  view.findViewById(R.id.img_close_trending_dlg);

        listView = (ListView)view.findViewById(R.id.list_adsview_backdialog);
        dialog2.setContentView(view);
        // With cancel and outside taps turned off, the close image is the only way to dismiss the
        // dialog.
        dialog2.setCancelable(false);
        dialog2.setCanceledOnTouchOutside(false);
        dialog2.show();
        // These attributes are applied after show(). The window's current params are copied first,
        // so only width and height change.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog2.getWindow();
        assert window != null;
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // parseAdsResponse appends into this list.
        ads = new ArrayList<AdItem>();

        // When offline, no request is sent and the list never gets an adapter, but the dialog
        // still shows.
        if (ConnectivityReceiver.isConnected()) {
            startAds();
        }

        close.setOnClickListener(new DialogDismissListener(this,dialog2));
    }


    private void startAds() {

        // On the first call launchedBefore finds no key, returns false and sets the flag, so the
        // report is sent. Later calls return true and skip it.
        if (!launchedBefore()) {
            // first launch after install: report the download
            requestDownloadCount();
        }

        // The ad request is sent on every call, whether or not the download report went out, and
        // the two requests run independently.
        requestAds();
    }

    // returns whether the app was launched before and marks it as launched
    private boolean launchedBefore() {

        // The preferences file is named after the package, so the flag persists across launches
        // until app data is cleared.
        SharedPreferences sharedPrefs = activity.getSharedPreferences(
                activity.getPackageName(), Context.MODE_PRIVATE);

        boolean launchedBefore = sharedPrefs.getBoolean(installPrefKey, false);

        // apply() writes to disk asynchronously but updates the in-memory value at once, so a
        // second check in the same process already reads true.
        if (!launchedBefore) {

            // replace pref key with 'true'
            sharedPrefs.edit().
                    putBoolean(installPrefKey, true).
                    apply();
        }

        return launchedBefore;
    }


    /**
     * Posts to getad.php. AdsLoadRequest supplies the body, AdsLoadListener receives the reply and
     * AdsLoadErrorListener logs failures.
     */
    private void requestAds() {

        try {

            String url = baseUrl + "getad.php";

            AdsLoadRequest request = new AdsLoadRequest(this,
                    Request.Method.POST,
                    url,
                    new AdsLoadListener(this),
                    new AdsLoadErrorListener(this));

            // set the request to the queue to execute it
            AppController.getInstance().addToRequestQueue(request);

        } catch (Exception e) {
            // Failures while building or queuing the request are only logged and not retried.
            e.printStackTrace();
        }
    }

    /**
     * Expects an object with success and, when success is 1, a data array of objects with
     * app_name, package_name and app_icon. For example, success 1 with two entries appends two
     * AdItems; success 0 adds nothing and the list stays unbound.
     */
    final void parseAdsResponse(String response) {
        try {

            JSONObject responseJSON = new JSONObject(response);
            successFlag = responseJSON.getInt("success");


            if (successFlag == 1) {
                // in success, read the ad entries
                JSONArray adsJSONData = responseJSON.getJSONArray("data");


                // extract ads name from the jsonArray
                for (int i = 0; i < adsJSONData.length(); i++) {
                    // A missing field throws JSONException and stops the loop. Entries added
                    // before it stay in ads, and with successFlag already 1 they are still shown.
                    JSONObject adObject = adsJSONData.getJSONObject(i);

                    String appName = adObject.getString("app_name");
                    String packageName = adObject.getString("package_name");
                    String appIconUrl = adObject.getString("app_icon");

                    AdItem adItem = new AdItem();
                    adItem.setAppName(appName);
                    adItem.setPackageName(packageName);
                    adItem.setIconUrl(appIconUrl);
                    ads.add(adItem);
                    // Called on every pass with the same list object.
                    AdItem.setItems(ads);
                }
            }
        } catch (JSONException e) {
            // After a parse error, the list refresh below still runs.
            e.printStackTrace();
        }

        // update the ads list
        refreshAdsList();
    }

    /**
     * Binds the list only when the last success value was 1 and at least one ad was parsed;
     * otherwise the ListView is left as it was.
     */
    private void refreshAdsList() {
        boolean shouldShowAds;

        if (successFlag == 1) {
            shouldShowAds = ads.size() > 0;
        } else {
            shouldShowAds = false;
        }

        if (shouldShowAds && listView != null) {

            // make ads list visible if hidden
            listView.setVisibility(View.VISIBLE);

            // A new adapter over the same ads list on each refresh. AdsItemClickListener looks up
            // taps in that list by position, so rows and lookups stay aligned.
            AdsGridAdapter adapter = new AdsGridAdapter(activity,
                    R.layout.ads_listitem_backdialog,
                    ads);

            // update ads list
            listView.setAdapter(adapter);

            // set item click listener
            listView.setOnItemClickListener(new AdsItemClickListener(this));
        }
    }

    /**
     * Posts the one-time download report. The reply only lands in lastCountResponse, and errors
     * are ignored.
     */
    private void requestDownloadCount() {
        try {

            String url = baseUrl + "updatedownloadcount.php";

            DialogDownloadCountRequest request = new DialogDownloadCountRequest(this,
                    Request.Method.POST,
                    url,
                    new DownloadCountListener(this),
                    new DownloadCountErrorListener(this));

            // set the request to the queue to execute it
            AppController.getInstance().addToRequestQueue(request);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the package name before queuing, because ClickCountRequest reads clickedPackageName
     * from this object when Volley builds the body, not when the request is built.
     */
    public void updateClickCount(String packageNameClicked) {

        clickedPackageName = packageNameClicked;

        try {

            String url = baseUrl + "updatecount.php";

            ClickCountRequest request = new ClickCountRequest(this,
                    Request.Method.POST,
                    url,
                    new ClickCountListener(this),
                    new ClickCountErrorListener(this));

            // set the request to the queue to execute it
            AppController.getInstance().addToRequestQueue(request);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

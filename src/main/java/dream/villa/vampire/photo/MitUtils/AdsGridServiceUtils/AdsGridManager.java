package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;

import dream.villa.vampire.photo.MitUtils.LoadMakSekure;
import dream.villa.vampire.photo.utils.ConnectivityReceiver;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches grid ads and passes them to an AdsGridCallback. Requests start from the constructor
 * when the device is online.
 */
public class AdsGridManager {

    private int successFlag = 0;
    String lastCountResponse = "";
    String clickedPackageName = "";
    private String baseUrl = "";

    Activity activity;
    public AdsGridCallback listener;

    private ArrayList<AdItem> ads;
    private LoadMakSekure adsService;
    /**
     * Shared with the other managers, so only one download report is sent while the flag stays
     * set.
     */
    private static String installPrefKey = "install_pref";

    public AdsGridManager(Activity activity) {

        this.activity = activity;

        adsService = new LoadMakSekure(this.activity);
        baseUrl = adsService.MitAdsService();

        ads = new ArrayList<AdItem>();

        // The field is still null at this point. The cast below sets the listener when the
        // activity implements AdsGridCallback.
        setListener(listener);

        if (this.activity instanceof AdsGridCallback) {
            listener = (AdsGridCallback) this.activity;
        }

        // Replies arrive on the main thread after this constructor returns, so setListener called
        // right after construction on that thread still applies.
        if (ConnectivityReceiver.isConnected()) {
            startAds();
        }
    }

    public void setListener(AdsGridCallback listener) {

        this.listener = listener;
    }

    /**
     * The list is never cleared, so a second call appends another copy of each ad.
     */
    public void startAds() {

        if (!launchedBefore()) {
            // first launch after install: report the download
            requestDownloadCount();
        }

        requestAds();
    }

    // returns whether the app was launched before and marks it as launched
    private boolean launchedBefore() {

        SharedPreferences sharedPrefs = activity.getSharedPreferences(
                activity.getPackageName(), Context.MODE_PRIVATE);

        boolean launchedBefore = sharedPrefs.getBoolean(installPrefKey, false);

        if (!launchedBefore) {

            // replace pref key with 'true'
            sharedPrefs.edit().
                    putBoolean(installPrefKey, true).
                    apply();
        }

        return launchedBefore;
    }

    private void notifyListener() {

        boolean shouldShowAds;

        if (successFlag == 1) {
            shouldShowAds = ads.size() > 0;
        } else {
            shouldShowAds = false;
        }

        // The listener must be set whenever success is 1 and entries were parsed.
        if (shouldShowAds && ads != null) {

            // updating in the caller
            listener.onAdsLoaded(ads);
        }
    }

    private void requestAds() {

        try {

            // The file name is appended directly, so baseUrl must end with a path separator.
            String url = baseUrl + "getad.php";

            GridAdsLoadRequest request = new GridAdsLoadRequest(this,
                    Request.Method.POST,
                    url,
                    new GridAdsLoadListener(this),
                    new GridAdsLoadErrorListener(this));

            // set the request to the queue to execute it
            AppController.getInstance().addToRequestQueue(request);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the main thread with the raw body. A JSONException stops parsing, but earlier
     * entries stay and the listener is still notified.
     */
    final void parseAdsResponse(String response) {

        try {

            JSONObject responseJSON = new JSONObject(response);
            // If this throws, the previous successFlag is kept, which is 0 before any success.
            successFlag = responseJSON.getInt("success");

            if (successFlag == 1) {
                // in success, read the ad entries
                JSONArray adsJSONData = responseJSON.getJSONArray("data");

                // extract ads name from the jsonArray
                for (int i = 0; i < adsJSONData.length(); i++) {

                    JSONObject adObject = adsJSONData.getJSONObject(i);

                    String appName = adObject.getString("app_name");
                    String packageName = adObject.getString("package_name");
                    String appIconUrl = adObject.getString("app_icon");

                    AdItem adItem = new AdItem();
                    adItem.setAppName(appName);
                    adItem.setPackageName(packageName);
                    adItem.setIconUrl(appIconUrl);

                    ads.add(adItem);

                    // Passes the whole accumulated list on every iteration, not just the new
                    // entry.
                    AdItem.setItems(ads);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // notify the caller class
        notifyListener();
    }

    private void requestDownloadCount() {
        try {

            String url = baseUrl + "updatedownloadcount.php";

            GridDownloadCountRequest request = new GridDownloadCountRequest(this,
                    Request.Method.POST,
                    url,
                    new GridDownloadCountListener(this),
                    new GridDownloadCountErrorListener(this));

            // set the request to the queue to execute it
            AppController.getInstance().addToRequestQueue(request);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateClickCount(String packageNameClicked) {

        // GridClickCountRequest reads this field when its body is built, so it must keep the
        // clicked package until then.
        clickedPackageName = packageNameClicked;

        try {

            String url = baseUrl + "updatecount.php";

            GridClickCountRequest request = new GridClickCountRequest(this,
                    Request.Method.POST,
                    url,
                    new GridClickCountListener(this),
                    new GridClickCountErrorListener(this));

            // set the request to the queue to execute it
            AppController.getInstance().addToRequestQueue(request);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

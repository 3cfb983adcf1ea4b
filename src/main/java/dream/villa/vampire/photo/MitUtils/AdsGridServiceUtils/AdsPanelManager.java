/*
 * Fetches ads from the same endpoints as the dialog and grid managers and hands the parsed list to
 * an AdsLoadCallback. The constructor resolves the base URL and takes the activity as listener
 * when it implements AdsLoadCallback. When online, it also starts the download report and ad
 * request at once. PanelAdsLoadListener feeds the reply into parseAdsResponse, which appends to
 * ads and calls notifyListener.
 */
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

public class AdsPanelManager {

    /**
     * The success value from the last parsed reply; notifyListener passes ads on only when it is
     * 1.
     */
    private int successFlag = 0;
    String lastCountResponse = "";
    private String clickedPackageName = "";
    private String baseUrl = "";

    Activity activity;
    /**
     * Set to the activity in the constructor when it implements AdsLoadCallback, or later through
     * setListener.
     */
    public AdsLoadCallback listener;

    private ArrayList<AdItem> ads;
    private LoadMakSekure adsService;
    /**
     * Same preferences file and key as the other managers, so only the first manager to check it
     * sends the download report.
     */
    private static String installPrefKey = "install_pref";

    public AdsPanelManager(Activity activity) {

        this.activity = activity;

        adsService = new LoadMakSekure(this.activity);
        baseUrl = adsService.MitAdsService();

        ads = new ArrayList<>();

        // This runs while listener is still null, so it leaves the field null; the instanceof
        // check below is what sets it.
        setListener(listener);

        if (this.activity instanceof AdsLoadCallback) {
            listener = (AdsLoadCallback) this.activity;
        }

        // Requests start inside the constructor, so a listener set afterwards through setListener
        // must be in place before the reply arrives.
        if (ConnectivityReceiver.isConnected()) {
            startAds();
        }
    }


    public void setListener(AdsLoadCallback listener) {

        this.listener = listener;
    }

    /**
     * It can be called again, for example after the device comes online. Each call sends another
     * ad request and appends the results to the same ads list.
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

        // The preferences file is named after the package, so the flag persists across launches.
        SharedPreferences sharedPrefs = activity.getSharedPreferences(
                activity.getPackageName(), Context.MODE_PRIVATE);

        boolean launchedBefore = sharedPrefs.getBoolean(installPrefKey, false);

        // apply() updates the in-memory value at once, so a later check in the same process reads
        // true even before the disk write finishes.
        if (!launchedBefore) {

            // replace pref key with 'true'
            sharedPrefs.edit().
                    putBoolean(installPrefKey, true).
                    apply();
        }

        return launchedBefore;
    }

    /**
     * Calls the listener only when success is 1 and ads is non-empty; a failed or empty load gives
     * no callback at all.
     */
    private void notifyListener() {

        boolean shouldShowAds;

        if (successFlag == 1) {
            shouldShowAds = ads.size() > 0;
        } else {
            shouldShowAds = false;
        }

        if (shouldShowAds && ads != null) {

            // updating in the caller
            listener.onListAdsLoaded(ads);
        }
    }

    /**
     * Posts to getad.php. PanelAdsLoadRequest builds the body and PanelAdsLoadListener receives
     * the reply.
     */
    private void requestAds() {

        try {

            String url = baseUrl + "getad.php";

            PanelAdsLoadRequest request = new PanelAdsLoadRequest(this,
                    Request.Method.POST,
                    url,
                    new PanelAdsLoadListener(this),
                    new PanelAdsLoadErrorListener(this));

            // set the request to the queue to execute it
            AppController.getInstance().addToRequestQueue(request);

        } catch (Exception e) {
            // Failures while building or queuing the request are only logged and not retried.
            e.printStackTrace();
        }
    }

    /**
     * Package-private so PanelAdsLoadListener can deliver the body. It expects success and, when
     * that is 1, a data array of objects with app_name, package_name and app_icon. For example, a
     * reply with success 0 adds nothing and notifies nobody.
     */
    void parseAdsResponse(String response) {

        try {

            JSONObject responseJSON = new JSONObject(response);
            successFlag = responseJSON.getInt("success");

            if (successFlag == 1) {
                // in success, read the ad entries
                JSONArray adsJSONData = responseJSON.getJSONArray("data");

                // extract ads name from the jsonArray
                for (int i = 0; i < adsJSONData.length(); i++) {

                    // A missing field throws JSONException and stops the loop. Entries added
                    // before it are kept and still reported.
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
            // After a parse error, notifyListener still runs below.
            e.printStackTrace();
        }

        // notify the caller class
        notifyListener();
    }

    /**
     * Posts the first-launch download report to updatedownloadcount.php, using the Panel request
     * and listener classes.
     */
    private void requestDownloadCount() {
        try {

            String url = baseUrl + "updatedownloadcount.php";

            PanelDownloadCountRequest request = new PanelDownloadCountRequest(this,
                    Request.Method.POST,
                    url,
                    new PanelDownloadCountListener(this),
                    new PanelDownloadCountErrorListener(this));

            // set the request to the queue to execute it
            AppController.getInstance().addToRequestQueue(request);

        } catch (Exception e) {
            // Failures while queuing are only logged, and the first-launch flag stays set.
            e.printStackTrace();
        }
    }

}

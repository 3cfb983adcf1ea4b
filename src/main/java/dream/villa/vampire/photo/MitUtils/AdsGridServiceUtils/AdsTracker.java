/*
 * Requests a list of app ads from the ad service and reports this app's download and ad clicks, as
 * Volley POSTs on AppController's shared queue. The constructor does the startup work: when online
 * it may send a one-time download report, then it requests the ads. handleResponse turns a reply
 * of the form {success, data[]} into AdItem objects and publishes them through the static
 * AdItem.setItems. Each request and listener is built with this instance, so the stored clicked
 * package must be set before its request is queued.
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

/**
 * Loads the adtype 7 ads into AdItem.items and reports the download (once, on the install_pref
 * flag the managers share) and clicks, without a view of its own. Requests start when online.
 */
public class AdsTracker {

    /**
     * Lives in the preferences file named after the package, so once it is true, no later
     * construction sends the report until app data is cleared.
     */
    private static String installPrefKey = "install_pref";

    Activity activity;
    String lastCountResponse = "";
    String clickedPackageName = "";
    private String baseUrl;

    public AdsTracker(Activity activity) {
        this.activity = activity;
        // Endpoint names are appended directly to this base, e.g. base + "getad.php".
        baseUrl = new LoadMakSekure(activity).MitAdsService();

        // Offline, neither request is queued and the flag stays unset, so the report is tried
        // again by a later construction made while online.
        if (ConnectivityReceiver.isConnected()) {
            SharedPreferences sharedPrefs = activity.getSharedPreferences(
                    activity.getPackageName(), Context.MODE_PRIVATE);
            if (!sharedPrefs.getBoolean(installPrefKey, false)) {
                // The flag is saved before the request is queued, so a report that fails is not
                // retried; its error goes to IgnoringErrorListener.
                sharedPrefs.edit().putBoolean(installPrefKey, true).apply();
                AppController.getInstance().addToRequestQueue(new PackageNameRequest(this,
                        Request.Method.POST, baseUrl + "updatedownloadcount.php",
                        new AdsValueListener(this), new IgnoringErrorListener(this)));
            }
            // The ad list is requested on every online construction, whether or not the report was
            // sent.
            AppController.getInstance().addToRequestQueue(new PackageAdTypeSevenRequest(this,
                    Request.Method.POST, baseUrl + "getad.php",
                    new AdsTextListener(this), new GridErrorLogger(this)));
        }
    }

    /**
     * A missing key stops parsing; the entries read before it stay in AdItem.items.
     */
    void handleResponse(String response) {
        try {
            JSONObject responseJSON = new JSONObject(response);
            // Any other success value leaves AdItem.items as it was.
            if (responseJSON.getInt("success") == 1) {
                JSONArray adsJSONData = responseJSON.getJSONArray("data");
                // Each reply gets a fresh list, so it replaces earlier items rather than adding to
                // them.
                ArrayList<AdItem> ads = new ArrayList<>();
                for (int i = 0; i < adsJSONData.length(); i++) {
                    JSONObject adObject = adsJSONData.getJSONObject(i);
                    AdItem adItem = new AdItem();
                    adItem.setAppName(adObject.getString("app_name"));
                    adItem.setPackageName(adObject.getString("package_name"));
                    adItem.setIconUrl(adObject.getString("app_icon"));
                    ads.add(adItem);
                    // Published after each add, so AdItem.items holds whatever was parsed so far;
                    // with an empty data array this never runs and the previous items remain.
                    AdItem.setItems(ads);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the constructor, this queues its request without checking connectivity.
     */
    public void updateClickCount(String packageNameClicked) {
        // ClickTrackRequest reads this field when its body is built.
        clickedPackageName = packageNameClicked;
        AppController.getInstance().addToRequestQueue(new ClickTrackRequest(this,
                Request.Method.POST, baseUrl + "updatecount.php",
                new AdsFieldListener(this), new QuietErrorListener(this)));
    }
}

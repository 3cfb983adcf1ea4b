/*
 * Builds and shows a non-cancelable back-press dialog with no, yes and more buttons and a list for
 * promoted apps. When the device is connected it posts the app's package to the ad endpoint and,
 * on the first showing ever, to a download-count endpoint. Both endpoints share a base address
 * taken from the native LoadMakSekure call. Volley replies come back through small listener
 * classes that call parseAdsResponse or write the package-visible fields, so ads and activity are
 * shared with those helpers. The list appears only after a reply with success 1 and at least one
 * parsed item.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;

import com.android.volley.Request;

import dream.villa.vampire.photo.MitUtils.LoadMakSekure;
import dream.villa.vampire.photo.R;
import dream.villa.vampire.photo.utils.ConnectivityReceiver;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsGridDialog {

    /**
     * SharedPreferences key for the flag that launchedBefore sets once.
     */
    private static String installPrefKey = "install_pref";

     /**
      * Package-visible so AdItemClickListener can index it by list position; it must stay the same
      * list handed to the adapter.
      */
     ArrayList<AdItem> ads;
     Activity activity;
    /**
     * Holds the raw body stored by DownloadResponseListener; it stays "" until that request
     * succeeds.
     */
    String downloadResponse = "";
    /**
     * Null until showBackDialog inflates the layout, which is why showAdsList checks it.
     */
    private ListView listView;
    private LoadMakSekure loader;
    /**
     * Endpoint file names are appended with no separator, so this value must end with its own path
     * separator.
     */
    private String baseUrl = "";
    private String backText = "";
    /**
     * Written by parseAdsResponse and read by showAdsList; it stays at the last parsed value if
     * JSON parsing throws before the assignment.
     */
    private int successStatus = 0;

    public AdsGridDialog(Activity activity) {
        this.activity = activity;
        loader = new LoadMakSekure(activity);
        // Native call, so building this object loads the native library through LoadMakSekure's
        // static initializer.
        baseUrl = loader.MitAdsService();
    }

    /**
     * Sets up and shows the dialog, then starts the network work; the replies arrive later and
     * fill the list.
     */
    public void showBackDialog() {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_onbackdialog, null);
        final Button noButton = view.findViewById(R.id.btn_no_backadsdialog);
        final Button yesButton = view.findViewById(R.id.btn_yes_backadsdialog);
        Button moreButton = view.findViewById(R.id.btn_more_backadsdialog);
        listView = view.findViewById(R.id.list_adsview_backdialog);
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Width is forced to match the parent by copying the current attributes and changing only
        // width and height.
        Window window = dialog.getWindow();
        assert window != null;
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Each showing starts with a new empty list, so items from an earlier showing are not
        // reused.
        ads = new ArrayList<>();
        // Offline, no request is sent and listView is never made visible by this code.
        if (ConnectivityReceiver.isConnected()) {
            checkAndFetchAds();
        }
        noButton.setOnClickListener(new DismissClickListener(this, dialog));
        yesButton.setOnClickListener(new DismissAndExitListener(this, dialog));
        moreButton.setOnClickListener(new MoreAppsClickListener(this, dialog));
    }

    private void checkAndFetchAds() {
        // launchedBefore() returns false only on the very first call ever, so the download count is
        // sent just once, on the first showing.
        if (!launchedBefore()) {
            sendDownloadCount();
        }
        requestAds();
    }

    // Returns true if this has run before; the flag is set on the first call.
    private boolean launchedBefore() {
        // The preferences file is named after the app's package, so the flag survives restarts
        // until the app data is cleared.
        SharedPreferences sharedPref = activity.getSharedPreferences(activity.getPackageName() , Activity.MODE_PRIVATE);
        boolean ranBefore = sharedPref.getBoolean(installPrefKey, false);
        if (!ranBefore) {
            // apply writes in the background; the next call in this process still reads true from
            // the in-memory preferences.
            sharedPref.edit().putBoolean(installPrefKey, true).apply();
        }
        return ranBefore;
    }


    private void requestAds() {
        try {
            // For example, a base ending in "/" produces that base followed by "getad.php".
            String uri = baseUrl + "getad.php";
            AdsFetchRequest fetchAdsRequest = new AdsFetchRequest(this, Request.Method.POST, uri, new AdsResponseHandler(this), new AdsErrorLogger(this));
            // If the Application is not an AppController, getInstance returns null and the
            // resulting exception is caught below, so no request goes out.
            AppController.getInstance().addToRequestQueue(fetchAdsRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Volley delivers responses on the main thread, so this may touch views through showAdsList.
     */
    final void parseAdsResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Any value other than 1 skips parsing, so the list stays empty and hidden.
            successStatus = jsonObject.getInt("success");

            if (successStatus == 1){
                JSONArray jsonArray = jsonObject.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject adObject = jsonArray.getJSONObject(i);
                    // A missing key throws JSONException and stops the loop; items already added
                    // stay in the list and are still shown.
                    String appName = adObject.getString("app_name");
                    String packageName = adObject.getString("package_name");
                    String iconUrl = adObject.getString("app_icon");

                    AdItem adItem = new AdItem();
                    adItem.setAppName(appName);
                    adItem.setPackageName(packageName);
                    adItem.setIconUrl(iconUrl);
                    ads.add(adItem);
                    // Called on every pass, so the static list ends up pointing at this same ads
                    // list.
                    AdItem.setItems(ads);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even after a parse error, so a partial list can still be displayed.
        showAdsList();
    }

    /**
     * Example: success 1 with an empty data array leaves exists false, so no adapter is set.
     */
    private void showAdsList() {
        boolean exists = false;
        if (successStatus == 1) {
            if (ads.size() > 0) {
                exists = true;
            }
        }

        if (exists && listView != null) {
            listView.setVisibility(View.VISIBLE);
            AdsGridAdapter adsAdapter = new AdsGridAdapter(activity, R.layout.ads_listitem_backdialog, ads);
            listView.setAdapter(adsAdapter);
            // Installed together with the adapter so click positions match the ads list the
            // adapter holds.
            listView.setOnItemClickListener(new AdItemClickListener(this));
        }
    }

    private void sendDownloadCount() {
        try {
            String uri = baseUrl + "updatedownloadcount.php";
            // Failures are passed to an empty error listener, so a lost count is not retried; the
            // flag is already set by then.
            DownloadCountRequest request = new DownloadCountRequest(this, Request.Method.POST, uri, new DownloadResponseListener(this), new NullErrorListener(this));
            AppController.getInstance().addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

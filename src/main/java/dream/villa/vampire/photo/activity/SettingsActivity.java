/*
 * Settings screen with a toolbar back button, a privacy button and an ads grid. The grid is filled
 * only when AdsPanelManager calls back through onListAdsLoaded. An interstitial is created and
 * loaded only when the isAdVisible resource is true, and showInterstitialAd shows it once it has
 * loaded.
 */
package dream.villa.vampire.photo.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils.AdItem;
import dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils.AdsGridAdapter;
import dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils.AdsLoadCallback;
import dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils.AdsPanelManager;
import dream.villa.vampire.photo.R;

import java.util.ArrayList;

/**
 * Privacy policy and the settings ads grid (AdsPanelManager).
 */
public class SettingsActivity extends AppCompatActivity implements AdsLoadCallback {

    Context context;
    GridView adsGrid;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        context = this;
        adsGrid = (GridView) findViewById(R.id.gridview_settings_ads);
        findViewById(R.id.btn_privacy).setOnClickListener(new PrivacyClickListener(this));
        // Runs before the toolbar setup, so the interstitial starts loading as early as possible.
        loadAds();

        Toolbar toolbar = (Toolbar) findViewById(R.id.settings_toolbar);
        setSupportActionBar(toolbar);
        // Only with an action bar are the title, back icon and navigation listener set.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Settings");
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_back));
            toolbar.setNavigationOnClickListener(new ToolbarNavListener(this));
        }
        // The manager is not kept; this activity is passed in and receives the list through
        // onListAdsLoaded.
        new AdsPanelManager(this);
    }

    @Override
    public void onListAdsLoaded(ArrayList<AdItem> ads) {
        adsGrid.setAdapter(new AdsGridAdapter(this, R.layout.ads_listitem_backdialog, ads));
        // Each callback replaces the adapter and item listener, both built over the same list.
        adsGrid.setOnItemClickListener(new SettingsGridItemClickListener(this, ads));
    }

    private void loadAds() {
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.INTERSTIAL_ID));
            interstitialAd.loadAd(new AdRequest.Builder().build());
            interstitialAd.setAdListener(new InterstitialAdListener(this));
        }
    }

    /**
     * Does nothing when the flag is off or the ad has not loaded yet; interstitialAd is touched
     * only under the same flag that created it in loadAds.
     */
    public void showInterstitialAd() {
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }
}

/*
 * Shows the finished image from AppData.finalBitmap and offers save, share and set-as-wallpaper
 * actions on it. All three actions go through the imageShare helper, built from the
 * StickerResources folder and prefix. Share calls it directly with action "2", while save and
 * wallpaper first open a confirmation dialog whose listeners receive this activity.
 * handleDialogChoice forwards the bitmap with whatever action string it is given. Ads load only
 * when isAdVisible is true, and the banner is paused, resumed and destroyed with the activity
 * lifecycle.
 */
package dream.villa.vampire.photo.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import dream.villa.vampire.photo.R;
import dream.villa.vampire.photo.utils.AppData;
import dream.villa.vampire.photo.utils.StickerResources;

public class FinalActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView resultImage;
    LinearLayout saveButton;
    LinearLayout shareButton;
    LinearLayout wallpaperButton;
    /**
     * Created in onCreate; every save, share or wallpaper action passes through it.
     */
    com.standlib.imagetasklib.a.b imageShare;

    AdView adView;
    AdRequest adRequest;
    InterstitialAd interstitialAd;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_final);

        initViews();
        adRequest = new AdRequest.Builder().build();
        loadAds();
        // Built after loadAds, from the folder and file prefix in StickerResources.
        imageShare = new com.standlib.imagetasklib.a.b(this, StickerResources.folder, StickerResources.imagePrefix);

        // If no final bitmap is present, the image view stays empty and the error_img_not_found
        // string is passed to a helper.
        if (AppData.finalBitmap != null) {
            resultImage.setImageBitmap(AppData.finalBitmap);
        } else {
            com.standlib.imagetasklib.bitmaputils.g.a(getApplicationContext(), R.string.error_img_not_found);
        }

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Save Image");
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_back));
            toolbar.setNavigationOnClickListener(new FinalBackListener(this));
        }

        Typeface face = Typeface.createFromAsset(getAssets(), "style/TCB_____.TTF");
        ((TextView) toolbar.getChildAt(0)).setTypeface(face);
        ((TextView) toolbar.getChildAt(0)).setTextSize(24);

    }

    private void initViews() {
        adView = (AdView) findViewById(R.id.adsview);
        toolbar = (Toolbar) findViewById(R.id.final_toolbar);
        resultImage = (ImageView) findViewById(R.id.imageview_final);
        saveButton = (LinearLayout) findViewById(R.id.btn_save);
        shareButton = (LinearLayout) findViewById(R.id.btn_share);
        wallpaperButton = (LinearLayout) findViewById(R.id.btn_setwallpaper);

        saveButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        wallpaperButton.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // Not cancelable, so the user must choose SAVE or CANCEL.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.AlertStyle);
                LayoutInflater layoutInflater = LayoutInflater.from(this);
                View promptView = layoutInflater.inflate(R.layout.native_dialoglayout, null);
                TextView txtTitle = (TextView) promptView.findViewById(R.id.txt_titleAlert);
                TextView txtMessage = (TextView) promptView.findViewById(R.id.txt_titleMessage);
                txtTitle.setText(R.string.native_confirmationtitle);
                txtMessage.setText(R.string.native_savemessage);
                dialogBuilder.setView(promptView);
                dialogBuilder.setCancelable(false);
                dialogBuilder.setPositiveButton("SAVE", new FinalSaveConfirmListener(this));

                dialogBuilder.setNegativeButton("CANCEL", new FinalDismissListener(this));
                dialogBuilder.show();

                break;
            case R.id.btn_share:
                // Share needs no confirmation and does nothing when there is no bitmap.
                if (AppData.finalBitmap != null) {
                    imageShare.a(AppData.finalBitmap, "2");
                }
                break;

            case R.id.btn_setwallpaper:
                // Built the same way as the save dialog, differing only in the message, button
                // text and listeners.
                AlertDialog.Builder dialogBuilderwallpaper = new AlertDialog.Builder(this, R.style.AlertStyle);
                LayoutInflater layoutInflaterwallpaper = LayoutInflater.from(this);
                View promptViewwallpaper = layoutInflaterwallpaper.inflate(R.layout.native_dialoglayout, null);
                TextView txtTitlewallpaper = (TextView) promptViewwallpaper.findViewById(R.id.txt_titleAlert);
                TextView txtMessagewallpaper = (TextView) promptViewwallpaper.findViewById(R.id.txt_titleMessage);
                txtTitlewallpaper.setText(R.string.native_confirmationtitle);
                txtMessagewallpaper.setText(R.string.native_wallpapermessage);
                dialogBuilderwallpaper.setView(promptViewwallpaper);
                dialogBuilderwallpaper.setCancelable(false);
                dialogBuilderwallpaper.setPositiveButton("SET", new FinalWallpaperConfirmListener(this));
                dialogBuilderwallpaper.setNegativeButton("CANCEL", new FinalNoopDialogListener(this));
                dialogBuilderwallpaper.show();
                break;
        }

    }

    /**
     * Does nothing when AppData.finalBitmap is null. Any exception from the helper is logged, not
     * thrown.
     */
    void handleDialogChoice(String action) {
        try {
            if (AppData.finalBitmap != null) {
                imageShare.a(AppData.finalBitmap, action);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        showInterstitial();
        finish();
    }

    private void loadAds() {

        // Both the banner and the interstitial depend on the isAdVisible resource. Load failures
        // are only logged.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            try {
                adView.loadAd(adRequest);
                adView.setAdListener(new FinalAdListener(this));
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getString(R.string.INTERSTIAL_ID));
                interstitialAd.loadAd(adRequest);
                interstitialAd.setAdListener(new FinalEmptyAdListener(this));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    public void showInterstitial() {

        if (getResources().getBoolean(R.bool.isAdVisible)) {
            // Shows the interstitial only once it has loaded.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }

    @Override
    public void onPause() {
        // The banner is paused before the superclass pause; the null check covers the case where
        // binding did not run.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            // Destroyed before the superclass teardown so the banner releases its resources while
            // the activity still exists.
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumed after the superclass resume, the reverse of the order used in onPause.
        if (adView != null) {
            adView.resume();
        }
    }

}

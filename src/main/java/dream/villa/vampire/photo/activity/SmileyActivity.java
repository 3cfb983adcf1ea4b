/*
 * Lets the user pick one sticker from nine categories and returns the choice to the caller as an
 * activity result. Category buttons route to onClick, which resets the selection and gives the
 * grid a new SmileyAdapter over that category's resource ids. Grid taps go to
 * SmileyItemClickListener, which writes hasSelection and selectedPosition here, and the adapter
 * reads selectedPosition to choose the highlighted cell. The Done item returns the category code
 * and position. Banner and interstitial ads load only when the isAdVisible flag is true.
 */
package dream.villa.vampire.photo.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.standlib.imagetasklib.bitmaputils.MessageHelper;

import dream.villa.vampire.photo.R;
import dream.villa.vampire.photo.utils.StickerResources;

public class SmileyActivity extends AppCompatActivity implements View.OnClickListener {

    Toolbar toolbar;

    GridView gridView;
    SmileyAdapter adapter;

    LinearLayout tattooButton;
    LinearLayout faceButton;
    LinearLayout maskButton;
    LinearLayout mouthButton;
    LinearLayout hornButton;
    LinearLayout earsButton;
    LinearLayout eyesButton;
    LinearLayout otherButton;
    LinearLayout teethButton;

    TextView hornText;
    TextView teethText;
    TextView otherText;
    TextView eyesText;
    TextView earsText;
    TextView tattooText;
    TextView faceText;
    TextView maskText;
    TextView mouthText;

    /**
     * Set only by SmileyItemClickListener and cleared on every category switch; Done refuses to
     * finish while it is false.
     */
    boolean hasSelection = false;
    /**
     * Category code returned as CATAGORY_NAME: "1" ears, "2" eyes, "3" face, "4" horn, "5" mask,
     * "6" mouth, "7" other, "8" tattoo, "9" teeth, as set in onClick.
     */
    String categoryName = "";
    /**
     * Grid position of the chosen sticker in the current category; -1 means none, so SmileyAdapter
     * highlights no cell.
     */
    int selectedPosition = -1;


    AdView adView;
    AdRequest adRequest;
    /**
     * Created only in loadAds when ads are enabled, which is why showInterstitialAd checks the
     * same flag first.
     */
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView or the framework throws; the
        // fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_smiley);
        // Must run before loadAds, which uses adView, and before the toolbar setup below.
        initViews();
        // One request object serves both the banner and the interstitial.
        adRequest = new AdRequest.Builder().build();
        loadAds();

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Add Sticker");
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(),R.drawable.ic_back));
            // The custom back icon goes through SmileyBackListener, which offers the interstitial
            // before finishing.
            toolbar.setNavigationOnClickListener(new SmileyBackListener(this));
        }

        Typeface face = Typeface.createFromAsset(getAssets(), "style/TCB_____.TTF");
        // Assumes the toolbar's first child is its title TextView; any other first child makes the
        // cast throw.
        TextView title = ((TextView) toolbar.getChildAt(0));
        title.setTypeface(face);
        title.setTextSize(24);
        // Ears is the starting category, so this code and array must match the ears case in
        // onClick.
        categoryName = "1";
        // Only this first adapter is kept in the field; category switches later put new adapters
        // straight on the grid.
        adapter = new SmileyAdapter(this, getApplicationContext(), StickerResources.earsStickers);
        gridView.setAdapter(adapter);

        // One item listener serves every category, because a switch replaces only the adapter.
        gridView.setOnItemClickListener(new SmileyItemClickListener(this));
    }

    /**
     * All nine category buttons share this activity as their click listener, so onClick tells them
     * apart by view id.
     */
    private void initViews () {
        adView = (AdView)findViewById(R.id.adsview);
        toolbar = (Toolbar) findViewById(R.id.smiley_toolbar);
        gridView = (GridView) findViewById(R.id.gridview_smiley);
        earsButton = (LinearLayout) findViewById(R.id.imageview_earsSMILEY);
        eyesButton = (LinearLayout) findViewById(R.id.imageview_eyesSMILEY);
        faceButton = (LinearLayout) findViewById(R.id.imageview_faceSMILEY);
        hornButton = (LinearLayout) findViewById(R.id.imageview_hornSMILEY);
        maskButton = (LinearLayout) findViewById(R.id.imageview_maskSMILEY);
        mouthButton = (LinearLayout) findViewById(R.id.imageview_mouthSMILEY);
        otherButton = (LinearLayout) findViewById(R.id.imageview_otherSMILEY);
        tattooButton = (LinearLayout) findViewById(R.id.imageview_tattooSMILEY);
        teethButton = (LinearLayout) findViewById(R.id.imageview_teethSMILEY);

        earsText = (TextView) findViewById(R.id.txt_ears);
        eyesText = (TextView) findViewById(R.id.txt_eyes);
        faceText = (TextView) findViewById(R.id.txt_face);
        hornText = (TextView) findViewById(R.id.txt_horn);
        maskText = (TextView) findViewById(R.id.txt_mask);
        mouthText = (TextView) findViewById(R.id.txt_mouth);
        otherText = (TextView) findViewById(R.id.txt_other);
        tattooText= (TextView) findViewById(R.id.txt_tattoo);
        teethText = (TextView) findViewById(R.id.txt_teeth);

        earsButton.setOnClickListener(this);
        eyesButton.setOnClickListener(this);
        faceButton.setOnClickListener(this);
        hornButton.setOnClickListener(this);
        maskButton.setOnClickListener(this);
        mouthButton.setOnClickListener(this);
        otherButton.setOnClickListener(this);
        tattooButton.setOnClickListener(this);
        teethButton.setOnClickListener(this);

        earsText.setTypeface(StickerResources.getTypeface(getApplicationContext()));
        eyesText.setTypeface(StickerResources.getTypeface(getApplicationContext()));
        faceText.setTypeface(StickerResources.getTypeface(getApplicationContext()));
        hornText.setTypeface(StickerResources.getTypeface(getApplicationContext()));
        maskText.setTypeface(StickerResources.getTypeface(getApplicationContext()));
        mouthText.setTypeface(StickerResources.getTypeface(getApplicationContext()));
        otherText.setTypeface(StickerResources.getTypeface(getApplicationContext()));
        tattooText.setTypeface(StickerResources.getTypeface(getApplicationContext()));
        teethText.setTypeface(StickerResources.getTypeface(getApplicationContext()));

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageview_earsSMILEY:
                categoryName = "1";
                selectedPosition = -1;
                hasSelection = false;
                gridView.setAdapter(new SmileyAdapter(this, getApplicationContext(), StickerResources.earsStickers));
                break;
            case R.id.imageview_eyesSMILEY:
                categoryName = "2";
                selectedPosition = -1;
                hasSelection = false;
                gridView.setAdapter(new SmileyAdapter(this, getApplicationContext(), StickerResources.eyesStickers));
                break;
            case R.id.imageview_faceSMILEY:
                categoryName = "3";
                selectedPosition = -1;
                hasSelection = false;
                gridView.setAdapter(new SmileyAdapter(this, getApplicationContext(), StickerResources.faceStickers));
                break;
            case R.id.imageview_hornSMILEY:
                categoryName = "4";
                selectedPosition = -1;
                hasSelection = false;
                gridView.setAdapter(new SmileyAdapter(this, getApplicationContext(), StickerResources.hornStickers));
                break;
            case R.id.imageview_maskSMILEY:
                categoryName = "5";
                selectedPosition = -1;
                hasSelection = false;
                gridView.setAdapter(new SmileyAdapter(this, getApplicationContext(), StickerResources.maskStickers));
                break;
            case R.id.imageview_mouthSMILEY:
                categoryName = "6";
                selectedPosition = -1;
                hasSelection = false;
                gridView.setAdapter(new SmileyAdapter(this, getApplicationContext(), StickerResources.mouthStickers));
                break;
            case R.id.imageview_otherSMILEY:
                categoryName = "7";
                selectedPosition = -1;
                hasSelection = false;
                gridView.setAdapter(new SmileyAdapter(this, getApplicationContext(), StickerResources.otherStickers));
                break;
            case R.id.imageview_tattooSMILEY:
                categoryName = "8";
                selectedPosition = -1;
                hasSelection = false;
                gridView.setAdapter(new SmileyAdapter(this, getApplicationContext(), StickerResources.tattooStickers));
                break;
            case R.id.imageview_teethSMILEY:
                categoryName = "9";
                selectedPosition = -1;
                hasSelection = false;
                gridView.setAdapter(new SmileyAdapter(this, getApplicationContext(), StickerResources.teethStickers));
                break;

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_smiley, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        boolean returnValue;

        switch (item.getItemId()) {
            case R.id.btn_done_smiley:
                // Without a selection the screen stays open and only shows a message.
                if (hasSelection) {

                    Log.e("catagory name", "+++" + categoryName);
                    Log.e("SelectedPosition ", "+++" + selectedPosition);

                    // Callers must read these exact keys, the code as a String and the position as
                    // an int; the third teeth sticker arrives as "9" and 2.
                    Intent intent = new Intent();
                    intent.putExtra("CATAGORY_NAME", categoryName);
                    intent.putExtra("SELECT_SMILEY_POSITION", selectedPosition);
                    setResult(RESULT_OK, intent);
                    // The result is set before finish so that it reaches the caller.
                    showInterstitialAd();
                    finish();

                } else {
                    MessageHelper.show(getApplicationContext(),"Select Atleast 1 Smiley");

                }
                // Done counts as handled in both branches; every other item, home-as-up included,
                // goes to the superclass.
                returnValue = true;
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
                break;
        }

        return returnValue;
    }


    @Override
    public void onBackPressed() {
        // The default back handling finishes without setting a result, so the caller gets a
        // cancel; the ad request and finish follow it.
        super.onBackPressed();
        showInterstitialAd();
        finish();

    }


    private void loadAds() {

        if(getResources().getBoolean(R.bool.isAdVisible)) {
            // Any exception during ad setup is printed and swallowed, so the screen still works
            // without ads.
            try {
                adView.loadAd(adRequest);

                // The banner becomes visible on load and is set GONE on failure.
                adView.setAdListener(new SmileyAdListener(this));
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getString(R.string.INTERSTIAL_ID));
                interstitialAd.loadAd(adRequest);
                interstitialAd.setAdListener(new SmileyEmptyAdListener(this));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public void showInterstitialAd() {
        if(getResources().getBoolean(R.bool.isAdVisible)) {
            // Only an interstitial that has finished loading is shown; an unloaded one is skipped,
            // not waited for.
            if (interstitialAd.isLoaded())
                interstitialAd.show();

        }
    }


    @Override
    public void onPause() {
        // Banner lifecycle follows the activity: paused before the superclass pauses, resumed
        // after it resumes, and destroyed before teardown.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();

    }
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();

    }
    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}

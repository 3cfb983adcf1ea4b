/*
 * Runs the photo editing screen. It takes an image URI from the "FINAL_URI" intent extra and
 * starts an ImageLoadTask for it. A frame container, sized to the screen, holds the main image
 * with sticker and text views stacked over it. The bottom buttons either toggle the horizontal
 * filter list or start SmileyActivity (request 102) or AddtextActivity (request 101), and
 * onActivityResult turns what they return into new sticker children of the container. Banner and
 * interstitial ads load only when the isAdVisible resource is true, and both ad methods check that
 * same flag.
 */
package dream.villa.vampire.photo.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;
import com.standlib.crop.CropImage;

import dream.villa.vampire.photo.R;
import dream.villa.vampire.photo.StickUtils.MovieFxTView;
import dream.villa.vampire.photo.StickUtils.StickerIView;
import dream.villa.vampire.photo.StickUtils.StickerImageView;
import dream.villa.vampire.photo.StickUtils.StickerTView;
import dream.villa.vampire.photo.StickUtils.StickerTextView;
import dream.villa.vampire.photo.utils.AppData;
import dream.villa.vampire.photo.utils.BitmapLoader;
import dream.villa.vampire.photo.utils.NewTouchImageView;
import dream.villa.vampire.photo.utils.StickerResources;

public class EditActivity extends AppCompatActivity implements View.OnClickListener {
    FrameLayout editContainer;
    StickerImageView stickerImage;
    StickerTextView stickerText;
    /**
     * Replaced with a new instance on every applyEffect call that finds a non-null sourceBitmap.
     */
    com.lyrebirdstudio.lyrebirdlibrary.ab effectProcessor;
    RecyclerView filterList;
    NewTouchImageView mainImage;

    LinearLayout filterButton;
    LinearLayout textButton;
    LinearLayout smileyButton;


    AdView adView;
    AdRequest adRequest;
    InterstitialAd interstitialAd;


    /**
     * Parsed from the launching intent in onCreate and passed to ImageLoadTask.
     */
    Uri imageUri;
    Bitmap previewBitmap;
    /**
     * Set by loadImage from the URI returned by the crop step.
     */
    Bitmap originalBitmap;
    /**
     * applyEffect does nothing unless this is non-null.
     */
    Bitmap sourceBitmap;

    /**
     * Created lazily as a mutable ARGB_8888 copy of sourceBitmap on the first applyEffect call,
     * then reused by later calls.
     */
    Bitmap editBitmap;

    /**
     * updateControls reads these three flags. The sticker flags become true when the first sticker
     * of that kind is added, and nothing in this class sets them back to false.
     */
    boolean hasEffect = false;
    boolean hasStickerImage = false;
    boolean hasStickerText = false;
    /**
     * Used as view ids. Each new sticker takes the current value and the counter then goes up, so
     * text stickers get 0, 1, 2… Each kind counts on its own, so an image sticker and a text
     * sticker can share an id.
     */
    int stickerImageCount = 0;
    int stickerTextCount = 0;
    int counter;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_edit);

        // Must run first because loadAds and adjustContainerSize use adView and editContainer,
        // which are bound here.
        initViews();
        adRequest = new AdRequest.Builder().build();
        loadAds();
        adjustContainerSize();
        Intent i = getIntent();
        if (i != null) {
            // Expects the extra to hold a URI string, which is parsed before loading.
            imageUri = Uri.parse(i.getExtras().getString("FINAL_URI"));
            // Loading runs as a task, so the image arrives after onCreate returns.
            new ImageLoadTask(this, imageUri).execute();
        }

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Vampire Photo Maker");
            toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_back));
            toolbar.setNavigationOnClickListener(new EditBackListener(this));
        }

        // The toolbar's first child is cast to TextView so the custom font and a 24sp size apply
        // to the title.
        Typeface face = Typeface.createFromAsset(getAssets(), "style/TCB_____.TTF");
        ((TextView) toolbar.getChildAt(0)).setTypeface(face);
        ((TextView) toolbar.getChildAt(0)).setTextSize(24);


        filterList.setHasFixedSize(true);

        // Horizontal and not reversed, so filters scroll left to right in one row.
        LinearLayoutManager effectsListManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        filterList.setLayoutManager(effectsListManager);

    }

    private void initViews() {
        adView = (AdView) findViewById(R.id.adsview);
        toolbar = (Toolbar) findViewById(R.id.edit_toolbar);
        editContainer = (FrameLayout) findViewById(R.id.relative_edit);
        filterList = (RecyclerView) findViewById(R.id.recycler_view_filter);
        mainImage = (NewTouchImageView) findViewById(R.id.img_main);
        filterButton = (LinearLayout) findViewById(R.id.imageview_filter);
        smileyButton = (LinearLayout) findViewById(R.id.imageview_smiley);
        textButton = (LinearLayout) findViewById(R.id.imageview_text);


        filterButton.setOnClickListener(this);
        smileyButton.setOnClickListener(this);
        textButton.setOnClickListener(this);
    }

    // Sizes the editing area to the screen width and a share of the screen height, centered.
    private void adjustContainerSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        try {
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int containerWidth = size.x;
            int containerHeight = size.y;

            // The MATCH_PARENT/WRAP_CONTENT values are overwritten by the explicit width and
            // height set next. RelativeLayout params are used, so the container's parent must be a
            // RelativeLayout.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            params.width = containerWidth;
            // For example, a screen 1920 px tall gives 1920 / 1.7 = 1129.4, which is truncated to
            // a 1129 px container.
            params.height = (int) (containerHeight / 1.7);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);

            editContainer.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.imageview_filter:
                // The filter button toggles the list between GONE and VISIBLE. The other two
                // buttons always set it to GONE before leaving.
                if (filterList.getVisibility() == View.GONE) {
                    filterList.setVisibility(View.VISIBLE);
                } else {
                    filterList.setVisibility(View.GONE);
                }
                break;

            case R.id.imageview_smiley:

                filterList.setVisibility(View.GONE);
                // The request code 102 is matched in onActivityResult, which adds the chosen
                // smiley.
                startActivityForResult(new Intent(getApplicationContext(), SmileyActivity.class), 102);
                break;

            case R.id.imageview_text:
                // Hides the handles of the current stickers before the text editor opens.
                updateControls();
                filterList.setVisibility(View.GONE);
                startActivityForResult(new Intent(getApplicationContext(), AddtextActivity.class), 101);
                break;
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays true for the two items handled here. Any other item defers to the superclass
        // result.
        boolean flag = true;
        switch (item.getItemId()) {
            case R.id.btn_done_main:
                // Not cancelable, so the user must pick YES or CANCEL. Each listener receives this
                // activity.
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this,
                        R.style.AlertStyle);

                LayoutInflater layoutInflater = LayoutInflater
                        .from(this);
                View promptView = layoutInflater.inflate(
                        R.layout.native_dialoglayout, null);
                TextView txtTitle = (TextView) promptView.findViewById(R.id.txt_titleAlert);
                TextView txtMessage = (TextView) promptView.findViewById(R.id.txt_titleMessage);

                txtTitle.setText(R.string.native_confirmationtitle);
                txtMessage.setText(R.string.native_confirmmessage);

                dialogBuilder.setView(promptView);
                dialogBuilder.setCancelable(false);

                dialogBuilder.setPositiveButton("YES", new EditExportClickListener(this));

                dialogBuilder.setNegativeButton("CANCEL", new EditCancelClickListener(this));
                dialogBuilder.show();
                break;

            case R.id.btn_hide_main:

                // Skips the work when the container has no children.
                if (editContainer.getChildCount() != 0)
                    updateControls();

                break;
            default:
                flag = super.onOptionsItemSelected(item);
                break;

        }
        return flag;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {

                String inputText = data.getStringExtra("TEXT");
                // Each missing int extra falls back to 0 and each missing boolean to false, so the
                // sticker gets the first font, pattern and shader.
                int textColor = data.getIntExtra("TEXT_COLOR", 0);
                int textTypeFacePos = data.getIntExtra("TEXT_TYPEFACE_POS", 0);
                int textPatternPos = data.getIntExtra("TEXT_PATTERN_POS", 0);
                boolean textPatternEnabled = data.getBooleanExtra("TEXT_PATTERN_ENABLED", false);
                int textShaderPos = data.getIntExtra("TEXT_SHADER_POS", 0);
                boolean textShaderEnabled = data.getBooleanExtra("TEXT_SHADER_ENABLED", false);

                addTextSticker(inputText, textColor, textTypeFacePos, textPatternPos, textPatternEnabled, textShaderPos, textShaderEnabled);

            }
        } else if (requestCode == 102) {
            if (resultCode == Activity.RESULT_OK) {
                // The category arrives as a string "1" to "9", which addSmiley maps to a sticker
                // array.
                String category = data.getStringExtra("CATAGORY_NAME");
                int smileyPosition = data.getIntExtra("SELECT_SMILEY_POSITION", 0);
                addSmiley(category, smileyPosition);
            }
        }
        // This chain is separate from the one above, so codes 101 and 102 are tested again here
        // and match neither branch. Request 1 returns a picked image, which goes on to cropping.
        if (resultCode == RESULT_OK && requestCode == 1) {
            try {
                Uri selectedImage = data.getData();
                startCrop(selectedImage);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (requestCode == 203) {
            CropImage.ActivityResult result = CropImage.a(data);
            if (resultCode == RESULT_OK) {
                try {
                    loadImage(result.c());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (resultCode == 204) {
                Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void addTextSticker(
            String inputText, int textColor,
            int textTypeFacePos, int textPatternPos,
            boolean textPatternEnabled, int textShaderPos,
            boolean textShaderEnabled) {
        try {
            stickerText = new StickerTextView(EditActivity.this);
            stickerText.settext(inputText);
            stickerText.settextcolor(textColor);
            // The font file name is found by index in AppData.fonts. An index out of range throws
            // before addView, so the catch below leaves the container unchanged.
            stickerText.settypeface(Typeface.createFromAsset(getAssets(), "style/" + AppData.fonts[textTypeFacePos]));
            stickerText.setshader(textPatternPos, textPatternEnabled);
            stickerText.setColorCombinationShaderAddText(textShaderPos, textShaderEnabled);
            // Added before setId and updateControls, so the handle hiding sees the container with
            // this child in it.
            editContainer.addView(stickerText);
            stickerText.setId(stickerTextCount++);
            hasStickerText = true;
            updateControls();
            stickerText.setOnClickListener(new EditStickerTextClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void loadImage(Uri imageUri) {
        // A null URI leaves originalBitmap unchanged.
        if (imageUri != null) {
            originalBitmap = BitmapLoader.loadBitmap(Uri.parse(com.standlib.crop.c.a(getApplicationContext(), imageUri.getPath())));
        }

    }

    private void startCrop(Uri imageUri) {
        CropImage.a(imageUri)
                .a(com.standlib.crop.t.ON).c(true)
                .d(true)
                .c(false)
                .a(1, 1)
                .a(EditActivity.this);
    }

    private void addSmiley(String catagory, int smileyPosition) {
        try {
            Integer smileyId = null;
            // Maps categories "1" to "9" to the sticker arrays. For example, category "4" with
            // position 2 picks hornStickers[2]. Any other category leaves smileyId null.
            if (catagory.equalsIgnoreCase("1")) {
                smileyId = StickerResources.earsStickers[smileyPosition];
            } else if (catagory.equalsIgnoreCase("2")) {
                smileyId = StickerResources.eyesStickers[smileyPosition];
            } else if (catagory.equalsIgnoreCase("3")) {
                smileyId = StickerResources.faceStickers[smileyPosition];
            } else if (catagory.equalsIgnoreCase("4")) {
                smileyId = StickerResources.hornStickers[smileyPosition];
            } else if (catagory.equalsIgnoreCase("5")) {
                smileyId = StickerResources.maskStickers[smileyPosition];
            } else if (catagory.equalsIgnoreCase("6")) {
                smileyId = StickerResources.mouthStickers[smileyPosition];
            } else if (catagory.equalsIgnoreCase("7")) {
                smileyId = StickerResources.otherStickers[smileyPosition];
            } else if (catagory.equalsIgnoreCase("8")) {
                smileyId = StickerResources.tattooStickers[smileyPosition];
            } else if (catagory.equalsIgnoreCase("9")) {
                smileyId = StickerResources.teethStickers[smileyPosition];
            }
            // A null id makes setImageResource throw while unboxing, and an out-of-range position
            // throws on the array access above. Both are caught, so no sticker is added.
            addStickerImage(smileyId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addStickerImage(Integer id) {
        try {
            stickerImage = new StickerImageView(EditActivity.this);
            // Runs before addView, so a failure here leaves no half-built sticker in the
            // container.
            stickerImage.setImageResource(id);
            editContainer.addView(stickerImage);
            hasStickerImage = true;
            stickerImage.setId(stickerImageCount++);
            updateControls();
            stickerImage.setOnClickListener(new EditStickerImageClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Hides the sticker controls once any sticker or effect has been added.
    final void updateControls() {

        if ((hasStickerText || hasStickerImage) || hasEffect) {
            hideAllControls();
        }

    }

    /**
     * Walks the container's children three times and calls setControlsHiden on each MovieFxTView,
     * StickerIView or StickerTView. Children of other types, such as the main image, are skipped.
     */
    public void hideAllControls() {

        for (int i = 0; i < editContainer.getChildCount(); i++) {
            if (editContainer.getChildAt(i) instanceof MovieFxTView) {
                ((MovieFxTView) editContainer.getChildAt(i)).setControlsHiden();
            }
        }
        for (int i = 0; i < editContainer.getChildCount(); i++) {

            if (editContainer.getChildAt(i) instanceof StickerIView) {
                ((StickerIView) editContainer.getChildAt(i)).setControlsHiden();
            }
        }
        for (int i = 0; i < editContainer.getChildCount(); i++) {
            if (editContainer.getChildAt(i) instanceof StickerTView) {
                ((StickerTView) editContainer.getChildAt(i)).setControlsHiden();
            } else if (editContainer.getChildAt(i) instanceof MovieFxTView) {
                ((MovieFxTView) editContainer.getChildAt(i)).setControlsHiden();
            }
        }
    }

    public boolean applyEffect() {
        try {
            if (sourceBitmap != null) {
                // The copy is made only once and kept across calls.
                if (editBitmap == null)
                    editBitmap = sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);

                // Initializes the static state once, only while that field is still null.
                if (EffectFragment.d == null)
                    EffectFragment.a();

                // The new instance gets listeners that hold this activity, so results and progress
                // come back here.
                effectProcessor = new com.lyrebirdstudio.lyrebirdlibrary.ab(com.lyrebirdstudio.lyrebirdlibrary.g.a, new EditEffectListener(this), R.color.colorWhite, R.color.colorWhite, 100, false);
                effectProcessor.a(new EditProgressListener(this));
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        // Returns true whether or not an effect was set up.
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        showInterstitial();
        finish();
    }

    private void loadAds() {

        // Ads load only when the isAdVisible resource is true, and failures are logged without
        // stopping the screen.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            try {
                adView.loadAd(adRequest);
                adView.setAdListener(new EditAdListener(this));
                // The interstitial is created only here, and showInterstitial checks the same flag
                // before using it.
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getString(R.string.INTERSTIAL_ID));
                interstitialAd.loadAd(adRequest);
                interstitialAd.setAdListener(new EditEmptyAdListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showInterstitial() {
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            // Shows the interstitial only if it has finished loading; otherwise nothing happens.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
        }
    }

}

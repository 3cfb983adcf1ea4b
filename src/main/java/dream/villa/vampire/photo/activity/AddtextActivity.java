/*
 * Lets the user type a piece of text, style it in a live preview with a font, a solid color, a
 * gradient or a pattern, and hand the chosen settings back to the activity that started it.
 * onCreate binds the views, fills three horizontal strips (fonts from AppData.fonts, color
 * swatches from GradientColors.getColors(), pattern thumbnails from the shared AppData.patterns
 * list) and starts the ads. onClick shows and hides the strips and palettes, and its gradient
 * cases put a shader on the preview's paint. The look is kept in fields: textColor, typefacePos,
 * patternPos, shaderPos and the shaderEnabled and patternEnabled flags. Choosing the done menu
 * item copies these fields into the result Intent and finishes.
 */
package dream.villa.vampire.photo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import dream.villa.vampire.photo.R;
import dream.villa.vampire.photo.utils.AppData;
import dream.villa.vampire.photo.utils.GradientColors;
import dream.villa.vampire.photo.utils.PatternItem;

public class AddtextActivity extends AppCompatActivity implements View.OnClickListener {

  /**
   * Built once in onCreate before loadAds runs; the same request is used to load both the banner
   * and the interstitial.
   */
  AdRequest adRequest;
  AdView adView;
  Toolbar toolbar;
  LinearLayout colorPaletteLayout, multiColorPaletteLayout;
  HorizontalScrollView styleScroll, colorScroll, patternScroll;
  EditText inputText;

  /**
   * Only created in loadAds when the isAdVisible resource is true, so it stays null when ads are
   * turned off.
   */
  private InterstitialAd interstitialAd;

  TextView previewText;

  ImageView addTextButton, setStyleButton, setColorButton, setPatternButton,
      backColorPaletteButton, backMultiColorPaletteButton, multiColorSelectButton,
      rainbowColorButton, yellowOrangeColorButton, redBlueColorButton, orangePinkColorButton,
      tealGreyColorButton, cyanBlueColorButton, yellowGreenColorButton, ltBlueGreenColorButton,
      dpOrangeBlueGreyColorButton, dpOrangePurpleColorButton, tealPinkColorButton,
      purpleOrangeColorButton, tealLightBlueColorButton, cyanLightGreenColorButton;

  /**
   * Indexes into AppData.fonts and AppData.patterns, returned as TEXT_TYPEFACE_POS and
   * TEXT_PATTERN_POS; both start at 0, and onCreate gives the preview font 0 to match.
   */
  int typefacePos, patternPos;

  String defaultText = "hello";

  /**
   * Order matters: bindViews must run before the add*Options calls, which put views into the
   * scroll views it looks up. initPatternList must run before addPatternOptions, which walks the
   * list it fills. adRequest must be built before loadAds uses it.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Window features must be requested before setContentView adds content, or the framework
    // throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.activity_addtext);

    bindViews();

    adRequest = new AdRequest.Builder().build();

    addStyleOptions();
    addColorOptions();
    initPatternList();
    addPatternOptions();

    loadAds();

    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setTitle("Add Text");
      toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(),
          R.drawable.ic_back));
      toolbar.setNavigationOnClickListener(new AddtextBackListener(this));
    }

    // The toolbar's first child is cast to TextView, so a toolbar layout that puts any other view
    // first would throw ClassCastException here.
    Typeface typefaceTitle = Typeface.createFromAsset(getAssets(), "style/TCB_____.TTF");
    ((TextView) toolbar.getChildAt(0)).setTypeface(typefaceTitle);
    ((TextView) toolbar.getChildAt(0)).setTextSize(22);

    Typeface customTypeface = Typeface.createFromAsset(getAssets(), "style/" + AppData.fonts[0]);
    previewText.setTypeface(customTypeface);
  }

  /**
   * Looks up every view once and registers this activity as the click listener for the 14 gradient
   * buttons and the 7 panel buttons, so all of them end up in onClick, which dispatches on the
   * view id.
   */
  private void bindViews() {
    adView = (AdView) findViewById(R.id.adsview);

    toolbar = (Toolbar) findViewById(R.id.addtext_toolbar);
    colorPaletteLayout = (LinearLayout) findViewById(R.id.layout_colorplatteADDTEXT);
    multiColorPaletteLayout = (LinearLayout) findViewById(R.id.layout_multicolorplatteADDTEXT);
    backColorPaletteButton = (ImageView) findViewById(R.id.btn_backcolorplatterADDTEXT);
    backMultiColorPaletteButton = (ImageView) findViewById(R.id.btn_backmulticolorplatterADDTEXT);
    multiColorSelectButton = (ImageView) findViewById(R.id.btn_multicolorcolorselectADDTEXT);
    rainbowColorButton = (ImageView) findViewById(R.id.btn_rainbowcolorADDTEXT);
    yellowOrangeColorButton = (ImageView) findViewById(R.id.btn_yelloworangecolorADDTEXT);
    redBlueColorButton = (ImageView) findViewById(R.id.btn_redbluecolorADDTEXT);
    orangePinkColorButton = (ImageView) findViewById(R.id.btn_orangepinkcolorADDTEXT);
    tealGreyColorButton = (ImageView) findViewById(R.id.btn_tealgreycolorADDTEXT);
    cyanBlueColorButton = (ImageView) findViewById(R.id.btn_cyanbluecolorADDTEXT);
    yellowGreenColorButton = (ImageView) findViewById(R.id.btn_yellowgreencolorADDTEXT);
    ltBlueGreenColorButton = (ImageView) findViewById(R.id.btn_ltbluegreencolorADDTEXT);
    dpOrangeBlueGreyColorButton = (ImageView) findViewById(R.id.btn_dporangebluegreycolorADDTEXT);
    dpOrangePurpleColorButton = (ImageView) findViewById(R.id.btn_dporangepurplecolorADDTEXT);
    tealPinkColorButton = (ImageView) findViewById(R.id.btn_tealpinkcolorADDTEXT);
    purpleOrangeColorButton = (ImageView) findViewById(R.id.btn_purpleorangecolorADDTEXT);
    tealLightBlueColorButton = (ImageView) findViewById(R.id.btn_teallightbluecolorADDTEXT);
    cyanLightGreenColorButton = (ImageView) findViewById(R.id.btn_cyanlightgreencolorADDTEXT);

    rainbowColorButton.setOnClickListener(this);
    yellowOrangeColorButton.setOnClickListener(this);
    redBlueColorButton.setOnClickListener(this);
    orangePinkColorButton.setOnClickListener(this);
    tealGreyColorButton.setOnClickListener(this);
    cyanBlueColorButton.setOnClickListener(this);
    yellowGreenColorButton.setOnClickListener(this);
    ltBlueGreenColorButton.setOnClickListener(this);
    dpOrangeBlueGreyColorButton.setOnClickListener(this);
    dpOrangePurpleColorButton.setOnClickListener(this);
    tealPinkColorButton.setOnClickListener(this);
    purpleOrangeColorButton.setOnClickListener(this);
    tealLightBlueColorButton.setOnClickListener(this);
    cyanLightGreenColorButton.setOnClickListener(this);

    addTextButton = (ImageView) findViewById(R.id.btn_addnewtext);
    setStyleButton = (ImageView) findViewById(R.id.btn_setstyletext);
    setColorButton = (ImageView) findViewById(R.id.btn_setcolortext);
    setPatternButton = (ImageView) findViewById(R.id.btn_setpatterntext);

    previewText = (TextView) findViewById(R.id.txt_previewtext);
    patternScroll = (HorizontalScrollView) findViewById(R.id.hscrollview_pattern);
    colorScroll = (HorizontalScrollView) findViewById(R.id.hscrollview_color);
    styleScroll = (HorizontalScrollView) findViewById(R.id.hscrollview_style);

    addTextButton.setOnClickListener(this);
    setStyleButton.setOnClickListener(this);
    setColorButton.setOnClickListener(this);
    setPatternButton.setOnClickListener(this);
    backColorPaletteButton.setOnClickListener(this);
    backMultiColorPaletteButton.setOnClickListener(this);
    multiColorSelectButton.setOnClickListener(this);
  }

  /**
   * Each of the style, color and pattern buttons works as a toggle. If its own panel is GONE, the
   * button shows that panel and hides the others. Otherwise it hides them all, so at most one of
   * these panels is open after any of these clicks. The color button leaves
   * multiColorPaletteLayout as it is in both branches.
   */
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_addnewtext:
        showAddTextDialog();
        break;
      case R.id.btn_setstyletext:
        if (styleScroll.getVisibility() == View.GONE) {
          patternScroll.setVisibility(View.GONE);
          colorPaletteLayout.setVisibility(View.GONE);
          multiColorPaletteLayout.setVisibility(View.GONE);
          styleScroll.setVisibility(View.VISIBLE);
        } else {
          styleScroll.setVisibility(View.GONE);
          colorPaletteLayout.setVisibility(View.GONE);
          multiColorPaletteLayout.setVisibility(View.GONE);
          patternScroll.setVisibility(View.GONE);
        }
        break;
      case R.id.btn_setcolortext:
        if (colorPaletteLayout.getVisibility() == View.GONE) {
          colorPaletteLayout.setVisibility(View.VISIBLE);
          patternScroll.setVisibility(View.GONE);
          styleScroll.setVisibility(View.GONE);
        } else {
          colorPaletteLayout.setVisibility(View.GONE);
          patternScroll.setVisibility(View.GONE);
          styleScroll.setVisibility(View.GONE);
        }
        break;
      case R.id.btn_setpatterntext:
        if (patternScroll.getVisibility() == View.GONE) {
          patternScroll.setVisibility(View.VISIBLE);
          colorPaletteLayout.setVisibility(View.GONE);
          multiColorPaletteLayout.setVisibility(View.GONE);
          styleScroll.setVisibility(View.GONE);
        } else {
          patternScroll.setVisibility(View.GONE);
          colorPaletteLayout.setVisibility(View.GONE);
          multiColorPaletteLayout.setVisibility(View.GONE);
          styleScroll.setVisibility(View.GONE);
        }
        break;
      // Closes only the single-color palette; the other panels keep their state.
      case R.id.btn_backcolorplatterADDTEXT:
        colorPaletteLayout.setVisibility(View.GONE);
        break;
      // Goes back from the multi-color palette to the single-color palette, and does so only while
      // the multi-color palette is visible; otherwise the click does nothing.
      case R.id.btn_backmulticolorplatterADDTEXT:
        if (multiColorPaletteLayout.getVisibility() == View.VISIBLE) {
          multiColorPaletteLayout.setVisibility(View.GONE);
          colorPaletteLayout.setVisibility(View.VISIBLE);
        }
        break;
      // Swaps the single-color palette for the multi-color one, but only when the single-color
      // palette is open, so this button does nothing from any other state.
      case R.id.btn_multicolorcolorselectADDTEXT:
        if (colorPaletteLayout.getVisibility() == View.VISIBLE) {
          colorPaletteLayout.setVisibility(View.GONE);
          multiColorPaletteLayout.setVisibility(View.VISIBLE);
        }
        break;

      case R.id.btn_rainbowcolorADDTEXT:
        // The flag must be set first, because applyGradient does nothing while shaderEnabled is
        // false. Each button's shaderPos, 0 to 13, must match the branch order in
        // GradientColors.getGradientShader.
        shaderEnabled = true;
        shaderPos = 0;
        applyGradient(shaderPos);
        break;
      case R.id.btn_yelloworangecolorADDTEXT:
        shaderEnabled = true;
        shaderPos = 1;
        applyGradient(shaderPos);
        break;
      case R.id.btn_redbluecolorADDTEXT:
        shaderEnabled = true;
        shaderPos = 2;
        applyGradient(shaderPos);
        break;
      case R.id.btn_orangepinkcolorADDTEXT:
        shaderEnabled = true;
        shaderPos = 3;
        applyGradient(shaderPos);
        break;
      case R.id.btn_tealgreycolorADDTEXT:
        shaderEnabled = true;
        shaderPos = 4;
        applyGradient(shaderPos);
        break;
      case R.id.btn_cyanbluecolorADDTEXT:
        shaderEnabled = true;
        shaderPos = 5;
        applyGradient(shaderPos);
        break;
      case R.id.btn_yellowgreencolorADDTEXT:
        shaderEnabled = true;
        shaderPos = 6;
        applyGradient(shaderPos);
        break;
      case R.id.btn_ltbluegreencolorADDTEXT:
        shaderEnabled = true;
        shaderPos = 7;
        applyGradient(shaderPos);
        break;
      case R.id.btn_dporangebluegreycolorADDTEXT:
        shaderEnabled = true;
        shaderPos = 8;
        applyGradient(shaderPos);
        break;
      case R.id.btn_dporangepurplecolorADDTEXT:
        shaderEnabled = true;
        shaderPos = 9;
        applyGradient(shaderPos);
        break;
      case R.id.btn_tealpinkcolorADDTEXT:
        shaderEnabled = true;
        shaderPos = 10;
        applyGradient(shaderPos);
        break;
      case R.id.btn_purpleorangecolorADDTEXT:
        shaderEnabled = true;
        shaderPos = 11;
        applyGradient(shaderPos);
        break;
      case R.id.btn_teallightbluecolorADDTEXT:
        shaderEnabled = true;
        shaderPos = 12;
        applyGradient(shaderPos);
        break;
      case R.id.btn_cyanlightgreencolorADDTEXT:
        shaderEnabled = true;
        shaderPos = 13;
        applyGradient(shaderPos);
        break;
    }
  }

  /**
   * Builds one TextView per entry in AppData.fonts, each showing the word "Style" in that font,
   * and gives its click listener the font index i. The row is added to styleScroll only after the
   * loop ends. If any font fails to load from assets, the exception is printed and the style strip
   * stays empty.
   */
  private void addStyleOptions() {
    try {
      LinearLayout styleListLayout = new LinearLayout(this);
      styleListLayout.setOrientation(LinearLayout.HORIZONTAL);
      styleListLayout.setGravity(Gravity.CENTER);

      for (int i = 0; i < AppData.fonts.length; i++) {

        TextView text = new TextView(this);
        styleListLayout.addView(text);
        text.setText("Style");
        text.setTextColor(Color.BLACK);
        text.setTextSize(24);
        // Font files are read from the assets "style/" folder by name, so each name in
        // AppData.fonts must match a file there.
        Typeface customFont = Typeface.createFromAsset(getAssets(), "style/" + AppData.fonts[i]);
        text.setTypeface(customFont);
        text.setPadding(20, 8, 20, 8);
        styleListLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT);
        text.setLayoutParams(lp);

        // The index i given here is this font's position in AppData.fonts, the same kind of
        // position that typefacePos holds.
        text.setOnClickListener(new AddtextFontListener(this, i));
      }

      styleScroll.addView(styleListLayout);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Makes one swatch per color from GradientColors.getColors() and adds nothing when the list is
   * empty. Each swatch gets id i and the color itself as its tag, so the color can be read back
   * from the view that was clicked. For example, the third swatch has id 2, and both its tag and
   * its tint are getColors().get(2).
   */
  private void addColorOptions() {
    try {
      if (!GradientColors.getColors().isEmpty()) {
        LinearLayout colorListLayout = new LinearLayout(this);
        colorListLayout.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < GradientColors.getColors().size(); i++) {
          ImageView imageView = new ImageView(this);
          imageView.setId(i);
          imageView.setTag(GradientColors.getColors().get(i));
          imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
          imageView.setImageResource(R.drawable.img_color);
          // MULTIPLY tints the shared img_color drawable with this swatch's color, so one image
          // resource serves every swatch.
          imageView.setColorFilter(new PorterDuffColorFilter(
              GradientColors.getColors().get(imageView.getId()), android.graphics.PorterDuff.Mode.MULTIPLY));
          colorListLayout.addView(imageView);
          LayoutParams layoutParams = new LayoutParams(
              android.view.ViewGroup.LayoutParams.MATCH_PARENT,
              android.view.ViewGroup.LayoutParams.MATCH_PARENT);
          imageView.setLayoutParams(layoutParams);

          imageView.setOnClickListener(new AddtextTagListener(this));
        }

        colorScroll.addView(colorListLayout);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Each flag is true while a gradient or pattern shader is meant to be on the preview paint;
   * applyTextColor clears both.
   */
  boolean shaderEnabled = false, patternEnabled = false;
  /**
   * Returned as TEXT_COLOR even when a shader is enabled, so the caller must look at the enabled
   * flags to know which look applies.
   */
  int textColor = Color.WHITE;
  /**
   * Index of the last chosen gradient, 0 to 13, set by the gradient cases in onClick and returned
   * as TEXT_SHADER_POS.
   */
  int shaderPos = 0;

  /**
   * Sets a solid color. If a gradient or pattern was active it also drops the shader and clears
   * both flags. shaderPos and patternPos keep their old values. For example, after the rainbow
   * button (shaderEnabled true, shaderPos 0), a red color leaves shaderPos at 0 while
   * TEXT_SHADER_ENABLED becomes false.
   */
  final void applyTextColor(int color) {
    try {
      if (shaderEnabled || patternEnabled) {
        // a plain color replaces any gradient or pattern shader
        previewText.getPaint().setShader(null);
        previewText.setTextColor(color);
        textColor = color;
        shaderEnabled = false;
        patternEnabled = false;
      } else {
        previewText.setTextColor(color);
        textColor = color;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Builds one thumbnail per entry in AppData.patterns, decoded at a requested 90 by 90 size and
   * shown in a 100 by 100 view. The click listener gets the pattern index i. The list must already
   * be filled by initPatternList; if it is empty, an empty row is added.
   */
  private void addPatternOptions() {
    try {
      LinearLayout patternListLayout = new LinearLayout(this);
      patternListLayout.setOrientation(LinearLayout.HORIZONTAL);
      for (int i = 0; i < AppData.patterns.size(); i++) {
        ImageView imgView = new ImageView(this);
        imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Decoding a sampled bitmap keeps the strip from holding full-size images for all 52
        // patterns in memory.
        imgView.setImageBitmap(AppData.decodeSampledBitmap(
            getResources(),
            AppData.patterns.get(i).getResId(), 90, 90));
        patternListLayout.addView(imgView);

        LayoutParams layoutParams = new LayoutParams(100, 100);
        imgView.setLayoutParams(layoutParams);

        imgView.setOnClickListener(new AddtextPatternListener(this, i));
      }

      patternScroll.addView(patternListLayout);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Inflates the menu that holds the done item handled in onOptionsItemSelected.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_addtext, menu);
    return super.onCreateOptionsMenu(menu);
  }

  /**
   * The done item returns every style field to the caller.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.addtext_done:
        Intent intent = new Intent();
        // The text comes from the preview view, so it is whatever text the preview is showing at
        // this moment.
        intent.putExtra("TEXT", previewText.getText().toString());
        intent.putExtra("TEXT_COLOR", textColor);
        intent.putExtra("TEXT_TYPEFACE_POS", typefacePos);
        intent.putExtra("TEXT_PATTERN_POS", patternPos);
        intent.putExtra("TEXT_PATTERN_ENABLED", patternEnabled);
        intent.putExtra("TEXT_SHADER_POS", shaderPos);
        intent.putExtra("TEXT_SHADER_ENABLED", shaderEnabled);
        // The result is set before finish, so the caller receives RESULT_OK with these extras even
        // if the interstitial is shown at the same moment.
        setResult(RESULT_OK, intent);

        showInterstitialAd();

        finish();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * No result is set on this path, so the caller gets the default canceled result and none of the
   * style extras. super.onBackPressed already finishes the activity by default.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();

    showInterstitialAd();

    finish();
  }

  /**
   * Fills the static shared list only when it is empty, so launching this activity again does not
   * add duplicates. The insertion order fixes the meaning of each index: index 0 is pattern1 and
   * index 51 is pattern52. Pattern indexes passed to listeners and returned as TEXT_PATTERN_POS
   * refer to this order.
   */
  private void initPatternList() {
    try {
      if (AppData.patterns.isEmpty()) {
        AppData.patterns.add(new PatternItem(R.drawable.pattern1));
        AppData.patterns.add(new PatternItem(R.drawable.pattern2));
        AppData.patterns.add(new PatternItem(R.drawable.pattern3));
        AppData.patterns.add(new PatternItem(R.drawable.pattern4));
        AppData.patterns.add(new PatternItem(R.drawable.pattern5));
        AppData.patterns.add(new PatternItem(R.drawable.pattern6));
        AppData.patterns.add(new PatternItem(R.drawable.pattern7));
        AppData.patterns.add(new PatternItem(R.drawable.pattern8));
        AppData.patterns.add(new PatternItem(R.drawable.pattern9));
        AppData.patterns.add(new PatternItem(R.drawable.pattern10));
        AppData.patterns.add(new PatternItem(R.drawable.pattern11));
        AppData.patterns.add(new PatternItem(R.drawable.pattern12));
        AppData.patterns.add(new PatternItem(R.drawable.pattern13));
        AppData.patterns.add(new PatternItem(R.drawable.pattern14));
        AppData.patterns.add(new PatternItem(R.drawable.pattern15));
        AppData.patterns.add(new PatternItem(R.drawable.pattern16));
        AppData.patterns.add(new PatternItem(R.drawable.pattern17));
        AppData.patterns.add(new PatternItem(R.drawable.pattern18));
        AppData.patterns.add(new PatternItem(R.drawable.pattern19));
        AppData.patterns.add(new PatternItem(R.drawable.pattern20));
        AppData.patterns.add(new PatternItem(R.drawable.pattern21));
        AppData.patterns.add(new PatternItem(R.drawable.pattern22));
        AppData.patterns.add(new PatternItem(R.drawable.pattern23));
        AppData.patterns.add(new PatternItem(R.drawable.pattern24));
        AppData.patterns.add(new PatternItem(R.drawable.pattern25));
        AppData.patterns.add(new PatternItem(R.drawable.pattern26));
        AppData.patterns.add(new PatternItem(R.drawable.pattern27));
        AppData.patterns.add(new PatternItem(R.drawable.pattern28));
        AppData.patterns.add(new PatternItem(R.drawable.pattern29));
        AppData.patterns.add(new PatternItem(R.drawable.pattern30));
        AppData.patterns.add(new PatternItem(R.drawable.pattern31));
        AppData.patterns.add(new PatternItem(R.drawable.pattern32));
        AppData.patterns.add(new PatternItem(R.drawable.pattern33));
        AppData.patterns.add(new PatternItem(R.drawable.pattern34));
        AppData.patterns.add(new PatternItem(R.drawable.pattern35));
        AppData.patterns.add(new PatternItem(R.drawable.pattern36));
        AppData.patterns.add(new PatternItem(R.drawable.pattern37));
        AppData.patterns.add(new PatternItem(R.drawable.pattern38));
        AppData.patterns.add(new PatternItem(R.drawable.pattern39));
        AppData.patterns.add(new PatternItem(R.drawable.pattern40));
        AppData.patterns.add(new PatternItem(R.drawable.pattern41));
        AppData.patterns.add(new PatternItem(R.drawable.pattern42));
        AppData.patterns.add(new PatternItem(R.drawable.pattern43));
        AppData.patterns.add(new PatternItem(R.drawable.pattern44));
        AppData.patterns.add(new PatternItem(R.drawable.pattern45));
        AppData.patterns.add(new PatternItem(R.drawable.pattern46));
        AppData.patterns.add(new PatternItem(R.drawable.pattern47));
        AppData.patterns.add(new PatternItem(R.drawable.pattern48));
        AppData.patterns.add(new PatternItem(R.drawable.pattern49));
        AppData.patterns.add(new PatternItem(R.drawable.pattern50));
        AppData.patterns.add(new PatternItem(R.drawable.pattern51));
        AppData.patterns.add(new PatternItem(R.drawable.pattern52));

      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Opens a new dialog on each call and stores its EditText in the inputText field, replacing any
   * earlier one. The field stays reachable from the activity after this method returns, and both
   * button listeners receive the activity. Any failure while building the dialog is printed, and
   * no dialog appears.
   */
  final void showAddTextDialog() {
    try {
      LayoutInflater li = LayoutInflater.from(this);
      View promptsView = li.inflate(R.layout.addtext_edittext, null);
      AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this,
          R.style.AlertStyle);
      alertDialogBuilder.setTitle("Add New Text");
      alertDialogBuilder.setView(promptsView);

      inputText = (EditText) promptsView.findViewById(R.id.edt_addtext);
      // The hint is set in code after the layout is inflated, so it replaces any hint the layout
      // defines.
      inputText.requestFocus();

      inputText.setHint("Enter Text");

      alertDialogBuilder
          .setPositiveButton("OK", new AddTextClickListener(this));
      alertDialogBuilder.setNegativeButton("CANCEL", new AddTextDismissListener(this));

      AlertDialog alertDialog = alertDialogBuilder.create();
      alertDialog.show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The parameter hides the shaderPos field, and onClick passes the field in. It does nothing
   * unless shaderEnabled is true. It does not clear patternEnabled, so both flags can be true
   * after a gradient is chosen over a pattern.
   */
  public void applyGradient(int shaderPos) {
    try {
      if (shaderEnabled) {
        // Outside 0 to 13 GradientColors throws; that exception is printed and the text keeps its
        // current look.
        Shader textShader = GradientColors.getGradientShader(shaderPos);

        // shaders on text need software rendering
        previewText.setLayerType(View.LAYER_TYPE_SOFTWARE, previewText.getPaint());
        // Setting the current text again makes the view schedule a redraw. The shader is on the
        // paint before that redraw runs, because drawing happens later on the UI thread.
        setPreviewText(previewText.getText().toString());
        previewText.getPaint().setShader(textShader);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Uses a non-empty string as the new preview text. An empty string falls back to the text
   * already shown, so the preview is never blanked: with the preview showing "abc",
   * setPreviewText("") leaves "abc". A null argument throws, and the exception is caught and
   * printed.
   */
  private void setPreviewText(String text) {
    try {
      if (!text.equals(""))
        previewText.setText(text);
      else {
        text = previewText.getText().toString();
        previewText.setText(text);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Does nothing when the isAdVisible boolean resource is false, which leaves interstitialAd null.
   * When it is true, it loads the banner and creates and loads the interstitial with the same
   * request. An exception in any step is printed and stops the steps after it.
   */
  private void loadAds() {
    if (getResources().getBoolean(R.bool.isAdVisible)) {
      try {
        adView.loadAd(adRequest);

        adView.setAdListener(new AddTextAdListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.INTERSTIAL_ID));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AddTextNoopAdListener(this));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Checks the same resource flag as loadAds before touching interstitialAd, which is null when
   * ads are off. If the ad has not finished loading, nothing is shown and the caller goes on to
   * finish.
   */
  public void showInterstitialAd() {
    if (getResources().getBoolean(R.bool.isAdVisible)) {
      if (interstitialAd.isLoaded()) {
        interstitialAd.show();
      }
    }
  }

  /**
   * The banner is paused before super.onPause. The null check covers a layout without the ad view.
   */
  @Override
  public void onPause() {
    if (adView != null) {
      adView.pause();
    }

    super.onPause();
  }

  /**
   * Releases the banner before the activity is torn down.
   */
  @Override
  public void onDestroy() {
    if (adView != null) {
      adView.destroy();
    }

    super.onDestroy();
  }

  /**
   * Resumes the banner after super.onResume, the reverse of the order used in onPause.
   */
  @Override
  protected void onResume() {
    super.onResume();

    if (adView != null) {
      adView.resume();
    }
  }
}

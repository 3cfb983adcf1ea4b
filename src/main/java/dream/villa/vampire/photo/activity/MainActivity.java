/*
 * The start screen. A click dispatches on the view id: pick an image, open CreationActivity or
 * SettingsActivity, or show the AdsDialogManager dialog. The picked image is passed to the crop
 * library, and its result is sent on to EditActivity as a URI string. The ads grid is filled only
 * when AdsGridManager, given this activity, calls back through onAdsLoaded. Back never leaves
 * directly; it only opens the back dialog.
 */
package dream.villa.vampire.photo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;

import com.standlib.crop.CropImage;

import dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils.AdItem;
import dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils.AdsDialogManager;
import dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils.AdsGridAdapter;
import dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils.AdsGridDialog;
import dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils.AdsGridManager;
import dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils.AdsGridCallback;
import dream.villa.vampire.photo.R;

import java.util.ArrayList;

/**
 * Launcher: gallery pick (1) -> crop (203) -> EditActivity, My Creation, settings, more apps and
 * the ads grid. Back asks through the exit dialog.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, AdsGridCallback {

    Context context;
    GridView adsGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = this;
        adsGrid = (GridView) findViewById(R.id.gridview_ads);
        findViewById(R.id.btn_gallery).setOnClickListener(this);
        findViewById(R.id.btn_creation).setOnClickListener(this);
        findViewById(R.id.btn_settings).setOnClickListener(this);
        findViewById(R.id.btn_moreapps).setOnClickListener(this);
        // The instance is not stored; this activity is passed in and receives the list through
        // onAdsLoaded.
        new AdsGridManager(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_gallery:
                // Request code 1 marks the gallery pick in onActivityResult.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                break;
            case R.id.btn_creation:
                startActivity(new Intent(this, CreationActivity.class));
                break;
            case R.id.btn_settings:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case R.id.btn_moreapps:
                new AdsDialogManager(this).show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or crop returns here, so data is read only on success.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            // The picked image's URI is handed to the crop library's builder, configured and
            // started from this activity.
            CropImage.a(data.getData())
                    .a(com.standlib.crop.t.ON).c(true)
                    .d(true)
                    .c(false)
                    .a(1, 1)
                    .a(this);
        } else if (requestCode == 203) {
            Intent intent = new Intent(this, EditActivity.class);
            // EditActivity receives the cropped image's URI as a string under FINAL_URI.
            intent.putExtra("FINAL_URI", CropImage.a(data).c().toString());
            startActivity(intent);
        }
    }

    @Override
    public void onAdsLoaded(ArrayList<AdItem> adItemArrayList) {
        // Each callback installs a new adapter and item listener built over the same list.
        adsGrid.setAdapter(new AdsGridAdapter(this, R.layout.ads_listitem_backdialog, adItemArrayList));
        adsGrid.setOnItemClickListener(new GridItemClickListener(this, adItemArrayList));
    }

    @Override
    public void onBackPressed() {
        // super is never called, so leaving the app is up to the dialog.
        new AdsGridDialog(this).showBackDialog();
    }
}

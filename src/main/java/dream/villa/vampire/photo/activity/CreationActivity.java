/*
 * Shows the images of the creations folder in a three-column grid. The grid is rescanned in
 * onResume, and its selection state lives in CreationGalleryAdapter by position. selectMode and
 * the two bars (normal and selection) change together, and refreshGallery puts them back to
 * normal. Deleting always goes through the confirmation dialog built by askDelete, which
 * CreationViewActivity also uses with its own listeners. Banner and interstitial ads load only
 * when the isAdVisible resource is true.
 */
package dream.villa.vampire.photo.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import dream.villa.vampire.photo.R;
import dream.villa.vampire.photo.utils.StickerResources;

import java.io.File;
import java.util.List;

/**
 * My Creation: the saved images in a grid. A long press starts select mode, where taps toggle
 * and the delete button removes the selected files.
 */
public class CreationActivity extends AppCompatActivity implements View.OnClickListener {

    AdView adView;
    InterstitialAd interstitialAd;
    /**
     * When true, back leaves select mode instead of closing the screen.
     */
    boolean selectMode = false;
    String filePath;
    RecyclerView recyclerView;
    View normalBar;
    View selectionBar;
    TextView selectedCount;
    CreationGalleryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);
        // Absolute path of the creations folder, ending in a separator.
        filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + StickerResources.folder + "/";
        adView = (AdView) findViewById(R.id.adsview);
        normalBar = findViewById(R.id.layout_normalbar);
        selectionBar = findViewById(R.id.layout_selectionbar);
        selectedCount = (TextView) findViewById(R.id.txt_selectedcount);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_creation);
        findViewById(R.id.btn_delete_creation).setOnClickListener(this);

        adapter = new CreationGalleryAdapter(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        loadAds();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scanned again each time, so files deleted in the viewer are gone.
        new CreationScanTask(this, adapter).execute();
    }

    /**
     * Shows the adapter's count after the toggle, e.g. "2 selected".
     */
    void selectItem(int pos) {
        adapter.toggleSelection(pos);
        selectedCount.setText(adapter.getSelectedCount() + " selected");
    }

    @Override
    public void onClick(View v) {
        // Any click on a view with this listener asks about deleting; here only the delete button
        // is registered.
        askDelete(this, new CreationDeleteListener(this), new CreationCancelListener(this));
    }

    /**
     * Asks with native_deletemessage; DELETE goes to deleteListener, CANCEL to cancelListener.
     */
    static void askDelete(Activity activity, DialogInterface.OnClickListener deleteListener,
                          DialogInterface.OnClickListener cancelListener) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.AlertStyle);
        View promptView = LayoutInflater.from(activity).inflate(R.layout.native_dialoglayout, null);
        ((TextView) promptView.findViewById(R.id.txt_titleAlert)).setText(R.string.native_confirmationtitle);
        ((TextView) promptView.findViewById(R.id.txt_titleMessage)).setText(R.string.native_deletemessage);
        dialogBuilder.setView(promptView);
        // Not cancelable, so back or a tap outside does nothing and the dialog closes only through
        // one of its two buttons.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton("DELETE", deleteListener);
        dialogBuilder.setNegativeButton("CANCEL", cancelListener);
        dialogBuilder.show();
    }

    /**
     * Deletes from the highest position down, so removing one row does not shift the others.
     */
    void deleteSelected() {
        // Positions must be in ascending order for this backward walk to remove the highest first.
        List<Integer> positions = adapter.getSelectedPositions();
        for (int i = positions.size() - 1; i >= 0; i--) {
            int pos = positions.get(i);
            // The row is removed whatever File.delete returns.
            new File(adapter.paths.get(pos)).delete();
            adapter.removeAt(pos);
        }
        // After the rows are gone, the screen leaves select mode and the selection is cleared.
        refreshGallery();
    }

    /**
     * Leaves select mode; called after each scan and delete, since selection is kept by position.
     */
    void refreshGallery() {
        selectMode = false;
        adapter.clearSelection();
        normalBar.setVisibility(View.VISIBLE);
        selectionBar.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // In select mode, back only leaves it and the screen stays open.
        if (selectMode) {
            refreshGallery();
            return;
        }
        super.onBackPressed();
        // super runs first, so the interstitial shows as the screen closes. interstitialAd exists
        // only when isAdVisible is true, which is why that flag is tested before isLoaded.
        if (getResources().getBoolean(R.bool.isAdVisible) && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    private void loadAds() {
        // With the flag off, adView gets no request and interstitialAd stays null.
        if (getResources().getBoolean(R.bool.isAdVisible)) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new CreationAdListener(this));
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.INTERSTIAL_ID));
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new CreationNoopAdListener(this));
        }
    }
}

/*
 * A full-screen pager over the files of one folder, one Fragment_comman per file. Each page's
 * fragment loads its image path with Glide. The static files and names arrays are filled in
 * onCreate and are shared by every instance, so each new screen replaces them. Deleting goes
 * through CreationActivity.askDelete, and then deleteCurrentFile removes the file and its page and
 * updates the page counter.
 */
package dream.villa.vampire.photo.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import dream.villa.vampire.photo.R;

import java.io.File;

/**
 * Pages through the images of the folder in "filepath", starting at "position"; the delete
 * button removes the shown file and closes the screen when none is left.
 */
public class CreationViewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static, so every instance shares them; each onCreate replaces both.
     */
    static File[] files = new File[0];
    static String[] names = new String[0];
    AdView adView;
    ViewPager viewPager;
    CreationPagerAdapter pagerAdapter;
    TextView pageText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation_view);
        adView = (AdView) findViewById(R.id.adsview);
        pageText = (TextView) findViewById(R.id.txt_pagecount);
        viewPager = (ViewPager) findViewById(R.id.viewpager_creation);
        findViewById(R.id.btn_delete_creationview).setOnClickListener(this);

        // listFiles returns null when the path is not a readable directory, and the empty array
        // then keeps the count at 0.
        File[] found = new File(getIntent().getStringExtra("filepath")).listFiles();
        files = found == null ? new File[0] : found;
        names = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            // names[i] is the absolute path of files[i]. listFiles gives no fixed order, so
            // "position" indexes this array as listed.
            names[i] = files[i].getAbsolutePath();
        }
        pagerAdapter = new CreationPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new CreationPageListener(this));
        // ViewPager clamps a position outside 0 to count-1.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        // Must come after setCurrentItem so the counter shows the starting page.
        refreshPage();

        if (getResources().getBoolean(R.bool.isAdVisible)) {
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new CreationViewAdListener(this));
        }
    }

    void refreshPage() {
        // One-based: item 0 of 5 files reads "1 / 5".
        pageText.setText((viewPager.getCurrentItem() + 1) + " / " + files.length);
    }

    @Override
    public void onClick(View v) {
        CreationActivity.askDelete(this, new CreationViewDeleteListener(this), new CreationViewCancelListener(this));
    }

    void deleteCurrentFile() {
        int pos = viewPager.getCurrentItem();
        files[pos].delete();
        pagerAdapter.removePage(pos);
        // This test sees 0 only if removePage replaced files with a shorter array.
        if (files.length == 0) {
            finish();
        } else {
            refreshPage();
        }
    }

    public static class Fragment_comman extends Fragment {

        ImageView imageView;

        /**
         * The path travels in the arguments rather than a field, so a fragment the system
         * recreates gets it back.
         */
        static Fragment_comman newInstance(int position, String[] names) {
            Fragment_comman fragment = new Fragment_comman();
            Bundle args = new Bundle();
            args.putString("path", names[position]);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            imageView = (ImageView) inflater.inflate(R.layout.fragment_creation_view, container, false);
            // Passing the fragment to Glide ties the load to the fragment's lifecycle.
            Glide.with(this).load(getArguments().getString("path"))
                    .listener(new CreationViewImageListener(this)).into(imageView);
            return imageView;
        }
    }
}

package dream.villa.vampire.photo.activity;

import android.graphics.Typeface;
import android.view.View;

import dream.villa.vampire.photo.utils.AppData;

/**
 * One listener per font cell. The position picks a file name from AppData.fonts under the
 * assets "style/" folder.
 */
class AddtextFontListener implements View.OnClickListener {

    final AddtextActivity activity;
    final int position;

    AddtextFontListener(AddtextActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The index is stored before the font loads, so it is updated even if createFromAsset
        // throws.
        activity.typefacePos = this.position;

        activity.previewText.setTypeface(
                Typeface.createFromAsset(activity.getAssets(),
                        "style/" + AppData.fonts[this.position]));
    }
}

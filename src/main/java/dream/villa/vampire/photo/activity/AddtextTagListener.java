package dream.villa.vampire.photo.activity;

import android.view.View;

/**
 * Each colour view carries its colour as an Integer tag. A view without a tag throws on unboxing.
 */
class AddtextTagListener implements View.OnClickListener {

    final AddtextActivity activity;

    AddtextTagListener (AddtextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int color = (Integer) view.getTag();
        activity.applyTextColor(color);
    }
}

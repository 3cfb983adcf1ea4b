package dream.villa.vampire.photo.activity;

import android.view.View;

/**
 * Each colour view carries its index as an Integer tag. A view without a tag throws on unboxing.
 */
class AddtextTagListener implements View.OnClickListener {

    final AddtextActivity activity;

    AddtextTagListener (AddtextActivity paramAddtextActivity) {
        activity = paramAddtextActivity;
    }

    @Override
    public void onClick(View paramView) {
        int position = ((Integer) paramView.getTag()).intValue();
        activity.applyTextColor(position);
    }
}

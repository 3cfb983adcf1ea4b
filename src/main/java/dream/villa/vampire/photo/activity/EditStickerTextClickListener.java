/*
 * Holds the EditActivity given to it and ignores which view was clicked, so every sticker sharing
 * it is handled the same way.
 */
package dream.villa.vampire.photo.activity;

import android.view.View;

/**
 * A click only refreshes EditActivity's controls.
 */
class EditStickerTextClickListener implements View.OnClickListener {
    final EditActivity activity;
    EditStickerTextClickListener(EditActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
         activity.updateControls();
    }
}

package dream.villa.vampire.photo.activity;

import android.view.View;

/**
 * Does the same as EditStickerTextClickListener: a click only calls updateControls.
 */
class EditStickerImageClickListener implements View.OnClickListener {
	final EditActivity activity;
	EditStickerImageClickListener(EditActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.updateControls();
	}
}

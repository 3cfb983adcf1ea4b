package dream.villa.vampire.photo.activity;

import android.view.View;

/**
 * Does the same as EditUpdateListener: a click only calls updateControls.
 */
class EditRetryListener implements View.OnClickListener {
	final EditActivity activity;
	EditRetryListener(EditActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.updateControls();
	}
}

/*
 * Stores each int it receives through its callback in the edit screen's counter field.
 */
package dream.villa.vampire.photo.activity;

import com.lyrebirdstudio.lyrebirdlibrary.ad;

class EditProgressListener implements ad {
	final EditActivity activity;

	EditProgressListener(EditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(int index) {
		activity.counter = index;
	}
}

/*
 * Redraws the edit screen's main image from editBitmap each time the library list reports an
 * index.
 */
package dream.villa.vampire.photo.activity;

import android.graphics.Bitmap;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;
import com.lyrebirdstudio.lyrebirdlibrary.ac;

class EditEffectListener implements ac {

	final EditActivity activity;

	EditEffectListener(EditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(int index) {

		// An existing editBitmap is replaced by a fresh mutable copy of sourceBitmap before each
		// index.
		if (activity.editBitmap != null) {
			activity.editBitmap = activity.sourceBitmap.copy(
					Bitmap.Config.ARGB_8888, true);
		}
		// Indices above 33 skip the EffectFragment call and only redraw.
		if (index <= 33) {
			EffectFragment.a(index, activity.editBitmap);
		}
		activity.mainImage.setImageBitmap(null);
		activity.mainImage.setImageBitmap(activity.editBitmap);
		activity.mainImage.invalidate();
	}
}

/*
 * Loads the image at a Uri on a background thread while a non-cancelable progress dialog blocks
 * the edit screen, then shows it on the UI thread. decodeImage stores the result in EditActivity's
 * previewBitmap and sourceBitmap. showImage then displays it, attaches the effect list and closes
 * the dialog.
 */
package dream.villa.vampire.photo.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import dream.villa.vampire.photo.utils.BitmapLoader;

class ImageLoadTask extends AsyncTask<String, String, Bitmap> {

	ProgressDialog progressDialog;
	final EditActivity editActivity;
	Uri imageUri;

	public ImageLoadTask(EditActivity editActivity, Uri uri) {
		this.editActivity = editActivity;
		imageUri = uri;
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new ProgressDialog(editActivity);
		progressDialog.setMessage("Loading image...");
		progressDialog.setCancelable(false);
		progressDialog.show();
	}

	protected Bitmap decodeImage(String... params) {

		try {
			// On failure the trace is printed and the earlier previewBitmap, possibly null, is
			// returned instead.
			editActivity.previewBitmap = BitmapLoader.loadBitmap(imageUri);
			// Both fields now point at the same bitmap object.
			editActivity.sourceBitmap = editActivity.previewBitmap;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return editActivity.previewBitmap;

	}

	protected void showImage(Bitmap bitmap) {

		editActivity.mainImage.setImageBitmap(bitmap);
		// The effect adapter is attached only when applyEffect returns true.
		if (editActivity.applyEffect()) {
			editActivity.filterList.setAdapter(editActivity.effectProcessor);
		}
		if (progressDialog.isShowing())
			progressDialog.dismiss();
	}

	@Override
	protected Bitmap doInBackground(String[] params) {
		return decodeImage(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		showImage(result);
	}

}

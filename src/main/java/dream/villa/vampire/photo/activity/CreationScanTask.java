/*
 * Lists the app's folder on external storage off the main thread and streams each file path into
 * the gallery adapter. onPreExecute builds the folder path and empties the adapter, and
 * doInBackground publishes each entry. onProgressUpdate adds each path on the main thread, and the
 * finish step refreshes the adapter and the activity.
 */
package dream.villa.vampire.photo.activity;

import android.os.AsyncTask;
import android.os.Environment;

import dream.villa.vampire.photo.utils.StickerResources;

import java.io.File;

public class CreationScanTask extends AsyncTask<Void, String, Void> {

	final CreationActivity activity;
	CreationGalleryAdapter adapter;
	File dir;

	public CreationScanTask(CreationActivity activity,
			CreationGalleryAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}

	@Override
	protected void onPreExecute() {
		String path = Environment.getExternalStorageDirectory()
				.getAbsolutePath() 
				+ "/" + StickerResources.folder + "/";
		dir = new File(path);
		adapter.clear();
		super.onPreExecute();
	}

	protected Void doInBackground(Void... v) {
		File[] files = dir.listFiles();
		// listFiles returns null when the folder is missing or unreadable, which leaves the
		// gallery empty.
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				publishProgress(files[i].getAbsolutePath());
				if (isCancelled()) {
					return null;
				}
			}
		}
		return null;
	}

	protected void onProgressUpdate(String... path) {
		adapter.addPath(path[0]);
		super.onProgressUpdate(path);
	}

	protected void onPostExecute(Void v) {
		onScanFinished(v);
	}
	
	protected  void onScanFinished(Void v) {
		adapter.notifyDataSetChanged();
		activity.refreshGallery();
		super.onPostExecute(v);
	}
}

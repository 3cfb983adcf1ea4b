/*
 * Opens the app behind a tapped grid cell on the settings screen by passing that item's package
 * name to AppLinks.openApp.
 */
package dream.villa.vampire.photo.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils.AdItem;
import dream.villa.vampire.photo.MitUtils.AppLinks;

class SettingsGridItemClickListener implements AdapterView.OnItemClickListener {

	final SettingsActivity activity;
	final ArrayList<AdItem> items;

	SettingsGridItemClickListener(SettingsActivity activity,
			ArrayList<AdItem> items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {

		// Position indexes items directly, so the list must follow the grid adapter's order; a
		// position past its end throws.
		AdItem adItem = items.get(position);

		String appPackage = adItem.getPackageName();
		AppLinks.openApp(activity.context, appPackage);

	}
}

/*
 * Plain holder for one promoted app's name, package name and icon address, plus a static list of
 * items that AdsGridDialog replaces with its own list while parsing a response.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import java.util.ArrayList;

public class AdItem {

    /**
     * All three fields start as empty strings, so getters return "" rather than null for a field
     * that was never set.
     */
    String appName = "";
	String packageName = "";
	String iconUrl = "";

	/**
	 * Static, so one list is shared by every caller; setItems swaps the reference rather than
	 * copying entries.
	 */
	public static ArrayList<AdItem> items = new ArrayList<>();

	public static ArrayList<AdItem> getItems() {
		return items;
	}

	public static void setItems(ArrayList<AdItem> items) {
		AdItem.items = items;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
}

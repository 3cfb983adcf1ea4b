/*
 * Refreshes the viewer whenever a new page is selected, but skips the refresh while the shared
 * static files array is empty; scroll callbacks are ignored, and any exception is logged.
 */
package dream.villa.vampire.photo.activity;

import android.support.v4.view.ViewPager;

class CreationPageListener implements ViewPager.OnPageChangeListener {

	final CreationViewActivity activity;
	
	CreationPageListener(CreationViewActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onPageScrolled(int position,float positionOffset,int positionOffsetPixels) {}

	@Override
	public void onPageSelected(int position) {
		try
		{
			if (CreationViewActivity.files.length > 0)
			{
				activity.refreshPage();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {}
}

/*
 * Supplies one fragment per entry in CreationViewActivity's static files array, so the page count
 * and the pages follow that shared state and not a list held here. removePage rebuilds the files
 * and names arrays without the given index and notifies the pager, which then recreates every
 * page.
 */
package dream.villa.vampire.photo.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreationPagerAdapter extends FragmentStatePagerAdapter {
	final CreationViewActivity activity;	
	public CreationPagerAdapter(final CreationViewActivity activity, FragmentManager fm) {
		super(fm);
		this.activity =  activity;		
	}

	@Override
	public int getCount() {
		return CreationViewActivity.files.length;
	}

	@Override
	public Fragment getItem(int position) {
		return CreationViewActivity.Fragment_comman.newInstance(position,
				CreationViewActivity.names);
	}
	
	
	
	// Forces all pages to be recreated after notifyDataSetChanged()
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
	
	public void removePage(int pos)
	{
		try
		{
			// Both arrays are filtered by the same index so files[i] and names[i] stay paired;
			// removing 1 from [a, b, c] leaves [a, c].
			List<File> tempFiles = new ArrayList<File>();
			List<String> tempNames = new ArrayList<String>();
			for (int i = 0; i < CreationViewActivity.files.length; i++) {
				if (pos != i) {
					tempFiles.add(CreationViewActivity.files[i]);
					tempNames.add(CreationViewActivity.names[i]);
				}
			}
			CreationViewActivity.files = tempFiles.toArray(new File[tempFiles.size()]);
			CreationViewActivity.names = tempNames.toArray(new String[tempNames.size()]);
			notifyDataSetChanged();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}

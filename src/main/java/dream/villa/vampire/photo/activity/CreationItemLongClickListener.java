/*
 * Long-pressing a row turns on select mode, swaps the normal bar for the selection bar, and passes
 * the pressed row's position to selectItem.
 */
package dream.villa.vampire.photo.activity;

import android.view.View;

class CreationItemLongClickListener implements View.OnLongClickListener {
	final CreationGalleryAdapter adapter;
	
	
	CreationItemLongClickListener(final CreationGalleryAdapter adapter){
		this.adapter = adapter;
	}
	
	@Override
    public boolean onLongClick(View v) {
			adapter.activity.selectMode = true;
			adapter.activity.normalBar.setVisibility(View.GONE);
			adapter.activity.selectionBar.setVisibility(View.VISIBLE);
			int pos = adapter.activity.recyclerView.getChildAdapterPosition(v);
			adapter.activity.selectItem(pos);
		
		// Returning true consumes the long press, so the click listener does not also fire.
		return true;
	}
}

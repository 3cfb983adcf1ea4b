/*
 * Handles a tap on a gallery row. Outside select mode it starts CreationViewActivity with the
 * folder path, the item count and the tapped position. In select mode it passes the row's position
 * to the activity's selectItem.
 */
package dream.villa.vampire.photo.activity;

import android.content.Intent;
import android.view.View;

class CreationItemClickListener implements View.OnClickListener {
	final CreationGalleryAdapter adapter;
	final CreationViewHolder holder;
	
	
	CreationItemClickListener(final CreationGalleryAdapter adapter,final CreationViewHolder holder){
		this.adapter = adapter;
		this.holder = holder;
	}
	
	
	
	
	@Override
    public void onClick(View v) {
		try
		{
			if (!adapter.activity.selectMode)
			{
				Intent intent = new Intent(adapter.activity.getApplicationContext(),
						CreationViewActivity.class);
				intent.putExtra("filepath",
						adapter.activity.filePath);
				intent.putExtra("size", adapter.paths.size());
				// getAdapterPosition reflects removals made since the row was bound, unlike the
				// position captured at bind time.
				intent.putExtra("position",
						holder.getAdapterPosition());
				adapter.activity.startActivity(intent);
			}
			else
			{
				int pos = adapter.activity.recyclerView.getChildAdapterPosition(v);
				adapter.activity.selectItem(pos);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
	}

}

/*
 * Holds one gallery row and its thumbnail ImageView, which is looked up once when the holder is
 * created so binding can load images without searching the layout again.
 */
package dream.villa.vampire.photo.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import dream.villa.vampire.photo.R;

public class CreationViewHolder extends RecyclerView.ViewHolder {
	final CreationGalleryAdapter adapter;
	public ImageView thumbnail;

	public CreationViewHolder(CreationGalleryAdapter adapter,View v) {
		super(v);
		this.adapter = adapter;
		thumbnail = (ImageView) v.findViewById(R.id.img_rowgallery);
	}
}

/*
 * Grid adapter that shows one category's sticker drawables through Glide and highlights the cell
 * whose position equals SmileyActivity.selectedPosition.
 */
package dream.villa.vampire.photo.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import dream.villa.vampire.photo.R;

public class SmileyAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    ImageView imageView;
    /**
     * Drawable resource ids, one per cell; its length is the grid's item count.
     */
    Integer[] items;
    final SmileyActivity smileyActivity;

    SmileyAdapter(SmileyActivity smileyActivity,Context context, Integer[] items){
        this.smileyActivity = smileyActivity;
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.items = items;

    }

    @Override
    public int getCount() {
        return items.length;
    }

    /**
     * Returns null, and getItemId returns 0; clicks are handled by position, not by item or id.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The constructor already sets the inflater, so this branch is only a fallback.
        if (this.inflater == null) {

            this.inflater =
                    (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        // Recycled cells keep their old state, so both branches below reset the background and the
        // selected flag to stop a stale highlight from showing.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.grid_smiley_row, null);
        }
        // Highlight only the currently selected sticker
        if(smileyActivity.selectedPosition != position) {

            convertView.setBackgroundColor(Color.TRANSPARENT);
            convertView.setSelected(false);

        } else {

            convertView.setBackgroundResource(R.drawable.smiley_selector);
            convertView.setSelected(true);
        }

        this.imageView = (ImageView)convertView.findViewById(R.id.img_gridsmiley);

        // Glide loads this position's resource id into the cell's image view with a cross-fade.
        Glide.with(context).load(items[position]).crossFade().into(imageView);

        return convertView;
    }

}

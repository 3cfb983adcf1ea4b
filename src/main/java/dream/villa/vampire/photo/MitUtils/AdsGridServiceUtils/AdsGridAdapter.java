/*
 * Binds each AdItem to a row showing its icon, loaded by URL through the shared ImageLoader, and
 * its app name, reusing rows through AdViewHolder.
 */
package dream.villa.vampire.photo.MitUtils.AdsGridServiceUtils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import dream.villa.vampire.photo.R;

import java.util.ArrayList;

public class AdsGridAdapter extends ArrayAdapter<AdItem> {

 private int layoutResId;
 Context context;
  /**
   * Replaced in the constructor by the same list given to the superclass; getView reads it by
   * position.
   */
  ArrayList<AdItem> ads=new ArrayList<AdItem>();


 public AdsGridAdapter(Context context, int layoutResourceId, ArrayList<AdItem> data) {
  super(context, layoutResourceId, data);
  layoutResId = layoutResourceId;
  this.context = context;
  ads=data;
 }

 @Override
 public View getView(int position, View convertView, ViewGroup parent) {
  AdViewHolder holder = null;

  // Only new rows are inflated and searched for their views; recycled rows carry their holder in
  // the tag.
  if(convertView == null)
  {
   // The context is cast to Activity to get its inflater, so a non-Activity context throws here.
   // AdsDialogManager passes its activity.
   convertView = ((Activity)context).getLayoutInflater().inflate(layoutResId, parent, false);

   holder = new AdViewHolder(this);
   holder.thumbnail = (NetworkImageView) convertView.findViewById(R.id.appicon);
   holder.titleText = (TextView) convertView.findViewById(R.id.txt_grid_appname);

   convertView.setTag(holder);
  }
  else
  {
   holder = (AdViewHolder)convertView.getTag();
  }

  AdItem adItem = ads.get(position);


  ImageLoader mImageLoader = AppController.getInstance().getImageLoader();

  // Set on every call, including for recycled rows, so a reused row switches to the new icon URL.
  holder.thumbnail.setImageUrl(adItem.getIconUrl(), mImageLoader);

  holder.titleText.setText(adItem.getAppName());


  return convertView;
 }


}

/*
 * Backs a RecyclerView of saved image file paths and tracks which positions are selected. Paths
 * arrive one at a time through addPath, and each bound row loads its thumbnail with Glide and gets
 * fresh click and long-click listeners. A selection change redraws only the affected row.
 * Selection keys are adapter positions, and removeAt does not shift them.
 */
package dream.villa.vampire.photo.activity;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dream.villa.vampire.photo.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreationGalleryAdapter extends RecyclerView.Adapter<CreationViewHolder> {
	final CreationActivity activity;
	List<String> paths = new ArrayList<String>();
	/**
	 * Only selected positions are stored, each mapped to true, so size() is the selected count;
	 * toggling position 3 twice leaves size 0.
	 */
	private SparseBooleanArray selection = new SparseBooleanArray();

	public CreationGalleryAdapter(CreationActivity activity) {
		this.activity = activity;
	}

	@Override
	public CreationViewHolder onCreateViewHolder(ViewGroup vGroup, int i) {
		return createHolder(vGroup, i);
	}

	public CreationViewHolder createHolder(ViewGroup vGroup, int i) {
		View v = LayoutInflater.from(vGroup.getContext()).inflate(
				R.layout.creation_row, vGroup, false);
		CreationViewHolder viewHolder = new CreationViewHolder(this, v);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(CreationViewHolder vHolder, int pos) {
		bindHolder(vHolder, pos);
	}

	public void bindHolder(CreationViewHolder vHolder, int pos) {
		vHolder.itemView.setActivated(selection.get(pos, false));
		String path = paths.get(pos);
		File file = new File(path);
		path = file.getAbsolutePath();

		com.bumptech.glide.Glide.with(activity.getApplicationContext())
				.load("file://" + path).centerCrop().crossFade()
				.placeholder(R.drawable.preview_creation)
				.into(vHolder.thumbnail);
		vHolder.itemView.setOnClickListener(new CreationItemClickListener(this,vHolder));
		vHolder.itemView.setOnLongClickListener(new CreationItemLongClickListener(this));
	}

	@Override
	public int getItemCount() {
		return paths.size();
	}

	void addPath(String path) {
		paths.add(path);
		// Notifies only the new last slot, so rows already on screen are not rebound.
		notifyItemInserted(paths.size() - 1);
	}

	void clear() {
		paths.clear();
		notifyDataSetChanged();
	}

	public void removeAt(int pos) {
		paths.remove(pos);
		notifyItemRemoved(pos);
	}

	public void toggleSelection(int pos) {
		if (selection.get(pos, false)) {
			selection.delete(pos);
		} else {
			selection.put(pos, true);
		}
		notifyItemChanged(pos);
	}

	public void clearSelection() {
		selection.clear();
		notifyDataSetChanged();
	}

	public int getSelectedCount() {
		return selection.size();
	}

	public List<Integer> getSelectedPositions() {
		// Keys come back in ascending order, e.g. selecting 5 then 2 yields [2, 5].
		List<Integer> newList =new ArrayList<Integer>(selection.size());
		for (int i = 0; i < selection.size(); i++) {
			newList.add(selection.keyAt(i));
		}

		return newList;
	}
}

/*
 * Records a tapped grid position as the sticker choice and highlights that cell at once. Another
 * cell's earlier highlight clears only when SmileyAdapter next binds that cell.
 */
package dream.villa.vampire.photo.activity;

import android.view.View;
import android.widget.AdapterView;

import dream.villa.vampire.photo.R;

class SmileyItemClickListener implements AdapterView.OnItemClickListener {
    final SmileyActivity activity;

    SmileyItemClickListener(SmileyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        activity.hasSelection = true;
        activity.selectedPosition = position;
        view.setBackgroundResource(R.drawable.smiley_selector);
        activity.gridView.setItemChecked(position, true);
    }
}

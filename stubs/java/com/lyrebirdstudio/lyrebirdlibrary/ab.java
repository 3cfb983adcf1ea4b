/*
 * Stub adapter that shows each name as a centred square TextView of size pixels; a tap reports the
 * position to picked first, then to the listener set by a(ad), if any.
 */
package com.lyrebirdstudio.lyrebirdlibrary;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/** Stand-in for the Lyrebird effects strip adapter: one text item per effect; a tap picks it. */
public class ab extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String[] names;
    private final ac picked;
    private final int textColorRes, size;
    private ad listener;

    public ab(String[] names, ac picked, int textColorRes, int unusedColorRes, int size, boolean unused) {
        this.names = names;
        this.picked = picked;
        this.textColorRes = textColorRes;
        this.size = size;
    }

    public void a(ad listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView item = new TextView(parent.getContext());
        item.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        item.setGravity(Gravity.CENTER);
        item.setTextColor(ContextCompat.getColor(parent.getContext(), textColorRes));
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(names[position]);
        holder.itemView.setOnClickListener(v -> {
            picked.a(position);
            if (listener != null) listener.a(position);
        });
    }

    @Override
    public int getItemCount() {
        return names.length;
    }
}

// Stand-in for MagicShow (com.zero.magicshow, not served): a row of filter names, the selected one
// marked.
package com.zero.magicshow.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zero.magicshow.core.filter.utils.MagicFilterType;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final MagicFilterType[] filters;
    private int selected = 0;
    private onFilterChangeListener listener;

    public interface onFilterChangeListener {
        void onFilterChanged(int position, MagicFilterType filterType);
    }

    public FilterAdapter(Context context, MagicFilterType[] filters) {
        this.context = context;
        this.filters = filters;
    }

    public void setOnFilterChangeListener(onFilterChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Selects the position; false when it was already selected.
     */
    public boolean updateSelected(int position) {
        if (position == selected) return false;
        int old = selected;
        selected = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        view.setGravity(Gravity.CENTER);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        view.setText(filters[position].getTitle());
        view.setTextColor(position == selected ? Color.BLACK : Color.WHITE);
        view.setBackgroundColor(position == selected ? 0xFFFF9800 : 0xFF424242);
        view.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (listener != null) listener.onFilterChanged(adapterPosition, filters[adapterPosition]);
        });
    }

    @Override
    public int getItemCount() {
        return filters.length;
    }
}

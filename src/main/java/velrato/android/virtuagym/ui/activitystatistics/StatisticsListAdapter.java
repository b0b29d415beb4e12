/*
 * Shows each cursor row as a list item with a date circle, and lets one row at a time be selected.
 * onBindViewHolder moves the shared cursor to the row and has the subclass build an ActivityItem
 * from it. It then styles the date circle for the selected or unselected state and hands the item
 * to the view holder. onCreateViewHolder inflates one shared layout and lets the subclass wrap it.
 * A click stores the new selectedPosition and asks RecyclerView to rebind both the old and new
 * rows, which reruns this styling.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.ui.adapter.CursorRecyclerAdapter;

/**
 * Binds cursor rows to statistics list items and highlights the date of the selected row.
 */
abstract class StatisticsListAdapter extends CursorRecyclerAdapter {

    /**
     * -1 means no row is selected, so no row matches until the first click.
     */
    int selectedPosition = -1;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        final ListItemViewHolder holder = (ListItemViewHolder) viewHolder;

        // The cursor must sit on this row before createItem reads from it.
        cursor.moveToPosition(position);
        ActivityItem item = createItem(cursor);

        // Snapshot of the selection at bind time, so a click here refreshes that earlier row and
        // clears its highlight.
        final int selectedPosition = this.selectedPosition;

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyItemChanged(selectedPosition);
                StatisticsListAdapter.this.selectedPosition = holder.getAdapterPosition();
                // Rebinding the clicked row applies the highlight, since selectedPosition now
                // equals its adapter position.
                notifyItemChanged(holder.getAdapterPosition());
            }
        });

        int circleColor;
        // The selected row gets the circle drawable multiplied by the theme color, with white text
        // on top. Other rows have no circle and use theme-colored text instead.
        if (selectedPosition == holder.getAdapterPosition()) {
            PorterDuffColorFilter overlay = new PorterDuffColorFilter(ListItemViewHolder.getThemeColor(holder.itemView.getContext()), PorterDuff.Mode.MULTIPLY);
            holder.mDateCircle.setBackgroundResource(R.drawable.activity_statistics_circle);
            holder.mDateCircle.getBackground().setColorFilter(overlay);
            circleColor = holder.itemView.getResources().getColor(android.R.color.white);
        } else {
            holder.mDateCircle.setBackgroundResource(0);
            circleColor = ListItemViewHolder.getThemeColor(holder.itemView.getContext());
        }

        holder.mDateDay.setTextColor(circleColor);
        holder.mDateMonth.setTextColor(circleColor);

        // Bind the content.
        holder.mDateDay.setText(item.getDay());
        holder.mDateMonth.setText(item.getMonth());

        holder.bind(item);
    }

    abstract ActivityItem createItem(Cursor cursor);

    abstract ListItemViewHolder createViewHolder(View view);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_activity_statistics_list_item, parent, false));
    }
}

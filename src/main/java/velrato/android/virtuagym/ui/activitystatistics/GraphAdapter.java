/*
 * Binds rows of a Cursor to the vertical bars of a history graph in a RecyclerView. Subclasses
 * supply the StatisticsItem for each row, the value index to plot, the scale maximum, whether to
 * animate and how a selection is stored, and onBindViewHolder reads all of these on every bind. A
 * tap on a bar passes its adapter position to setSelectedPosition and rebinds the whole list, so
 * every bar is recolored against selectedPosition. Bar heights are relative to the rounded-up
 * maximum, and a bar either grows by animation or jumps straight to its height.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.animation.ValueAnimator;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.ClubConfig;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.ui.adapter.CursorRecyclerAdapter;

abstract class GraphAdapter extends CursorRecyclerAdapter {
    /**
     * -1 matches no adapter position, so no bar is drawn as selected until this value changes.
     */
    int selectedPosition = -1;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final GraphItemViewHolder _viewHolder = (GraphItemViewHolder) viewHolder;

        // The cursor is shared by all rows, so it must be moved to this row before getGraphData
        // reads from it.
        cursor.moveToPosition(position);
        StatisticsItem data = getGraphData(cursor);
        // Rounding up gives an integer scale at least as large as getMaxBarValue; for example,
        // 59.2 becomes 60.
        int max = (int) Math.ceil(getMaxBarValue());
        int selected = selectedPosition;
        int index = getDataIndex();
        boolean shouldAnimate = shouldAnimate();

        _viewHolder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                        // The position is read when the click happens, not when the bar is bound,
                        // so it stays correct after rows move.
                        GraphAdapter.this.setSelectedPosition(_viewHolder.getAdapterPosition());
                        notifyDataSetChanged();
                    }
                });

        float value = data.getValue(index);
        String formattedValue = data.getFormattedValue(index);

        // Full scale is 80 dp converted to pixels. With a value of 30, a scale of 60 and a density
        // of 2, the bar gets 0.5 × 160 = 80 px.
        int targetPixelHeight = Math.round((value / ((float) max)) * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, _viewHolder.itemView.getResources().getDisplayMetrics()));

        if (shouldAnimate) {
            // The animation starts from the bar's current measured height, so a rebind grows or
            // shrinks the bar from where it is rather than from zero.
            ValueAnimator heightAnimator = ValueAnimator.ofInt(_viewHolder.barProgressView.getMeasuredHeight(), targetPixelHeight);
            heightAnimator.setDuration(400);

            heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int animatedValue = (Integer) animation.getAnimatedValue();
                    // Each frame writes the new height into the layout params and requests a
                    // layout, because changing the params alone does not resize the view.
                    _viewHolder.barProgressView.getLayoutParams().height = animatedValue;
                    _viewHolder.barProgressView.requestLayout();
                }
            });

            heightAnimator.start();
        } else {
            // ...and set it directly on the view!
            _viewHolder.barProgressView.getLayoutParams().height = targetPixelHeight;
            _viewHolder.barProgressView.requestLayout();
        }

        _viewHolder.barValueView.setText(formattedValue);
        _viewHolder.dateView.setText(String.format("%s %s", data.getDay(), data.getMonth()));

        int color;

        // Velrato builds use the accent color and mark the selected bar by opacity. Other builds
        // mark it with a separate color.
        if (!ClubConfig.isEnabled) {
            color = Virtuagym.getAccentColor(_viewHolder.itemView.getContext());

            // accent color bars, transparent unless selected
            if (selected == _viewHolder.getAdapterPosition()) {
                _viewHolder.barProgressView.setAlpha(1f);
            } else {
                _viewHolder.barProgressView.setAlpha(0.3f);
            }
        } else {
            color = _viewHolder.itemView.getResources().getColor(R.color.activity_statistics_history_date_graph);

            // a selected bar gets its own color
            if (selected == _viewHolder.getAdapterPosition()) {
                color = _viewHolder.itemView.getResources().getColor(R.color.activity_statistics_history_date_graph_selected);
            }
        }

        _viewHolder.barProgressView.setBackgroundColor(color);

        // In both builds, the value and date text use the primary text color on the selected bar
        // and the secondary color on every other bar.
        if (selected == _viewHolder.getAdapterPosition()) {
            _viewHolder.barValueView.setTextColor(_viewHolder.itemView.getResources().getColor(R.color.fg_text_primary));
            _viewHolder.dateView.setTextColor(_viewHolder.itemView.getResources().getColor(R.color.fg_text_primary));
        } else {
            _viewHolder.barValueView.setTextColor(_viewHolder.itemView.getResources().getColor(R.color.fg_text_secondary));
            _viewHolder.dateView.setTextColor(_viewHolder.itemView.getResources().getColor(R.color.fg_text_secondary));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_activity_statistics_graph_item, parent, false);
        GraphItemViewHolder vh = new GraphItemViewHolder(view);
        return vh;
    }


    abstract float getMaxBarValue();

    abstract StatisticsItem getGraphData(Cursor cursor);

    abstract void setSelectedPosition(int position);

    abstract void setAnimated(boolean animated);

    abstract int getDataIndex();

    protected abstract boolean shouldAnimate();
}

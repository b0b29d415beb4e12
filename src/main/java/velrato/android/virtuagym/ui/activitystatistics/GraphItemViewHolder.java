package velrato.android.virtuagym.ui.activitystatistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.anc.R;

/**
 * Holds one bar of the history graph: the bar whose height shows the value, the value label above
 * it and the date label.
 */
class GraphItemViewHolder extends RecyclerView.ViewHolder {
    @InjectView(R.id.bar_progress)
    FrameLayout barProgressView;
    @InjectView(R.id.bar_value)
    TextView barValueView;
    @InjectView(R.id.date)
    TextView dateView;

    // this is a wrapper around an integer, so it'll be passed by reference and not by value
    final class ValueHolder {
        int value;

        public ValueHolder(int currentHeight) {
            value = currentHeight;
        }
    }

    public GraphItemViewHolder(View itemView) {
        super(itemView);

        // Binds the three annotated views from itemView. Each one must exist in the inflated
        // layout.
        ButterKnife.inject(this, itemView);
    }
}

/*
 * Plain holder for a day header row; DayHeaderDelegate looks up its views on each bind.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.dayheader;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class DayHeaderViewHolder extends RecyclerView.ViewHolder {
    public DayHeaderViewHolder(View itemView) {
        super(itemView);
    }
}

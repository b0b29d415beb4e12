/*
 * Plain holder for the workout header row; WorkoutHeaderDelegate fills its views by id.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.header;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class WorkoutHeaderViewHolder extends RecyclerView.ViewHolder {
    public WorkoutHeaderViewHolder(View header) {
        super(header);
    }
}

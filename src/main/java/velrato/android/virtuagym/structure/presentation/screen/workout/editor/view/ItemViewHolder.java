/*
 * Row holder for the workout editor's day list; its constructor fills the event bus, accent colour
 * and dp converter fields from a component built for its view.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.WorkoutEditorEvents;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public WorkoutEditorEvents bus;
    public AccentColor accentColor;
    public DpConverter dimensionConverter;

    /**
     * Package-private; ItemClickListener reads it when the row is clicked.
     */
    WorkoutEditorItem item;

    public ItemViewHolder(View view) {
        super(view);

        VirtuagymComponents.createViewComponent(view).inject(this);
    }
}

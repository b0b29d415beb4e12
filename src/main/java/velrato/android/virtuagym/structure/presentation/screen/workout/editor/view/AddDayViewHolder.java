/*
 * Row holder for the add-day entry; its presenter field is filled during construction by a
 * view-scoped injection component built from the holder's own view.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.WorkoutEditorEvents;

public final class AddDayViewHolder
  extends RecyclerView.ViewHolder
{
  public WorkoutEditorEvents presenter;
  
  public AddDayViewHolder(View view)
  {
    super(view);
    VirtuagymComponents.createViewComponent(view).inject(this);
  }
}

/*
 * Click listener for the add-day row that reports every click through the static
 * WorkoutEditorEvents.publishAddDayItemClicked call, whichever view was clicked.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.workout.editor.WorkoutEditorEvents;

final class AddDayClickListener
  implements View.OnClickListener
{
  final AddDayViewHolder viewHolder;
  
  AddDayClickListener(AddDayViewHolder viewHolder)
  {
    this.viewHolder = viewHolder;
  }
  
  @Override
  public final void onClick(View view)
  {
    WorkoutEditorEvents.publishAddDayItemClicked();
  }
}

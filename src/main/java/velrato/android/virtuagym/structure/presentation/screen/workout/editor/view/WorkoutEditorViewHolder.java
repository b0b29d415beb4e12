/*
 * Base row holder with a CheckBox field that stays null until ButterKnife injection runs for it;
 * the constructor only passes itemView up.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.InjectView;

import com.facebook.R;

public class WorkoutEditorViewHolder
  extends RecyclerView.ViewHolder
{
  @InjectView(R.id.checkbox)
  protected CheckBox mCheckBox;
  
  protected WorkoutEditorViewHolder(View itemView)
  {
    super(itemView);
  }
}

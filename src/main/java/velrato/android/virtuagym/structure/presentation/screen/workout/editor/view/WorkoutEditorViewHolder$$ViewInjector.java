/*
 * ButterKnife binder that finds the required checkbox view in source, casts it to CheckBox and
 * stores it in the holder's mCheckBox, throwing if the view is missing; reset sets the field back
 * to null.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.facebook.R;

public class WorkoutEditorViewHolder$$ViewInjector<T extends WorkoutEditorViewHolder>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T holder, Object source)
  {
    holder.mCheckBox = ((CheckBox)finder.castView((View)finder.findRequiredView(source, R.id.checkbox, "field 'mCheckBox'"), R.id.checkbox, "field 'mCheckBox'"));
  }
  
  @Override
  public void reset(T holder)
  {
    holder.mCheckBox = null;
  }
}

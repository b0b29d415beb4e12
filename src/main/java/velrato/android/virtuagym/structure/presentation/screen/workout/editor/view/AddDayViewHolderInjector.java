/*
 * Dagger members injector for AddDayViewHolder that first delegates to the injector for the
 * RecyclerView.ViewHolder base type, then sets the holder's presenter field from its provider.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.WorkoutEditorEvents;
import javax.inject.Provider;

public final class AddDayViewHolderInjector
  implements MembersInjector<AddDayViewHolder>
{
  private final MembersInjector<RecyclerView.ViewHolder> viewHolderInjector;
  private final Provider<WorkoutEditorEvents> presenterProvider;
  
  private AddDayViewHolderInjector(MembersInjector<RecyclerView.ViewHolder> viewHolderInjector, Provider<WorkoutEditorEvents> presenterProvider)
  {
    // These asserts run only with assertions enabled, so a null argument otherwise surfaces later,
    // in injectMembers.
    assert viewHolderInjector != null;
    this.viewHolderInjector = viewHolderInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  
  public static MembersInjector<AddDayViewHolder> create(MembersInjector<RecyclerView.ViewHolder> viewHolderInjector, Provider<WorkoutEditorEvents> presenterProvider)
  {
    return new AddDayViewHolderInjector(viewHolderInjector, presenterProvider);
  }
  
  @Override
  public final void injectMembers(AddDayViewHolder viewHolder)
  {
    if (viewHolder == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-type injection runs first, so anything it sets is in place before presenter is
    // assigned.
    this.viewHolderInjector.injectMembers(viewHolder);
    viewHolder.presenter = this.presenterProvider.get();
  }
}

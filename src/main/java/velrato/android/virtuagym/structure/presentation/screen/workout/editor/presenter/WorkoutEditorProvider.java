/*
 * Dagger factory that yields a WorkoutEditorPresenter by constructing it with the no-argument
 * constructor, then passing it to the stored members injector before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkoutEditorProvider
  implements Factory<WorkoutEditorPresenter>
{
  private final MembersInjector<WorkoutEditorPresenter> activityMembersInjector;
  
  private WorkoutEditorProvider(MembersInjector<WorkoutEditorPresenter> membersInjector)
  {
    assert membersInjector != null;
    this.activityMembersInjector = membersInjector;
  }
  
  public static Factory<WorkoutEditorPresenter> create(MembersInjector<WorkoutEditorPresenter> membersInjector)
  {
    return new WorkoutEditorProvider(membersInjector);
  }
  
  /**
   * Every call builds a new presenter, so callers never share one through this factory; if
   * injection throws, no presenter is returned.
   */
  @Override
  public final WorkoutEditorPresenter get()
  {
    WorkoutEditorPresenter presenter = new WorkoutEditorPresenter();
    this.activityMembersInjector.injectMembers(presenter);
    return presenter;
  }
}

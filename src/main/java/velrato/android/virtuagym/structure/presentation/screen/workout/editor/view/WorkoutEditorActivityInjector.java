/*
 * Dagger members injector for WorkoutEditorActivity: it runs the BaseActivity injector on the
 * activity first, then sets the activity's presenter and dialogFactory fields from their
 * providers.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.presenter.WorkoutEditorPresenter;
import javax.inject.Provider;

public final class WorkoutEditorActivityInjector
  implements MembersInjector<WorkoutEditorActivity>
{
  private final MembersInjector<BaseActivity> activityMembersInjector;
  private final Provider<DialogFactory> dialogFactoryProvider;
  private final Provider<WorkoutEditorPresenter> presenterProvider;
  
  /**
   * The parameters come in the order base injector, presenter, dialog factory, which differs from
   * the field declaration order; create forwards its arguments in this same order.
   */
  private WorkoutEditorActivityInjector(MembersInjector<BaseActivity> baseActivityInjector, Provider<WorkoutEditorPresenter> presenterProvider, Provider<DialogFactory> dialogFactoryProvider)
  {
    assert baseActivityInjector != null;
    this.activityMembersInjector = baseActivityInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogFactoryProvider != null;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }
  
  public static MembersInjector<WorkoutEditorActivity> create(MembersInjector<BaseActivity> baseActivityInjector, Provider<WorkoutEditorPresenter> presenterProvider, Provider<DialogFactory> dialogFactoryProvider)
  {
    return new WorkoutEditorActivityInjector(baseActivityInjector, presenterProvider, dialogFactoryProvider);
  }
  
  @Override
  public final void injectMembers(WorkoutEditorActivity activity)
  {
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection happens before the activity's own fields, and a provider failure
    // partway through leaves the later fields unset.
    this.activityMembersInjector.injectMembers(activity);
    // With a provider such as WorkoutEditorProvider, which builds a new presenter per get(), each
    // injected activity holds its own presenter.
    activity.presenter = this.presenterProvider.get();
    activity.dialogFactory = this.dialogFactoryProvider.get();
  }
}

/*
 * Injects a WorkoutFilterActivity: the BaseActivity members first through the supertype injector,
 * then the presenter field from its provider. onCreate reads presenter right after its component
 * inject call, in listeners and directly, so presenter must be set by then. A null instance throws
 * NullPointerException; the asserts in the constructor only run with Java assertions enabled.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.filter.view;

import dagger.MembersInjector;
import javax.inject.Provider;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.filter.presenter.WorkoutFilterPresenter;

public final class WorkoutFilterActivityMembersInjector implements
    MembersInjector<WorkoutFilterActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<WorkoutFilterPresenter> presenterProvider;

  @Override
  public void injectMembers(WorkoutFilterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Whether activities share a presenter, with its items and subscriptions, depends on this
    // provider.
    instance.presenter = presenterProvider.get();
  }

  private WorkoutFilterActivityMembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<WorkoutFilterPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WorkoutFilterActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<WorkoutFilterPresenter> presenterProvider) {
    return new WorkoutFilterActivityMembersInjector(supertypeInjector, presenterProvider);
  }
}

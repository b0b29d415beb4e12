/*
 * Injects a WorkoutDetailActivityActivity: injectMembers first runs the BaseActivity injector so
 * inherited fields are set, then assigns the presenter and the dialog factory from their
 * providers.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.view;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.presenter.ActivityDetailPresenter;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;

import javax.inject.Provider;

public final class WorkoutDetailActivityMembersInjector
    implements MembersInjector<WorkoutDetailActivityActivity> {
  private final MembersInjector<BaseActivity> baseInjector;

  private final Provider<ActivityDetailPresenter> presenterProvider;

  private final Provider<DialogFactory> dialogProvider;

  private WorkoutDetailActivityMembersInjector(
      MembersInjector<BaseActivity> baseInjector,
      Provider<ActivityDetailPresenter> presenterProvider,
      Provider<DialogFactory> dialogProvider) {
    // These asserts only check when assertions are enabled; injectMembers still rejects a null
    // target in every case.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public void injectMembers(WorkoutDetailActivityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base injection comes first, so the subclass fields are set on an instance whose inherited
    // members are already in place.
    baseInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.instructionsDialog = dialogProvider.get();
  }

  /**
   * Stores the three dependencies without calling them; the providers are only queried when
   * injectMembers runs.
   */
  public static MembersInjector<WorkoutDetailActivityActivity> create(
      MembersInjector<BaseActivity> baseInjector,
      Provider<ActivityDetailPresenter> presenterProvider,
      Provider<DialogFactory> dialogProvider) {
    return new WorkoutDetailActivityMembersInjector(baseInjector, presenterProvider, dialogProvider);
  }
}

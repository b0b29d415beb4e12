/*
 * Fills the injectable fields of a WorkoutOverviewActivity. The BaseActivity injector runs first,
 * then the presenter and the search FAB controller are each taken from their own Provider and
 * assigned straight to the activity's fields. A null activity is rejected with a
 * NullPointerException before any field is touched, and create is the only way to build an
 * injector.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter.WorkoutOverviewPresenter;
import velrato.android.virtuagym.structure.presentation.widget.fab.FabSearchController;

import javax.inject.Provider;

public final class WorkoutOverviewActivityMembersInjector
    implements MembersInjector<WorkoutOverviewActivity> {
  private final MembersInjector<BaseActivity> baseInjector;
  private final Provider<WorkoutOverviewPresenter> presenterProvider;
  private final Provider<FabSearchController> fabPresenterProvider;

  @Override
  public final void injectMembers(WorkoutOverviewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are filled before the subclass fields, so the BaseActivity members are already
    // set when the presenter is assigned.
    baseInjector.injectMembers(instance);
    // Each call asks the Provider again, so the Provider's scope decides whether this is a fresh
    // or a shared presenter.
    instance.presenter = presenterProvider.get();
    instance.searchFabPresenter = fabPresenterProvider.get();
  }

  private WorkoutOverviewActivityMembersInjector(
      MembersInjector<BaseActivity> baseInjector,
      Provider<WorkoutOverviewPresenter> presenterProvider,
      Provider<FabSearchController> fabPresenterProvider) {
    // These asserts check only when assertions are enabled; otherwise a null Provider is stored
    // and throws on its first get.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert fabPresenterProvider != null;
    this.fabPresenterProvider = fabPresenterProvider;
  }

  public static MembersInjector<WorkoutOverviewActivity> create(
      MembersInjector<BaseActivity> baseInjector,
      Provider<WorkoutOverviewPresenter> presenterProvider,
      Provider<FabSearchController> fabPresenterProvider) {
      return new WorkoutOverviewActivityMembersInjector(baseInjector, presenterProvider, fabPresenterProvider);
  }

}

/*
 * Injects a WorkoutLibraryListPresenter in two steps. The base injector for
 * WorkoutListPresenter<WorkoutPlatformListFragment> sets the inherited fields, then loaderProvider
 * supplies loader. create and the private constructor only store both collaborators.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model.WorkoutPlanLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutPlatformListFragment;

import javax.inject.Provider;

public final class WorkoutLibraryListPresenterMembersInjector implements MembersInjector<WorkoutLibraryListPresenter> {
  private final MembersInjector<WorkoutListPresenter<WorkoutPlatformListFragment>> baseMembersInjector;
  private final Provider<WorkoutPlanLoader> loaderProvider;

  @Override
  public void injectMembers(WorkoutLibraryListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields go first, then loader. If the base injection throws, loader stays null.
    baseMembersInjector.injectMembers(instance);
    instance.loader = loaderProvider.get();
  }

  public static MembersInjector<WorkoutLibraryListPresenter> create(
      MembersInjector<WorkoutListPresenter<WorkoutPlatformListFragment>> baseMembersInjector,
      Provider<WorkoutPlanLoader> loaderProvider) {
    return new WorkoutLibraryListPresenterMembersInjector(baseMembersInjector, loaderProvider);
  }

  private WorkoutLibraryListPresenterMembersInjector(
      MembersInjector<WorkoutListPresenter<WorkoutPlatformListFragment>> baseMembersInjector,
      Provider<WorkoutPlanLoader> loaderProvider) {
    // These null checks rely on assertions being enabled; otherwise a null collaborator shows up
    // as a NullPointerException in injectMembers.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }
}

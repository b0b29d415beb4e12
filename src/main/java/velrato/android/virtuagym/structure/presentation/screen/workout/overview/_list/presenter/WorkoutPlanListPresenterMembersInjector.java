/*
 * Injects a WorkoutPlanListPresenter by running the base
 * WorkoutListPresenter<WorkoutListFragmentClub> injector first and then setting loader from
 * loaderProvider. create and the private constructor only store the two collaborators.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model.WorkoutPlanLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutListFragmentClub;

import javax.inject.Provider;

public final class WorkoutPlanListPresenterMembersInjector implements MembersInjector<WorkoutPlanListPresenter> {
  private final MembersInjector<WorkoutListPresenter<WorkoutListFragmentClub>> baseMembersInjector;
  private final Provider<WorkoutPlanLoader> loaderProvider;

  @Override
  public void injectMembers(WorkoutPlanListPresenter instance) {
    // Throws at once for null, before either injection step.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    baseMembersInjector.injectMembers(instance);
    // The provider is asked again on each injection. This loader is what getLoader hands to
    // onItemClicked for the session check.
    instance.loader = loaderProvider.get();
  }

  public static MembersInjector<WorkoutPlanListPresenter> create(
      MembersInjector<WorkoutListPresenter<WorkoutListFragmentClub>> baseMembersInjector,
      Provider<WorkoutPlanLoader> loaderProvider) {
    return new WorkoutPlanListPresenterMembersInjector(baseMembersInjector, loaderProvider);
  }

  private WorkoutPlanListPresenterMembersInjector(
      MembersInjector<WorkoutListPresenter<WorkoutListFragmentClub>> baseMembersInjector,
      Provider<WorkoutPlanLoader> loaderProvider) {
    // These asserts run only with assertions enabled; otherwise a null collaborator fails in
    // injectMembers.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
  }
}

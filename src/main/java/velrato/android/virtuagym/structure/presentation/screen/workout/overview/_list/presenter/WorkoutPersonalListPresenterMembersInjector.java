/*
 * Injects a WorkoutPersonalListPresenter. The base injector for
 * WorkoutListPresenter<WorkoutListFragmentMine> sets the inherited fields, then loaderProvider and
 * navigatorProvider supply loader and navigator, each asked once per call. create and the
 * constructor only store the three collaborators.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model.PersonalPlanLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutListFragmentMine;

import javax.inject.Provider;

public final class WorkoutPersonalListPresenterMembersInjector implements MembersInjector<WorkoutPersonalListPresenter> {
  private final MembersInjector<WorkoutListPresenter<WorkoutListFragmentMine>> baseMembersInjector;
  private final Provider<PersonalPlanLoader> loaderProvider;
  private final Provider<Navigator> navigatorProvider;

  @Override
  public void injectMembers(WorkoutPersonalListPresenter instance) {
    // A null instance throws before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields go first, then the subclass fields. If the base injection throws, loader and
    // navigator stay unset.
    baseMembersInjector.injectMembers(instance);
    // The presenter's getLoader returns this loader for the session check in onItemClicked.
    instance.loader = loaderProvider.get();
    // navigator must be set before the editor callback runs, since it calls presenter.navigator
    // directly.
    instance.navigator = navigatorProvider.get();
  }

  public static MembersInjector<WorkoutPersonalListPresenter> create(
      MembersInjector<WorkoutListPresenter<WorkoutListFragmentMine>> baseMembersInjector,
      Provider<PersonalPlanLoader> loaderProvider,
      Provider<Navigator> navigatorProvider) {
    return new WorkoutPersonalListPresenterMembersInjector(baseMembersInjector, loaderProvider, navigatorProvider);
  }

  private WorkoutPersonalListPresenterMembersInjector(
      MembersInjector<WorkoutListPresenter<WorkoutListFragmentMine>> baseMembersInjector,
      Provider<PersonalPlanLoader> loaderProvider,
      Provider<Navigator> navigatorProvider) {
    // With assertions off these checks do nothing, and a null provider shows up as a
    // NullPointerException in injectMembers.
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert loaderProvider != null;
    this.loaderProvider = loaderProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }
}

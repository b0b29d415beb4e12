/*
 * Holds one provider per WorkoutPlanLoader field and, on each injectMembers call, asks each
 * provider once and writes the result into the matching field.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.plan.PlanQuery;

import javax.inject.Provider;

/**
 * Sets WorkoutPlanLoader's three fields. PersonalPlanLoaderMembersInjector runs this first, then
 * adds its own fields.
 */
public final class PlanLoaderMembersInjector implements MembersInjector<WorkoutPlanLoader> {
  private final Provider<UserProfile> sessionProvider;
  private final Provider<PlanQuery> databaseProvider;
  private final Provider<WorkoutListItemMapper> mapperProvider;

  @Override
  public void injectMembers(WorkoutPlanLoader instance) {
    // Throws before any provider is called, so a bad call touches no provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // session is what WorkoutListPresenter.onItemClicked reads through getLoader for the PRO
    // check, so a null here fails only when a PRO item is clicked.
    instance.session = sessionProvider.get();
    // This is the PlanQuery-typed base field. PersonalPlanLoader hides it with its own
    // TrainingPlanDb field, which this injector leaves alone.
    instance.database = databaseProvider.get();
    instance.mapper = mapperProvider.get();
  }

  public static MembersInjector<WorkoutPlanLoader> create(
      Provider<UserProfile> sessionProvider,
      Provider<PlanQuery> databaseProvider,
      Provider<WorkoutListItemMapper> mapperProvider) {
    return new PlanLoaderMembersInjector(sessionProvider, databaseProvider, mapperProvider);
  }

  /**
   * The asserts run only when assertions are enabled; otherwise a null provider fails later, at
   * injection.
   */
  private PlanLoaderMembersInjector(
      Provider<UserProfile> sessionProvider,
      Provider<PlanQuery> databaseProvider,
      Provider<WorkoutListItemMapper> mapperProvider) {
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }
}

/*
 * Fills the three injected fields of an ActivityLoader from providers after construction, as
 * ActivityLoaderFactory does. create and the private constructor take the providers in the order
 * repository, database, table. injectMembers pulls one value from each provider per call, so
 * whether instances are shared depends on how each provider is bound.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.model;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;

import javax.inject.Provider;

public final class ActivityLoaderMembersInjector implements MembersInjector<ActivityLoader> {
  private final Provider<WorkoutLoader> repositoryProvider;
  private final Provider<ActivityInstanceRepository> databaseProvider;
  private final Provider<PlanQuery> tableProvider;

  @Override
  public void injectMembers(ActivityLoader instance) {
    // A null target fails fast with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // database and activityTable are package-private, so only code in this package can assign
    // them.
    instance.repository = repositoryProvider.get();
    instance.database = databaseProvider.get();
    instance.activityTable = tableProvider.get();
  }

  public static MembersInjector<ActivityLoader> create(
      Provider<WorkoutLoader> repositoryProvider, Provider<ActivityInstanceRepository> databaseProvider, Provider<PlanQuery> tableProvider) {
    return new ActivityLoaderMembersInjector(repositoryProvider, databaseProvider, tableProvider);
  }

  private ActivityLoaderMembersInjector(
      Provider<WorkoutLoader> repositoryProvider, Provider<ActivityInstanceRepository> databaseProvider, Provider<PlanQuery> tableProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert tableProvider != null;
    this.tableProvider = tableProvider;
  }
}

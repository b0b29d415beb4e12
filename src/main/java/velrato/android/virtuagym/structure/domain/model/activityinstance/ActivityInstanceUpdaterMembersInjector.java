/*
 * Supplies the four @Inject fields of an ActivityInstanceUpdater from four Providers fixed at
 * creation. The constructor is private, so create is the only way to build one. Each injectMembers
 * call asks every provider for a value and writes it straight into the matching package-visible
 * field. A null target throws a NullPointerException before any provider is used.
 */
package velrato.android.virtuagym.structure.domain.model.activityinstance;

import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;

import javax.inject.Provider;

public final class ActivityInstanceUpdaterMembersInjector implements MembersInjector<ActivityInstanceUpdater> {
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<WorkoutLoader> repositoryProvider;

  private final Provider<WorkoutCalorieCalculator> ordinalCalculatorProvider;

  private final Provider<ActivityInstanceRepository> daoProvider;

  @Override
  public final void injectMembers(ActivityInstanceUpdater instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The four assignments are independent, so their order only matters if a provider has side
    // effects.
    instance.database = databaseProvider.get();
    instance.workoutLoader = repositoryProvider.get();
    instance.ordinalCalculator = ordinalCalculatorProvider.get();
    instance.activityInstanceDao = daoProvider.get();
  }

  private ActivityInstanceUpdaterMembersInjector(
      Provider<SQLiteDatabase> databaseProvider,
      Provider<WorkoutLoader> repositoryProvider,
      Provider<WorkoutCalorieCalculator> ordinalCalculatorProvider,
      Provider<ActivityInstanceRepository> daoProvider) {  
    // These checks have effect only with assertions enabled. Without them, a null provider
    // surfaces as a NullPointerException on the first injectMembers call.
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert ordinalCalculatorProvider != null;
    this.ordinalCalculatorProvider = ordinalCalculatorProvider;
    assert daoProvider != null;
    this.daoProvider = daoProvider;
  }

  /**
   * Builds the injector from the four providers, which must be passed in field order: database,
   * loader, calculator, repository.
   */
  public static MembersInjector<ActivityInstanceUpdater> create(
      Provider<SQLiteDatabase> databaseProvider,
      Provider<WorkoutLoader> repositoryProvider,
      Provider<WorkoutCalorieCalculator> ordinalCalculatorProvider,
      Provider<ActivityInstanceRepository> daoProvider) {  
    return new ActivityInstanceUpdaterMembersInjector(databaseProvider, repositoryProvider, ordinalCalculatorProvider, daoProvider);
  }
}

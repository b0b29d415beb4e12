/*
 * Fills the four @Inject fields of an ActivityInstanceCopier from four Providers that are held for
 * the injector's lifetime. create is the only way to build one because the constructor is private.
 * injectMembers calls get() on each provider once per call and assigns the result directly to the
 * instance's package-visible fields, in a fixed order. A null instance is rejected with a
 * NullPointerException before any provider is asked.
 */
package velrato.android.virtuagym.structure.domain.model.activityinstance;

import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;

import javax.inject.Provider;

public final class ActivityInstanceCopierMembersInjector implements MembersInjector<ActivityInstanceCopier> {
  private final Provider<SQLiteDatabase> databaseProvider;

  private final Provider<WorkoutLoader> repositoryProvider;

  private final Provider<WorkoutCalorieCalculator> ordinalCalculatorProvider;

  private final Provider<ActivityInstanceRepository> daoProvider;

  @Override
  public final void injectMembers(ActivityInstanceCopier instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again. Whether the same objects come back depends on how those
    // providers are bound.
    instance.database = databaseProvider.get();
    instance.workoutLoader = repositoryProvider.get();
    instance.ordinalCalculator = ordinalCalculatorProvider.get();
    instance.activityInstanceDao = daoProvider.get();
  }

  private ActivityInstanceCopierMembersInjector(
      Provider<SQLiteDatabase> databaseProvider,
      Provider<WorkoutLoader> repositoryProvider,
      Provider<WorkoutCalorieCalculator> ordinalCalculatorProvider,
      Provider<ActivityInstanceRepository> daoProvider) {  
    // These null checks run only when assertions are enabled. Otherwise a null provider is stored
    // and fails later in injectMembers.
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
   * Static entry point that wraps the private constructor. The provider arguments are given in the
   * same order as the fields they fill.
   */
  public static MembersInjector<ActivityInstanceCopier> create(
      Provider<SQLiteDatabase> databaseProvider,
      Provider<WorkoutLoader> repositoryProvider,
      Provider<WorkoutCalorieCalculator> ordinalCalculatorProvider,
      Provider<ActivityInstanceRepository> daoProvider) {  
    return new ActivityInstanceCopierMembersInjector(databaseProvider, repositoryProvider, ordinalCalculatorProvider, daoProvider);
  }
}

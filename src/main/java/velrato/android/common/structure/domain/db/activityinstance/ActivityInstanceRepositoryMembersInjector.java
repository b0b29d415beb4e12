/*
 * Fills the injectable fields of an ActivityInstanceRepository in a fixed order. The SqlHelpers
 * superclass fields go in first through the base members injector, then activityInstanceMapper,
 * database and workoutCalorieCalculator, each from its own provider with one get call per
 * injection. Injecting into null throws NullPointerException at once. Instances come only from the
 * static create method. The constructor's asserts reject null providers only when the JVM runs
 * with assertions enabled; otherwise a null provider fails later, on the first injection.
 */
package velrato.android.common.structure.domain.db.activityinstance;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;

import javax.inject.Provider;

public final class ActivityInstanceRepositoryMembersInjector implements MembersInjector<ActivityInstanceRepository> {
  private final MembersInjector<SqlHelpers> baseMembersInjector;
  private final Provider<ActivityMapper> mapperProvider;
  private final Provider<ActivityDefinitionProvider> databaseProvider;
  private final Provider<WorkoutCalorieCalculator> workoutCalorieCalculatorProvider;

  @Override public void injectMembers(ActivityInstanceRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own, so anything SqlHelpers holds is in
    // place before the repository's fields are set.
    baseMembersInjector.injectMembers(instance);
    instance.activityInstanceMapper = mapperProvider.get();
    instance.database = databaseProvider.get();
    instance.workoutCalorieCalculator = workoutCalorieCalculatorProvider.get();
  }

  private ActivityInstanceRepositoryMembersInjector(
      MembersInjector<SqlHelpers> baseMembersInjector,
      Provider<ActivityMapper> mapperProvider,
      Provider<ActivityDefinitionProvider> databaseProvider,
      Provider<WorkoutCalorieCalculator> workoutCalorieCalculatorProvider) {
    assert baseMembersInjector != null;
    this.baseMembersInjector = baseMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert workoutCalorieCalculatorProvider != null;
    this.workoutCalorieCalculatorProvider = workoutCalorieCalculatorProvider;
  }

  public static MembersInjector<ActivityInstanceRepository> create(
      MembersInjector<SqlHelpers> baseMembersInjector,
      Provider<ActivityMapper> mapperProvider,
      Provider<ActivityDefinitionProvider> databaseProvider,
      Provider<WorkoutCalorieCalculator> workoutCalorieCalculatorProvider) {
    return new ActivityInstanceRepositoryMembersInjector(baseMembersInjector, mapperProvider, databaseProvider, workoutCalorieCalculatorProvider);
  }
}

/*
 * Dagger members injector for WorkoutInteractor, holding one Provider per injected field: entry
 * reader, definition provider, user profile, instance repository and calorie calculator. Each
 * provider is asserted non-null at construction. injectMembers rejects a null target, then fills
 * the five fields from the providers in declaration order.
 */
package velrato.android.common.structure.domain.model.reps;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;

import javax.inject.Provider;

public final class WorkoutInteractorMembersInjector
    implements MembersInjector<WorkoutInteractor> {
  private final Provider<ActivityInstanceReader> sessionRepositoryProvider;
  private final Provider<ActivityDefinitionProvider> definitionRepositoryProvider;
  private final Provider<UserProfile> userProfileProvider;
  private final Provider<ActivityInstanceRepository> dbQueryProvider;
  private final Provider<WorkoutCalorieCalculator> calorieCalculatorProvider;

  private WorkoutInteractorMembersInjector(
      Provider<ActivityInstanceReader> sessionRepositoryProvider,
      Provider<ActivityDefinitionProvider> definitionRepositoryProvider,
      Provider<UserProfile> userProfileProvider,
      Provider<ActivityInstanceRepository> dbQueryProvider,
      Provider<WorkoutCalorieCalculator> calorieCalculatorProvider) {
    // assert only runs when the JVM has assertions enabled. When they are off, a null provider is
    // not caught here and fails later, when injectMembers calls get() on it.
    assert sessionRepositoryProvider != null;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    assert definitionRepositoryProvider != null;
    this.definitionRepositoryProvider = definitionRepositoryProvider;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
    assert dbQueryProvider != null;
    this.dbQueryProvider = dbQueryProvider;
    assert calorieCalculatorProvider != null;
    this.calorieCalculatorProvider = calorieCalculatorProvider;
  }

  @Override
  public void injectMembers(WorkoutInteractor instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sessionRepository = sessionRepositoryProvider.get();
    instance.definitionRepository = definitionRepositoryProvider.get();
    instance.userProfile = userProfileProvider.get();
    instance.dbQuery = dbQueryProvider.get();
    instance.calorieCalculator = calorieCalculatorProvider.get();
  }

  public static MembersInjector<WorkoutInteractor> create(
      Provider<ActivityInstanceReader> sessionRepositoryProvider,
      Provider<ActivityDefinitionProvider> definitionRepositoryProvider,
      Provider<UserProfile> userProfileProvider,
      Provider<ActivityInstanceRepository> dbQueryProvider,
      Provider<WorkoutCalorieCalculator> calorieCalculatorProvider) {
    // Arguments must follow the constructor's parameter order; the five Provider types differ, so
    // a swap fails to compile.
    return new WorkoutInteractorMembersInjector(
        sessionRepositoryProvider,
        definitionRepositoryProvider,
        userProfileProvider,
        dbQueryProvider,
        calorieCalculatorProvider);
  }
}

/*
 * Fills the four dependency fields of a PlanInstanceLoader from javax.inject providers, asking
 * each provider again on every injectMembers call. Instances come only from the static create,
 * which passes the providers straight to the private constructor.
 */
package velrato.android.common.structure.domain.model.activityinstance;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;

import javax.inject.Provider;

public final class PlanInstanceLoaderMembersInjector implements MembersInjector<PlanInstanceLoader> {
  private final Provider<ActivityInstanceReader> instanceRepositoryProvider;

  private final Provider<WorkoutLoader> workoutLoaderProvider;

  private final Provider<WorkoutCalorieCalculator> calorieCalculatorProvider;

  private final Provider<UserProfile> userSettingsProvider;

  @Override
  public final void injectMembers(PlanInstanceLoader instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The instance repository goes into exerciseRepository; that field name differs from its
    // provider's name.
    instance.exerciseRepository = instanceRepositoryProvider.get();
    // Fields are set in a fixed order, so if a provider throws, the fields after it stay unset.
    instance.workoutLoader = workoutLoaderProvider.get();
    instance.calorieCalculator = calorieCalculatorProvider.get();
    instance.userSettings = userSettingsProvider.get();
  }

  private PlanInstanceLoaderMembersInjector(
      Provider<ActivityInstanceReader> instanceRepositoryProvider,
      Provider<WorkoutLoader> workoutLoaderProvider,
      Provider<WorkoutCalorieCalculator> calorieCalculatorProvider,
      Provider<UserProfile> userSettingsProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider first fails inside
    // injectMembers.
    assert instanceRepositoryProvider != null;
    this.instanceRepositoryProvider = instanceRepositoryProvider;
    assert workoutLoaderProvider != null;
    this.workoutLoaderProvider = workoutLoaderProvider;
    assert calorieCalculatorProvider != null;
    this.calorieCalculatorProvider = calorieCalculatorProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
  }

  /**
   * The argument order must follow the constructor's: instance repository, workout loader, calorie
   * calculator, user profile.
   */
  public static MembersInjector<PlanInstanceLoader> create(
      Provider<ActivityInstanceReader> instanceRepositoryProvider,
      Provider<WorkoutLoader> workoutLoaderProvider,
      Provider<WorkoutCalorieCalculator> calorieCalculatorProvider,
      Provider<UserProfile> userSettingsProvider) {
    return new PlanInstanceLoaderMembersInjector(instanceRepositoryProvider,
        workoutLoaderProvider, calorieCalculatorProvider, userSettingsProvider);
  }
}

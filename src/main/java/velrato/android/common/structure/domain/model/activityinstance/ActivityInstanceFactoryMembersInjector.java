/*
 * Fills the seven dependency fields of an ActivityInstanceFactory from javax.inject providers: two
 * public repositories plus the package-visible units, user profile and calorie calculator. The
 * constructor is private, so create is the only way to build one. ActivityInstanceFactoryProvider
 * constructs the factory and then calls injectMembers on a MembersInjector of this type. Each
 * injectMembers call asks every provider for a value again, so whether factories share objects
 * depends on how the providers are scoped.
 */
package velrato.android.common.structure.domain.model.activityinstance;

import dagger.MembersInjector;

import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.data.measurement.SpeedUnit;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;

import javax.inject.Provider;

public final class ActivityInstanceFactoryMembersInjector
    implements MembersInjector<ActivityInstanceFactory> {
  /**
   * There is one provider per injected field, held for the injector's whole life and queried anew
   * on each injectMembers call.
   */
  private final Provider<ActivityDefinitionProvider> definitionRepositoryProvider;

  private final Provider<ActivityInstanceReader> instanceRepositoryProvider;

  private final Provider<SpeedUnit> speedUnitProvider;

  private final Provider<DistanceUnit> distanceUnitProvider;

  private final Provider<WeightUnit> weightUnitProvider;

  private final Provider<UserProfile> userSettingsProvider;

  private final Provider<WorkoutCalorieCalculator> calorieCalculatorProvider;

  @Override
  public final void injectMembers(ActivityInstanceFactory instance) {
    // A null target is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, so if a provider throws, the fields after it stay unset
    // on the instance.
    instance.definitionRepository = definitionRepositoryProvider.get();
    instance.instanceRepository = instanceRepositoryProvider.get();
    instance.speedUnit = speedUnitProvider.get();
    instance.distanceUnit = distanceUnitProvider.get();
    instance.weightUnit = weightUnitProvider.get();
    instance.userSettings = userSettingsProvider.get();
    instance.calorieCalculator = calorieCalculatorProvider.get();
  }

  private ActivityInstanceFactoryMembersInjector(
      Provider<ActivityDefinitionProvider> definitionRepositoryProvider,
      Provider<ActivityInstanceReader> instanceRepositoryProvider,
      Provider<SpeedUnit> speedUnitProvider,
      Provider<DistanceUnit> distanceUnitProvider,
      Provider<WeightUnit> weightUnitProvider,
      Provider<UserProfile> userSettingsProvider,
      Provider<WorkoutCalorieCalculator> calorieCalculatorProvider) {
    // These asserts fire only when assertions are enabled at run time. Otherwise a null provider
    // surfaces later as a NullPointerException inside injectMembers.
    assert definitionRepositoryProvider != null;
    this.definitionRepositoryProvider = definitionRepositoryProvider;
    assert instanceRepositoryProvider != null;
    this.instanceRepositoryProvider = instanceRepositoryProvider;
    assert speedUnitProvider != null;
    this.speedUnitProvider = speedUnitProvider;
    assert distanceUnitProvider != null;
    this.distanceUnitProvider = distanceUnitProvider;
    assert weightUnitProvider != null;
    this.weightUnitProvider = weightUnitProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert calorieCalculatorProvider != null;
    this.calorieCalculatorProvider = calorieCalculatorProvider;
  }

  /**
   * Static entry point that passes the seven providers straight to the private constructor in the
   * same order.
   */
  public static MembersInjector<ActivityInstanceFactory> create(
      Provider<ActivityDefinitionProvider> definitionRepositoryProvider,
      Provider<ActivityInstanceReader> instanceRepositoryProvider,
      Provider<SpeedUnit> speedUnitProvider,
      Provider<DistanceUnit> distanceUnitProvider,
      Provider<WeightUnit> weightUnitProvider,
      Provider<UserProfile> userSettingsProvider,
      Provider<WorkoutCalorieCalculator> calorieCalculatorProvider) {
    return new ActivityInstanceFactoryMembersInjector(
        definitionRepositoryProvider,
        instanceRepositoryProvider,
        speedUnitProvider,
        distanceUnitProvider,
        weightUnitProvider,
        userSettingsProvider,
        calorieCalculatorProvider);
  }
}

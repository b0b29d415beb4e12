/*
 * Dagger members injector that sets WorkoutCalorieCalculator.userProfile from a Provider. It
 * rejects a null target with a NullPointerException, and asserts the provider is non-null at
 * construction.
 */
package velrato.android.common.structure.domain.model.reps;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserProfile;

import javax.inject.Provider;

public final class WorkoutCalorieCalculatorMembersInjector
    implements MembersInjector<WorkoutCalorieCalculator> {
  private final Provider<UserProfile> userProfileProvider;

  private WorkoutCalorieCalculatorMembersInjector(Provider<UserProfile> userProfileProvider) {
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
  }

  @Override
  public void injectMembers(WorkoutCalorieCalculator instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so whether instances share one UserProfile
    // depends on how that provider is scoped.
    instance.userProfile = userProfileProvider.get();
  }

  public static MembersInjector<WorkoutCalorieCalculator> create(
      Provider<UserProfile> userProfileProvider) {
    return new WorkoutCalorieCalculatorMembersInjector(userProfileProvider);
  }
}

/*
 * Sets the model field of a PlayerConfig from a WorkoutCalorieCalculator provider. The provider is
 * fixed at create time and asked once per injectMembers call.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.injection;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;
import javax.inject.Provider;

public final class PlayerConfigMembersInjector implements MembersInjector<PlayerConfig> {
  private final Provider<WorkoutCalorieCalculator> modelProvider;

  @Override
  public void injectMembers(PlayerConfig instance) {
    // A null target throws before the provider is asked, so nothing is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }

  private PlayerConfigMembersInjector(Provider<WorkoutCalorieCalculator> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PlayerConfig> create(Provider<WorkoutCalorieCalculator> modelProvider) {  
      return new PlayerConfigMembersInjector(modelProvider);
  }
}

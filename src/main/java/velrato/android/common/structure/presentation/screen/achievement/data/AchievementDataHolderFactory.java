/*
 * Dagger factory that creates a new AchievementDataHolder on every get call and runs the given
 * members injector on it. Callers therefore receive a holder whose database field has already been
 * set. The constructor is private, so create is the only way to obtain a factory.
 */
package velrato.android.common.structure.presentation.screen.achievement.data;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementDataHolderFactory implements Factory<AchievementDataHolder> {
  private final MembersInjector<AchievementDataHolder> achievementDataHolderMembersInjector;

  private AchievementDataHolderFactory(MembersInjector<AchievementDataHolder> achievementDataHolderMembersInjector) {  
    assert achievementDataHolderMembersInjector != null;
    this.achievementDataHolderMembersInjector = achievementDataHolderMembersInjector;
  }

  @Override
  public AchievementDataHolder get() {  
    AchievementDataHolder instance = new AchievementDataHolder();
    // Injection happens before the instance is returned, so callers never see database unset by
    // this step.
    achievementDataHolderMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AchievementDataHolder> create(MembersInjector<AchievementDataHolder> achievementDataHolderMembersInjector) {  
    return new AchievementDataHolderFactory(achievementDataHolderMembersInjector);
  }
}

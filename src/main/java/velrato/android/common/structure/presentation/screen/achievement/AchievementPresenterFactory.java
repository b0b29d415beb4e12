/*
 * Dagger factory that creates a new AchievementEventBus on every get call and runs the given
 * members injector on it before returning it. The constructor is private, so instances come only
 * from create.
 */
package velrato.android.common.structure.presentation.screen.achievement;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementPresenterFactory implements Factory<AchievementEventBus> {
  private final MembersInjector<AchievementEventBus> achievementEventBusMembersInjector;

  private AchievementPresenterFactory(MembersInjector<AchievementEventBus> achievementEventBusMembersInjector) {  
    // The assert only runs when assertions are enabled; otherwise a null injector first fails in
    // get.
    assert achievementEventBusMembersInjector != null;
    this.achievementEventBusMembersInjector = achievementEventBusMembersInjector;
  }

  @Override
  public AchievementEventBus get() {  
    AchievementEventBus instance = new AchievementEventBus();
    achievementEventBusMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AchievementEventBus> create(MembersInjector<AchievementEventBus> achievementEventBusMembersInjector) {  
    return new AchievementPresenterFactory(achievementEventBusMembersInjector);
  }
}

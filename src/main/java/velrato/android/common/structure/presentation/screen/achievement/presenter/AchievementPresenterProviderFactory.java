/*
 * Dagger factory that creates a new AchievementPresenter on every get call and runs the given
 * members injector on it. Callers receive a presenter with its dependencies set but no view;
 * attachView supplies the view. The constructor is private, so the factory is obtained through
 * create.
 */
package velrato.android.common.structure.presentation.screen.achievement.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementPresenterProviderFactory implements Factory<AchievementPresenter> {
  private final MembersInjector<AchievementPresenter> achievementPresenterMembersInjector;

  private AchievementPresenterProviderFactory(MembersInjector<AchievementPresenter> achievementPresenterMembersInjector) {  
    assert achievementPresenterMembersInjector != null;
    this.achievementPresenterMembersInjector = achievementPresenterMembersInjector;
  }

  @Override
  public AchievementPresenter get() {  
    AchievementPresenter instance = new AchievementPresenter();
    // Injection must finish before the presenter is returned, because attachView reads dataHolder
    // and syncListener.
    achievementPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AchievementPresenter> create(MembersInjector<AchievementPresenter> achievementPresenterMembersInjector) {  
    return new AchievementPresenterProviderFactory(achievementPresenterMembersInjector);
  }
}

/*
 * Creates AchievementCardPresenter instances for injection. Each get() builds a new presenter and
 * fills its dependencies through the stored members injector, so every caller gets its own
 * presenter and its own subscription set.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.achievement.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementCardPresenterProvider implements Factory<AchievementCardPresenter>
{
  private final MembersInjector<AchievementCardPresenter> membersInjector;

  @Override
  public final AchievementCardPresenter get() {
    AchievementCardPresenter instance = new AchievementCardPresenter();
    // attachView reads clubSettings and the other injected fields, so injection must happen before
    // the presenter is handed out.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private AchievementCardPresenterProvider(MembersInjector<AchievementCardPresenter> membersInjector) {
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
  }

  public static Factory<AchievementCardPresenter> create(MembersInjector<AchievementCardPresenter> membersInjector)
  {
    return new AchievementCardPresenterProvider(membersInjector);
  }
}

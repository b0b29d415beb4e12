/*
 * Supplies AchievementCardData objects for injection. It constructs a fresh instance on each get()
 * call and fills its fields through the stored members injector before returning it.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.achievement.data;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementCardDataProvider implements Factory<AchievementCardData>
{
  private final MembersInjector<AchievementCardData> membersInjector;

  @Override
  public final AchievementCardData get() {
    AchievementCardData instance = new AchievementCardData();
    // Without this step the returned object would have null repository and holder fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private AchievementCardDataProvider(MembersInjector<AchievementCardData> membersInjector) {
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
  }

  public static Factory<AchievementCardData> create(MembersInjector<AchievementCardData> membersInjector)
  {
    return new AchievementCardDataProvider(membersInjector);
  }
}

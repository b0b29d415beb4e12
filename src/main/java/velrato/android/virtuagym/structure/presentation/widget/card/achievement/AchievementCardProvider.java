/*
 * Builds AchievementCardBus instances for dependency injection. Each get() call constructs a new
 * bus and runs the member injector on it before returning it.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.achievement;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementCardProvider implements Factory<AchievementCardBus>
{
  private final MembersInjector<AchievementCardBus> membersInjector;

  @Override
  public final AchievementCardBus get() {
    AchievementCardBus instance = new AchievementCardBus();
    // Each instance built here still shares the bus's single static subject.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private AchievementCardProvider(MembersInjector<AchievementCardBus> membersInjector) {
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
  }

  public static Factory<AchievementCardBus> create(MembersInjector<AchievementCardBus> membersInjector)
  {
    return new AchievementCardProvider(membersInjector);
  }
}

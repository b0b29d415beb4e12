/*
 * Dagger factory that creates an AchievementCursorMapper with its no-argument constructor and runs
 * the members injector on it. Each get call returns a new, injected mapper. Because the
 * constructor is private, create is the way to obtain a factory.
 */
package velrato.android.common.structure.domain.model.achievement;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AchievementCursorMapperFactory implements Factory<AchievementCursorMapper> {
  private final MembersInjector<AchievementCursorMapper> achievementCursorMapperMembersInjector;

  private AchievementCursorMapperFactory(
      MembersInjector<AchievementCursorMapper> achievementCursorMapperMembersInjector) {
    assert achievementCursorMapperMembersInjector != null;
    this.achievementCursorMapperMembersInjector = achievementCursorMapperMembersInjector;
  }

  @Override
  public final AchievementCursorMapper get() {
    AchievementCursorMapper instance = new AchievementCursorMapper();
    // Injection happens before the return, so the mapper's @Inject fields are already set when the
    // caller gets it.
    achievementCursorMapperMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AchievementCursorMapper> create(
      MembersInjector<AchievementCursorMapper> achievementCursorMapperMembersInjector) {
    return new AchievementCursorMapperFactory(achievementCursorMapperMembersInjector);
  }
}

/*
 * Dagger factory for CleanAchievementDefinitions: each get() builds a new instance, passes it
 * through the members injector, and returns it, so nothing is cached between calls.
 */
package velrato.android.common.structure.domain.cleaning.records;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanAchievementDefinitions_Factory implements Factory<CleanAchievementDefinitions> {
  private final MembersInjector<CleanAchievementDefinitions> membersInjector;

  @Override
  public final CleanAchievementDefinitions get() {
    CleanAchievementDefinitions instance = new CleanAchievementDefinitions();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CleanAchievementDefinitions_Factory(MembersInjector<CleanAchievementDefinitions> membersInjector) {
    // Checked only when assertions are enabled; a null injector otherwise fails later, inside
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CleanAchievementDefinitions> create(MembersInjector<CleanAchievementDefinitions> membersInjector) {
    return new CleanAchievementDefinitions_Factory(membersInjector);
  }
}

/*
 * Dagger factory for CleanAchievementInstances: get() creates a new instance, runs the members
 * injector on it, and returns it, so each call yields a distinct, already injected object.
 */
package velrato.android.common.structure.domain.cleaning.records;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanAchievementInstances_Factory implements Factory<CleanAchievementInstances> {
  private final MembersInjector<CleanAchievementInstances> membersInjector;

  @Override
  public final CleanAchievementInstances get() {
    CleanAchievementInstances instance = new CleanAchievementInstances();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CleanAchievementInstances_Factory(MembersInjector<CleanAchievementInstances> membersInjector) {
    // Checked only when Java assertions are enabled; without them a null injector shows up at the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CleanAchievementInstances> create(MembersInjector<CleanAchievementInstances> membersInjector) {
    return new CleanAchievementInstances_Factory(membersInjector);
  }
}

/*
 * Fills the injected fields of a CleanAchievementInstances instance. injectMembers rejects null,
 * delegates inherited fields to the CleanupCountOnSubscribe injector, then sets database from its
 * provider; the factory invokes it immediately after construction.
 */
package velrato.android.common.structure.domain.cleaning.records;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.achievementinstance.AchievementInstanceDatabase;
import javax.inject.Provider;

public final class CleanAchievementInstances_MembersInjector implements MembersInjector<CleanAchievementInstances> {
  private final MembersInjector<CleanupCountOnSubscribe> baseInjector;
  private final Provider<AchievementInstanceDatabase> databaseProvider;

  @Override
  public final void injectMembers(CleanAchievementInstances instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class injection runs first so the inherited fields are set before the subclass field is
    // assigned.
    baseInjector.injectMembers(instance);
    // The provider is asked on every injection; whether instances share one database object
    // depends on its binding.
    instance.database = databaseProvider.get();
  }

  private CleanAchievementInstances_MembersInjector(MembersInjector<CleanupCountOnSubscribe> baseInjector, Provider<AchievementInstanceDatabase> databaseProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<CleanAchievementInstances> create(MembersInjector<CleanupCountOnSubscribe> baseInjector, Provider<AchievementInstanceDatabase> databaseProvider) {
    return new CleanAchievementInstances_MembersInjector(baseInjector, databaseProvider);
  }
}

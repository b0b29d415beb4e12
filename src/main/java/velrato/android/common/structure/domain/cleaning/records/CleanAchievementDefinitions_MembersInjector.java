/*
 * Sets the injected fields of a CleanAchievementDefinitions instance. injectMembers throws on a
 * null target, lets the CleanupCountOnSubscribe injector fill the inherited fields, then assigns
 * database from its provider.
 */
package velrato.android.common.structure.domain.cleaning.records;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.achievementdefinition.AchievementDefinitionDatabase;
import javax.inject.Provider;

public final class CleanAchievementDefinitions_MembersInjector implements MembersInjector<CleanAchievementDefinitions> {
  private final MembersInjector<CleanupCountOnSubscribe> baseInjector;
  private final Provider<AchievementDefinitionDatabase> databaseProvider;

  @Override
  public final void injectMembers(CleanAchievementDefinitions instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before the subclass field, so the base part is ready when the
    // subclass field is assigned.
    baseInjector.injectMembers(instance);
    // A new get() per injection; whether the same database object is shared depends on the
    // provider's binding.
    instance.database = databaseProvider.get();
  }

  private CleanAchievementDefinitions_MembersInjector(MembersInjector<CleanupCountOnSubscribe> baseInjector, Provider<AchievementDefinitionDatabase> databaseProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    // These asserts are active only with assertions enabled; a null provider otherwise fails on
    // the first injection.
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<CleanAchievementDefinitions> create(MembersInjector<CleanupCountOnSubscribe> baseInjector, Provider<AchievementDefinitionDatabase> databaseProvider) {
    return new CleanAchievementDefinitions_MembersInjector(baseInjector, databaseProvider);
  }
}

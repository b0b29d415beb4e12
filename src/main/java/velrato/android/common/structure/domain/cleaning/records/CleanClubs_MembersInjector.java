/*
 * Fills the injected fields of a CleanClubs instance. injectMembers throws on null, lets the
 * CleanupCountOnSubscribe injector set the inherited fields, then assigns database from the
 * FoodPlanStore provider.
 */
package velrato.android.common.structure.domain.cleaning.records;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanStore;
import javax.inject.Provider;

public final class CleanClubs_MembersInjector implements MembersInjector<CleanClubs> {
  private final MembersInjector<CleanupCountOnSubscribe> baseInjector;
  private final Provider<FoodPlanStore> databaseProvider;

  @Override
  public final void injectMembers(CleanClubs instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields first, so the base part is ready before the subclass field is assigned.
    baseInjector.injectMembers(instance);
    // One provider call per injection; sharing of the store across instances depends on the
    // provider's binding.
    instance.database = databaseProvider.get();
  }

  private CleanClubs_MembersInjector(MembersInjector<CleanupCountOnSubscribe> baseInjector, Provider<FoodPlanStore> databaseProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    // Active only with assertions enabled; a null provider otherwise fails at injection time.
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<CleanClubs> create(MembersInjector<CleanupCountOnSubscribe> baseInjector, Provider<FoodPlanStore> databaseProvider) {
    return new CleanClubs_MembersInjector(baseInjector, databaseProvider);
  }
}

/*
 * Fills the injected fields of a CleanPlanInstances instance. injectMembers rejects null,
 * delegates inherited fields to the CleanupCountOnSubscribe injector, then assigns database from
 * its provider; the factory calls it right after construction.
 */
package velrato.android.common.structure.domain.cleaning.records;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.instance.PlanInstanceStore;
import javax.inject.Provider;

public final class CleanPlanInstances_MembersInjector implements MembersInjector<CleanPlanInstances> {
  private final MembersInjector<CleanupCountOnSubscribe> baseInjector;
  private final Provider<PlanInstanceStore> databaseProvider;

  @Override
  public final void injectMembers(CleanPlanInstances instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set first, so the inherited part is in place before the subclass field
    // is assigned.
    baseInjector.injectMembers(instance);
    // Provider.get() runs on every injection; whether the store is shared depends on the
    // provider's binding.
    instance.database = databaseProvider.get();
  }

  private CleanPlanInstances_MembersInjector(MembersInjector<CleanupCountOnSubscribe> baseInjector, Provider<PlanInstanceStore> databaseProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<CleanPlanInstances> create(MembersInjector<CleanupCountOnSubscribe> baseInjector, Provider<PlanInstanceStore> databaseProvider) {
    return new CleanPlanInstances_MembersInjector(baseInjector, databaseProvider);
  }
}

/*
 * Fills the injected fields of a CleanBodymetricDefinitions instance. injectMembers rejects null,
 * hands the superclass fields to the CleanupCountOnSubscribe injector, then sets database from its
 * provider; the factory calls it right after construction.
 */
package velrato.android.common.structure.domain.cleaning.definitions;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import javax.inject.Provider;

public final class CleanBodymetricDefinitions_MembersInjector implements MembersInjector<CleanBodymetricDefinitions> {
  private final MembersInjector<CleanupCountOnSubscribe> baseInjector;
  private final Provider<BodyMetricDefinitionStorage> databaseProvider;

  @Override
  public final void injectMembers(CleanBodymetricDefinitions instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, so the inherited part is set up before the subclass
    // field is assigned.
    baseInjector.injectMembers(instance);
    // Provider.get() is called on every injection; whether instances share one storage object
    // depends on how the provider is bound.
    instance.database = databaseProvider.get();
  }

  private CleanBodymetricDefinitions_MembersInjector(MembersInjector<CleanupCountOnSubscribe> baseInjector, Provider<BodyMetricDefinitionStorage> databaseProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<CleanBodymetricDefinitions> create(MembersInjector<CleanupCountOnSubscribe> baseInjector, Provider<BodyMetricDefinitionStorage> databaseProvider) {
    return new CleanBodymetricDefinitions_MembersInjector(baseInjector, databaseProvider);
  }
}

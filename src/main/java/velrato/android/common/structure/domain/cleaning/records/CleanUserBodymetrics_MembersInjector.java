/*
 * Fills the injected fields of a CleanUserBodymetrics instance. injectMembers rejects null,
 * delegates inherited fields to the CleanupCountOnSubscribe injector, then sets database from its
 * provider; the factory calls it right after construction.
 */
package velrato.android.common.structure.domain.cleaning.records;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import javax.inject.Provider;

public final class CleanUserBodymetrics_MembersInjector implements MembersInjector<CleanUserBodymetrics> {
  private final MembersInjector<CleanupCountOnSubscribe> baseInjector;
  private final Provider<BodyMetricsDatabase> databaseProvider;

  @Override
  public final void injectMembers(CleanUserBodymetrics instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before the subclass field, so the inherited part is set
    // first.
    baseInjector.injectMembers(instance);
    // One provider call per injection; sharing of the database object depends on the provider's
    // binding.
    instance.database = databaseProvider.get();
  }

  private CleanUserBodymetrics_MembersInjector(MembersInjector<CleanupCountOnSubscribe> baseInjector, Provider<BodyMetricsDatabase> databaseProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<CleanUserBodymetrics> create(MembersInjector<CleanupCountOnSubscribe> baseInjector, Provider<BodyMetricsDatabase> databaseProvider) {
    return new CleanUserBodymetrics_MembersInjector(baseInjector, databaseProvider);
  }
}

/*
 * Fills a RecordHolder's two fields from two providers; RecordHolderFactory calls injectMembers on
 * each holder it creates.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFactory;

import javax.inject.Provider;

public final class RecordHolderMembersInjector implements MembersInjector<RecordHolder> {
  private final Provider<BodyMetricDefinitionStorage> databaseProvider;
  private final Provider<BodyMetricFactory> bodyMetricFactoryProvider;

  @Override
  public final void injectMembers(RecordHolder instance) {
    // A null holder fails fast with NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Each call asks both providers again, so whether two holders share the same storage or
      // factory depends on how those providers are scoped.
      instance.database = databaseProvider.get();
      instance.bodyMetricFactory = bodyMetricFactoryProvider.get();
    }
  }

  private RecordHolderMembersInjector(Provider<BodyMetricDefinitionStorage> databaseProvider,
      Provider<BodyMetricFactory> bodyMetricFactoryProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is accepted here
    // and fails later in injectMembers.
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert bodyMetricFactoryProvider != null;
    this.bodyMetricFactoryProvider = bodyMetricFactoryProvider;
  }

  public static MembersInjector<RecordHolder> create(
      Provider<BodyMetricDefinitionStorage> databaseProvider,
      Provider<BodyMetricFactory> bodyMetricFactoryProvider) {    return new RecordHolderMembersInjector(databaseProvider, bodyMetricFactoryProvider);  }

}

/*
 * Fills a SleepRecordHolder's storage and factory fields from two providers, mirroring
 * RecordHolderMembersInjector.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricFactory;

import javax.inject.Provider;

public final class SleepRecordHolderMembersInjector implements MembersInjector<SleepRecordHolder> {
  private final Provider<BodyMetricDefinitionStorage> databaseProvider;
  private final Provider<BodyMetricFactory> bodyMetricFactoryProvider;

  @Override
  public final void injectMembers(SleepRecordHolder instance) {
    // Null is rejected with NullPointerException before any provider is consulted, so no partial
    // assignment happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Both providers are queried on every call; whether holders share instances is decided by
      // the providers, not here.
      instance.database = databaseProvider.get();
      instance.bodyMetricFactory = bodyMetricFactoryProvider.get();
    }
  }

  private SleepRecordHolderMembersInjector(Provider<BodyMetricDefinitionStorage> databaseProvider,
      Provider<BodyMetricFactory> bodyMetricFactoryProvider) {
    // Asserts take effect only with assertions enabled; without them, null providers are stored
    // and surface as NullPointerException on the first injection.
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert bodyMetricFactoryProvider != null;
    this.bodyMetricFactoryProvider = bodyMetricFactoryProvider;
  }

  public static MembersInjector<SleepRecordHolder> create(
      Provider<BodyMetricDefinitionStorage> databaseProvider,
      Provider<BodyMetricFactory> bodyMetricFactoryProvider) {    return new SleepRecordHolderMembersInjector(databaseProvider, bodyMetricFactoryProvider);  }

}

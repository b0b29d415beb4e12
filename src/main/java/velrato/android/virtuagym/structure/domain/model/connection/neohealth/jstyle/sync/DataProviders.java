/*
 * Exposes a members injector and a provider for PacketQueueState as public fields that are
 * assigned from outside.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataProviders {
  public MembersInjector<PacketQueueState> lazyRecords;
  public Provider<PacketQueueState> recordsProvider;
}

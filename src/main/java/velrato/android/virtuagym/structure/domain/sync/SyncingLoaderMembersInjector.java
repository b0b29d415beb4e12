/*
 * Injects a SyncingLoader by setting its two fields from their providers. There is no parent
 * injector, since SyncingLoader only implements an interface and has no inherited injected
 * members.
 */
package velrato.android.virtuagym.structure.domain.sync;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.cleanup.EventBus;
import velrato.android.common.structure.domain.sync.SyncEventBus;

import javax.inject.Provider;

public final class SyncingLoaderMembersInjector implements MembersInjector<SyncingLoader> {
  private final Provider<EventBus> dataSourceProvider;
  private final Provider<SyncEventBus> syncManagerProvider;

  @Override
  public final void injectMembers(SyncingLoader instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // getObservable calls syncAll on this field, so a loader that was never injected throws a
    // NullPointerException there.
    instance.dataSource = dataSourceProvider.get();
    instance.syncManager = syncManagerProvider.get();
  }

  private SyncingLoaderMembersInjector(Provider<EventBus> dataSourceProvider, Provider<SyncEventBus> syncManagerProvider) {  
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert syncManagerProvider != null;
    this.syncManagerProvider = syncManagerProvider;
  }

  public static MembersInjector<SyncingLoader> create(Provider<EventBus> dataSourceProvider, Provider<SyncEventBus> syncManagerProvider) {
      return new SyncingLoaderMembersInjector(dataSourceProvider, syncManagerProvider);
  }
}

/*
 * Sets the three dependency fields of an UnsyncedActivityHeartRateSync from Providers supplied
 * through create. No parent-type injector runs here, unlike the sync task injectors, since the
 * class implements Single.OnSubscribe rather than extending SyncTask.
 */
package velrato.android.common.structure.domain.sync.activityheartrate;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.activityheartratesession.repository.ActivityHeartRateRepository;
import velrato.android.common.structure.domain.db.heartrate.HeartRateSessionCounter;
import velrato.android.common.structure.domain.db.heartrate.HeartRateSessionProvider;

public final class UnsyncedActivityHeartRateSyncMembersInjector implements MembersInjector<UnsyncedActivityHeartRateSync> {
  private final Provider<HeartRateSessionProvider> databaseProvider;
  private final Provider<ActivityHeartRateRepository> apiProvider;
  private final Provider<HeartRateSessionCounter> localStoreProvider;

  @Override
  public final void injectMembers(UnsyncedActivityHeartRateSync instance) {
    // A null target is rejected up front with a NullPointerException rather than failing on the
    // first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each Provider is queried once per call, in the order database, api, localStore; the target's
    // call needs database and api to be non-null before it runs.
    instance.database = databaseProvider.get();
    instance.api = apiProvider.get();
    instance.localStore = localStoreProvider.get();
  }

  private UnsyncedActivityHeartRateSyncMembersInjector(Provider<HeartRateSessionProvider> databaseProvider, Provider<ActivityHeartRateRepository> apiProvider, Provider<HeartRateSessionCounter> localStoreProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
  }

  public static MembersInjector<UnsyncedActivityHeartRateSync> create(Provider<HeartRateSessionProvider> databaseProvider, Provider<ActivityHeartRateRepository> apiProvider, Provider<HeartRateSessionCounter> localStoreProvider) {
    return new UnsyncedActivityHeartRateSyncMembersInjector(databaseProvider, apiProvider, localStoreProvider);
  }
}

/*
 * Fills the three package-private fields of SyncDeletedActivities from providers. create stores
 * one provider per field, and injectMembers then assigns a value from each provider to the
 * instance. SyncDeletedActivitiesFactory calls injectMembers right after constructing an instance,
 * and that must happen before the instance's call method runs.
 */
package velrato.android.common.structure.domain.sync.activity;

import velrato.android.common.structure.domain.api.activity.service.ActivityService;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;

public final class SyncDeletedActivitiesMembersInjector implements dagger.MembersInjector<SyncDeletedActivities> {
  private final javax.inject.Provider<ActivityInstanceReader> databaseProvider;
  private final javax.inject.Provider<ActivityService> activityApiProvider;
  private final javax.inject.Provider<ActivityInstanceRepository> activityStoreProvider;

  @Override
  public void injectMembers(SyncDeletedActivities instance) {
    // A null instance is rejected up front with a clear message instead of failing at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get is called again on every injection, so whether instances share a reader,
    // service or repository depends on how those providers are scoped.
    instance.database = databaseProvider.get();
    instance.activityApi = activityApiProvider.get();
    instance.activityStore = activityStoreProvider.get();
  }

  private SyncDeletedActivitiesMembersInjector(javax.inject.Provider<ActivityInstanceReader> databaseProvider,
      javax.inject.Provider<ActivityService> activityApiProvider,
      javax.inject.Provider<ActivityInstanceRepository> activityStoreProvider) {
    // These asserts only check when assertions are enabled; otherwise a null provider is stored
    // and fails at the first injectMembers.
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert activityApiProvider != null;
    this.activityApiProvider = activityApiProvider;
    assert activityStoreProvider != null;
    this.activityStoreProvider = activityStoreProvider;
  }

  public static dagger.MembersInjector<SyncDeletedActivities> create(
      javax.inject.Provider<ActivityInstanceReader> databaseProvider,
      javax.inject.Provider<ActivityService> activityApiProvider,
      javax.inject.Provider<ActivityInstanceRepository> activityStoreProvider) {
    return new SyncDeletedActivitiesMembersInjector(databaseProvider, activityApiProvider,
        activityStoreProvider);
  }
}

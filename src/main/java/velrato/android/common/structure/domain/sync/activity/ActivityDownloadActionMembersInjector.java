/*
 * Fills the three injected fields of ActivityDownloadAction from Dagger providers. create only
 * stores the providers. injectMembers asks each provider for a value on every call, so two actions
 * share a service, repository or reader only if the binding returns the same object.
 * ActivityDownloadAction reads activityApi when it loads activities and activityLoader when it
 * looks up each entry by server ID, so both must be set before its call runs.
 */
package velrato.android.common.structure.domain.sync.activity;

import velrato.android.common.structure.domain.api.activity.service.ActivityService;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;

public final class ActivityDownloadActionMembersInjector implements dagger.MembersInjector<ActivityDownloadAction> {
  private final javax.inject.Provider<ActivityService> activityApiProvider;
  private final javax.inject.Provider<ActivityInstanceRepository> activityDatabaseProvider;
  private final javax.inject.Provider<ActivityInstanceReader> activityLoaderProvider;

  /**
   * Null providers are checked only by assert, which runs only with assertions enabled. Without
   * that check, a null provider is stored and injectMembers fails later with NullPointerException.
   */
  private ActivityDownloadActionMembersInjector(javax.inject.Provider<ActivityService> activityApiProvider, javax.inject.Provider<ActivityInstanceRepository> activityDatabaseProvider, javax.inject.Provider<ActivityInstanceReader> activityLoaderProvider) {
    assert activityApiProvider != null;
    this.activityApiProvider = activityApiProvider;
    assert activityDatabaseProvider != null;
    this.activityDatabaseProvider = activityDatabaseProvider;
    assert activityLoaderProvider != null;
    this.activityLoaderProvider = activityLoaderProvider;
  }

  @Override
  public void injectMembers(ActivityDownloadAction instance) {
    // A null instance is rejected before any provider is asked for a value, so a failed injection
    // leaves the providers untouched.
    if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
    instance.activityApi = activityApiProvider.get();
    instance.activityDatabase = activityDatabaseProvider.get();
    instance.activityLoader = activityLoaderProvider.get();
  }

  public static dagger.MembersInjector<ActivityDownloadAction> create(javax.inject.Provider<ActivityService> activityApiProvider, javax.inject.Provider<ActivityInstanceRepository> activityDatabaseProvider, javax.inject.Provider<ActivityInstanceReader> activityLoaderProvider) {
    return new ActivityDownloadActionMembersInjector(activityApiProvider, activityDatabaseProvider, activityLoaderProvider);
  }
}

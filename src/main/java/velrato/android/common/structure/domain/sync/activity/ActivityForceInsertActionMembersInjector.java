/*
 * Fills the two injected fields of ActivityForceInsertAction from Dagger providers. create only
 * stores the providers. injectMembers asks each provider for a value on every call, so sharing
 * between actions depends on the provider's binding.
 */
package velrato.android.common.structure.domain.sync.activity;

import velrato.android.common.structure.domain.api.activity.service.ActivityService;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;

public final class ActivityForceInsertActionMembersInjector implements dagger.MembersInjector<ActivityForceInsertAction> {
  private final javax.inject.Provider<ActivityService> activityApiProvider;
  private final javax.inject.Provider<ActivityInstanceRepository> activityDatabaseProvider;

  /**
   * Null providers are checked only by assert. With assertions disabled, a null provider is stored
   * and injectMembers fails later with NullPointerException.
   */
  private ActivityForceInsertActionMembersInjector(javax.inject.Provider<ActivityService> activityApiProvider, javax.inject.Provider<ActivityInstanceRepository> activityDatabaseProvider) {
    assert activityApiProvider != null;
    this.activityApiProvider = activityApiProvider;
    assert activityDatabaseProvider != null;
    this.activityDatabaseProvider = activityDatabaseProvider;
  }

  @Override
  public void injectMembers(ActivityForceInsertAction instance) {
    // A null instance is rejected before either provider is asked for a value.
    if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
    instance.activityApi = activityApiProvider.get();
    instance.activityDatabase = activityDatabaseProvider.get();
  }

  public static dagger.MembersInjector<ActivityForceInsertAction> create(javax.inject.Provider<ActivityService> activityApiProvider, javax.inject.Provider<ActivityInstanceRepository> activityDatabaseProvider) {
    return new ActivityForceInsertActionMembersInjector(activityApiProvider, activityDatabaseProvider);
  }
}

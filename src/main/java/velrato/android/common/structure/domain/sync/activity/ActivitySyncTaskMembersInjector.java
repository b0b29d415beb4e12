/*
 * Fills the eight injected fields of ActivitySyncTask after first running the SyncTask injector
 * for the superclass fields. create only stores the providers. Each injectMembers call asks every
 * provider for a value, so two injected tasks share an object only if that provider's binding
 * returns the same one. ActivitySyncTaskFactory calls a MembersInjector of this type right after
 * it constructs a task. The task reads downloadAction, userProfile, the three step actions and
 * forceInsertAction whenever its Single is subscribed, so those fields must be set first.
 */
package velrato.android.common.structure.domain.sync.activity;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.task.SyncTask;

public final class ActivitySyncTaskMembersInjector implements dagger.MembersInjector<ActivitySyncTask> {
  /**
   * Injector for the fields that SyncTask declares. injectMembers applies it before any subclass
   * field is set.
   */
  private final dagger.MembersInjector<SyncTask> baseInjector;
  private final javax.inject.Provider<SyncDeletedActivities> syncDeletedActivitiesProvider;
  private final javax.inject.Provider<SyncUnsyncedActivities> syncUnsyncedActivitiesProvider;
  private final javax.inject.Provider<ActivityDownloadAction> downloadActionProvider;
  private final javax.inject.Provider<SyncUpdatedActivities> syncUpdatedActivitiesProvider;
  private final javax.inject.Provider<SyncEventBus> syncTimestampWriterProvider;
  private final javax.inject.Provider<UserProfile> userProfileProvider;
  private final javax.inject.Provider<ActivityInstanceRepository> activityDatabaseProvider;
  private final javax.inject.Provider<ActivityForceInsertAction> forceInsertActionProvider;

  /**
   * Each argument is checked only by assert, which runs only with assertions enabled. Without that
   * check, a null provider is stored and the matching get in injectMembers throws
   * NullPointerException. The injection then stops partway, with earlier fields set and later ones
   * still null.
   */
  private ActivitySyncTaskMembersInjector(dagger.MembersInjector<SyncTask> baseInjector, javax.inject.Provider<SyncDeletedActivities> syncDeletedActivitiesProvider, javax.inject.Provider<SyncUnsyncedActivities> syncUnsyncedActivitiesProvider, javax.inject.Provider<ActivityDownloadAction> downloadActionProvider, javax.inject.Provider<SyncUpdatedActivities> syncUpdatedActivitiesProvider, javax.inject.Provider<SyncEventBus> syncTimestampWriterProvider, javax.inject.Provider<UserProfile> userProfileProvider, javax.inject.Provider<ActivityInstanceRepository> activityDatabaseProvider, javax.inject.Provider<ActivityForceInsertAction> forceInsertActionProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert syncDeletedActivitiesProvider != null;
    this.syncDeletedActivitiesProvider = syncDeletedActivitiesProvider;
    assert syncUnsyncedActivitiesProvider != null;
    this.syncUnsyncedActivitiesProvider = syncUnsyncedActivitiesProvider;
    assert downloadActionProvider != null;
    this.downloadActionProvider = downloadActionProvider;
    assert syncUpdatedActivitiesProvider != null;
    this.syncUpdatedActivitiesProvider = syncUpdatedActivitiesProvider;
    assert syncTimestampWriterProvider != null;
    this.syncTimestampWriterProvider = syncTimestampWriterProvider;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
    assert activityDatabaseProvider != null;
    this.activityDatabaseProvider = activityDatabaseProvider;
    assert forceInsertActionProvider != null;
    this.forceInsertActionProvider = forceInsertActionProvider;
  }

  @Override
  public void injectMembers(ActivitySyncTask instance) {
    // A null instance is rejected before the base injector or any provider runs, so a failed
    // injection calls no provider.
    if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
    // The superclass fields are filled first. Each assignment below reads only its own provider,
    // so their order does not matter to injectMembers.
    baseInjector.injectMembers(instance);
    instance.syncDeletedActivities = syncDeletedActivitiesProvider.get();
    instance.syncUnsyncedActivities = syncUnsyncedActivitiesProvider.get();
    // downloadAction and forceInsertAction each come from their own provider, so a task gets one
    // instance of each per injection. ActivitySyncTask wraps that same instance in a new Single on
    // every subscription.
    instance.downloadAction = downloadActionProvider.get();
    instance.syncUpdatedActivities = syncUpdatedActivitiesProvider.get();
    instance.syncTimestampWriter = syncTimestampWriterProvider.get();
    instance.userProfile = userProfileProvider.get();
    instance.activityDatabase = activityDatabaseProvider.get();
    instance.forceInsertAction = forceInsertActionProvider.get();
  }

  /**
   * create is the only way to get this class, because the constructor is private.
   */
  public static dagger.MembersInjector<ActivitySyncTask> create(dagger.MembersInjector<SyncTask> baseInjector, javax.inject.Provider<SyncDeletedActivities> syncDeletedActivitiesProvider, javax.inject.Provider<SyncUnsyncedActivities> syncUnsyncedActivitiesProvider, javax.inject.Provider<ActivityDownloadAction> downloadActionProvider, javax.inject.Provider<SyncUpdatedActivities> syncUpdatedActivitiesProvider, javax.inject.Provider<SyncEventBus> syncTimestampWriterProvider, javax.inject.Provider<UserProfile> userProfileProvider, javax.inject.Provider<ActivityInstanceRepository> activityDatabaseProvider, javax.inject.Provider<ActivityForceInsertAction> forceInsertActionProvider) {
    return new ActivitySyncTaskMembersInjector(baseInjector, syncDeletedActivitiesProvider, syncUnsyncedActivitiesProvider, downloadActionProvider, syncUpdatedActivitiesProvider, syncTimestampWriterProvider, userProfileProvider, activityDatabaseProvider, forceInsertActionProvider);
  }
}

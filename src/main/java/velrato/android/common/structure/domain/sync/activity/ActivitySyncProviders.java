/*
 * Holds public, mutable MembersInjector and Provider fields for SyncDeletedActivities,
 * SyncUnsyncedActivities and SyncUpdatedActivities. The class has no methods, so callers set and
 * read these fields directly, and each one is null until it is assigned.
 */
package velrato.android.common.structure.domain.sync.activity;

public final class ActivitySyncProviders {

    public dagger.MembersInjector<SyncDeletedActivities> uploadTaskLazy;
    public javax.inject.Provider<SyncDeletedActivities> uploadTaskProvider;
    public dagger.MembersInjector<SyncUnsyncedActivities> downloadTaskLazy;
    public javax.inject.Provider<SyncUnsyncedActivities> downloadTaskProvider;
    public dagger.MembersInjector<SyncUpdatedActivities> cleanupTaskLazy;
    public javax.inject.Provider<SyncUpdatedActivities> cleanupTaskProvider;
}

/*
 * Injects an ActivitySyncTask. The SyncTask parent injector runs first, then the repository, the
 * download task and the force-insert task are each taken from their provider. Every call asks each
 * provider again, so whether two sync tasks share subtask instances depends on the bindings. The
 * private constructor keeps the providers, and create is the only way to obtain an injector.
 */
package velrato.android.virtuagym.structure.domain.coachclient.sync.activity;

import velrato.android.common.structure.domain.sync.task.SyncTask;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepository;

public final class ActivitySyncTaskMembersInjector implements dagger.MembersInjector<ActivitySyncTask> {
    private final dagger.MembersInjector<SyncTask> parentMembersInjector;
    private final javax.inject.Provider<CoachClientRepository> activityRepositoryProvider;
    private final javax.inject.Provider<ActivityDownloadTask> downloadTaskProvider;
    private final javax.inject.Provider<ActivityForceInsertTask> forceInsertTaskProvider;

    @Override
    public void injectMembers(ActivitySyncTask instance) {
        // A null target fails with an explicit NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        this.parentMembersInjector.injectMembers(instance);
        instance.activityRepository = this.activityRepositoryProvider.get();
        // The two subtasks are held for the whole life of the sync task, which changes their
        // activity and client fields on each run.
        instance.downloadTask = this.downloadTaskProvider.get();
        instance.forceInsertTask = this.forceInsertTaskProvider.get();
    }

    private ActivitySyncTaskMembersInjector(dagger.MembersInjector<SyncTask> parentMembersInjector, javax.inject.Provider<CoachClientRepository> activityRepositoryProvider, javax.inject.Provider<ActivityDownloadTask> downloadTaskProvider, javax.inject.Provider<ActivityForceInsertTask> forceInsertTaskProvider) {
        // These assertions run only when assertions are enabled. Otherwise a null provider
        // surfaces on the first injectMembers call.
        assert parentMembersInjector != null;
        this.parentMembersInjector = parentMembersInjector;
        assert activityRepositoryProvider != null;
        this.activityRepositoryProvider = activityRepositoryProvider;
        assert downloadTaskProvider != null;
        this.downloadTaskProvider = downloadTaskProvider;
        assert forceInsertTaskProvider != null;
        this.forceInsertTaskProvider = forceInsertTaskProvider;
    }

    /**
     * Static entry point for building this injector; the parameter order matches the constructor.
     */
    public static dagger.MembersInjector<ActivitySyncTask> create(dagger.MembersInjector<SyncTask> parentMembersInjector, javax.inject.Provider<CoachClientRepository> activityRepositoryProvider, javax.inject.Provider<ActivityDownloadTask> downloadTaskProvider, javax.inject.Provider<ActivityForceInsertTask> forceInsertTaskProvider) {
        return new ActivitySyncTaskMembersInjector(parentMembersInjector, activityRepositoryProvider, downloadTaskProvider, forceInsertTaskProvider);
    }
}

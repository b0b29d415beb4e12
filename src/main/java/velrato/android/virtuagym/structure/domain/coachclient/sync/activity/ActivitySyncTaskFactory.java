/*
 * Dagger factory that creates a new ActivitySyncTask on every get() and injects its repository and
 * its two subtasks through the given members injector.
 */
package velrato.android.virtuagym.structure.domain.coachclient.sync.activity;

public final class ActivitySyncTaskFactory implements dagger.internal.Factory<ActivitySyncTask> {
    private final dagger.MembersInjector<ActivitySyncTask> membersInjector;

    @Override
    public ActivitySyncTask get() {
        ActivitySyncTask instance = new ActivitySyncTask();
        // Because injection happens per get(), every ActivitySyncTask receives whatever subtask
        // instances the providers return at that point.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    private ActivitySyncTaskFactory(dagger.MembersInjector<ActivitySyncTask> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<ActivitySyncTask> create(dagger.MembersInjector<ActivitySyncTask> membersInjector) {
        return new ActivitySyncTaskFactory(membersInjector);
    }
}

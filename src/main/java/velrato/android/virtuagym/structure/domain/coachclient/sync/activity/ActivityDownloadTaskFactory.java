/*
 * Dagger factory that creates a new ActivityDownloadTask on every get() and fills its injected
 * fields through the given members injector.
 */
package velrato.android.virtuagym.structure.domain.coachclient.sync.activity;

public final class ActivityDownloadTaskFactory implements dagger.internal.Factory<ActivityDownloadTask> {
    private final dagger.MembersInjector<ActivityDownloadTask> membersInjector;

    @Override
    public ActivityDownloadTask get() {
        ActivityDownloadTask instance = new ActivityDownloadTask();
        // activity is not injected, so it is still null when the task is returned.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    private ActivityDownloadTaskFactory(dagger.MembersInjector<ActivityDownloadTask> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<ActivityDownloadTask> create(dagger.MembersInjector<ActivityDownloadTask> membersInjector) {
        return new ActivityDownloadTaskFactory(membersInjector);
    }
}

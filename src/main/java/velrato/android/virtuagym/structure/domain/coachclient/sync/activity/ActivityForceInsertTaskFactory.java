/*
 * Dagger factory that creates a new ActivityForceInsertTask on every get() and fills its injected
 * fields through the given members injector.
 */
package velrato.android.virtuagym.structure.domain.coachclient.sync.activity;

public final class ActivityForceInsertTaskFactory implements dagger.internal.Factory<ActivityForceInsertTask> {
    private final dagger.MembersInjector<ActivityForceInsertTask> membersInjector;

    @Override
    public ActivityForceInsertTask get() {
        ActivityForceInsertTask instance = new ActivityForceInsertTask();
        // Only coachClientApi and the parent's fields are injected; activity is still null when
        // the task is returned.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    private ActivityForceInsertTaskFactory(dagger.MembersInjector<ActivityForceInsertTask> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<ActivityForceInsertTask> create(dagger.MembersInjector<ActivityForceInsertTask> membersInjector) {
        return new ActivityForceInsertTaskFactory(membersInjector);
    }
}

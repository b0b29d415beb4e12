/*
 * Dagger factory that builds a CoachClientSyncTask with its no-argument constructor and fills its
 * fields through the supplied members injector.
 */
package velrato.android.virtuagym.structure.domain.coachclient.sync;

public final class CoachClientSyncTaskFactory implements dagger.internal.Factory<CoachClientSyncTask> {
    private final dagger.MembersInjector<CoachClientSyncTask> membersInjector;

    @Override
    public CoachClientSyncTask get() {
        CoachClientSyncTask instance = new CoachClientSyncTask();
        // Every call returns a new task whose injected fields are set only at this point, after
        // the constructor has finished.
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    private CoachClientSyncTaskFactory(dagger.MembersInjector<CoachClientSyncTask> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static dagger.internal.Factory<CoachClientSyncTask> create(dagger.MembersInjector<CoachClientSyncTask> membersInjector) {
        return new CoachClientSyncTaskFactory(membersInjector);
    }
}

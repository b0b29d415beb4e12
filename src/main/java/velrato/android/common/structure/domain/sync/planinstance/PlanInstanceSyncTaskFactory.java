/*
 * Builds PlanInstanceSyncTask objects for dagger. get makes a new task and runs the members
 * injector on it, which sets both the inherited SyncTask fields and the task's own sync steps, so
 * every call yields a separate, ready task. create is the entry point.
 */
package velrato.android.common.structure.domain.sync.planinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanInstanceSyncTaskFactory implements Factory<PlanInstanceSyncTask> {

    private final MembersInjector<PlanInstanceSyncTask> membersInjector;

    private PlanInstanceSyncTaskFactory(MembersInjector<PlanInstanceSyncTask> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public PlanInstanceSyncTask get() {
        PlanInstanceSyncTask instance = new PlanInstanceSyncTask();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PlanInstanceSyncTask> create(MembersInjector<PlanInstanceSyncTask> membersInjector) {
        return new PlanInstanceSyncTaskFactory(membersInjector);
    }
}

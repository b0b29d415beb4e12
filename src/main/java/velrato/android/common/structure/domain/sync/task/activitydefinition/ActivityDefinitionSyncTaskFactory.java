/*
 * Builds ActivityDefinitionSyncTask instances for Dagger. Each get() makes a new task with the
 * no-arg constructor and runs it through the stored members injector, so the task comes back with
 * its sync fields already set.
 */
package velrato.android.common.structure.domain.sync.task.activitydefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityDefinitionSyncTaskFactory implements Factory<ActivityDefinitionSyncTask> {
    private final MembersInjector<ActivityDefinitionSyncTask> membersInjector;
    
    @Override
    public final ActivityDefinitionSyncTask get() {
        ActivityDefinitionSyncTask instance = new ActivityDefinitionSyncTask();
        membersInjector.injectMembers(instance);
        return instance;
    }
    
    public static Factory<ActivityDefinitionSyncTask> create(
            MembersInjector<ActivityDefinitionSyncTask> membersInjector) {
        return new ActivityDefinitionSyncTaskFactory(membersInjector);
    }
    
    private ActivityDefinitionSyncTaskFactory(
            MembersInjector<ActivityDefinitionSyncTask> membersInjector) {
        // The assert only checks when Java assertions are enabled. Otherwise a null injector is
        // stored and fails with a NullPointerException on the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
}

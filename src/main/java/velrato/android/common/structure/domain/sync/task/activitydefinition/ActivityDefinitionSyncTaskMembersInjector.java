/*
 * Fills the package-private fields of an ActivityDefinitionSyncTask. injectMembers first hands the
 * instance to the SyncTask injector for the inherited members, then sets the default and user
 * definition syncs from their providers. ActivityDefinitionSyncTaskFactory runs it on each task it
 * builds. The task's sync Single is created from both fields, so they must be set before
 * createSyncObservable is subscribed.
 */
package velrato.android.common.structure.domain.sync.task.activitydefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import javax.inject.Provider;

public final class ActivityDefinitionSyncTaskMembersInjector implements MembersInjector<ActivityDefinitionSyncTask> {
    private final MembersInjector<SyncTask> baseMembersInjector;
    
    private final Provider<DefaultDefinitionSync> defaultDefinitionSyncProvider;
    
    private final Provider<UserDefinitionSync> userDefinitionSyncProvider;
    
    @Override
    public final void injectMembers(ActivityDefinitionSyncTask instance) {
        if (instance == null) {
            // Rejects null at once with a clear message, before the base injector or either
            // provider is called.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited SyncTask members go in first, so the subclass fields are written to an
        // instance whose base part is already filled.
        baseMembersInjector.injectMembers(instance);
        // get() is called on both providers for every injection. Whether that yields a new sync
        // object or a shared one depends on how those providers are bound.
        instance.defaultDefinitionSync = defaultDefinitionSyncProvider.get();
        instance.userDefinitionSync = userDefinitionSyncProvider.get();
    }
    
    public static MembersInjector<ActivityDefinitionSyncTask> create(
            MembersInjector<SyncTask> baseMembersInjector, 
            Provider<DefaultDefinitionSync> defaultDefinitionSyncProvider, 
            Provider<UserDefinitionSync> userDefinitionSyncProvider) {
        return new ActivityDefinitionSyncTaskMembersInjector(baseMembersInjector, defaultDefinitionSyncProvider, userDefinitionSyncProvider);
    }
    
    private ActivityDefinitionSyncTaskMembersInjector(
            MembersInjector<SyncTask> baseMembersInjector, 
            Provider<DefaultDefinitionSync> defaultDefinitionSyncProvider, 
            Provider<UserDefinitionSync> userDefinitionSyncProvider) {
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert defaultDefinitionSyncProvider != null;
        this.defaultDefinitionSyncProvider = defaultDefinitionSyncProvider;
        assert userDefinitionSyncProvider != null;
        this.userDefinitionSyncProvider = userDefinitionSyncProvider;
    }
}

/*
 * Sets the loader and the database map function on a DefaultDefinitionSync.
 * DefaultDefinitionSyncFactory runs it on each new instance. call() dereferences both fields, so
 * they must be filled before the sync is subscribed.
 */
package velrato.android.common.structure.domain.sync.task.activitydefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.activitydefinition.loader.ActivityDefinitionLoader;
import velrato.android.common.structure.domain.db.activitydefinition.query.ActivityDefinitionMapFunction;
import javax.inject.Provider;

public final class DefaultDefinitionSyncMembersInjector
        implements MembersInjector<DefaultDefinitionSync> {
    private final Provider<ActivityDefinitionLoader> apiProvider;
    private final Provider<ActivityDefinitionMapFunction> databaseProvider;
    
    @Override
    public final void injectMembers(DefaultDefinitionSync instance) {
        if (instance == null) {
            // A null instance fails here with a descriptive message instead of on the first field
            // write.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // No base injector is chained, because DefaultDefinitionSync extends only Object and has
        // no inherited members to fill.
        instance.activityDefinitionApi = apiProvider.get();
        instance.database = databaseProvider.get();
    }
    
    public static MembersInjector<DefaultDefinitionSync> create(
            Provider<ActivityDefinitionLoader> apiProvider, 
            Provider<ActivityDefinitionMapFunction> databaseProvider) {
        return new DefaultDefinitionSyncMembersInjector(apiProvider, databaseProvider);
    }
    
    private DefaultDefinitionSyncMembersInjector(
            Provider<ActivityDefinitionLoader> apiProvider, 
            Provider<ActivityDefinitionMapFunction> databaseProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }
}

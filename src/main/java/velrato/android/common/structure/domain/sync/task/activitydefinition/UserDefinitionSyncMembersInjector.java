/*
 * Sets the loader and the database map function on a UserDefinitionSync. UserDefinitionSyncFactory
 * runs it on each new instance. Both fields are used as soon as call() runs, so injection has to
 * happen before the sync is subscribed.
 */
package velrato.android.common.structure.domain.sync.task.activitydefinition;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.activitydefinition.loader.ActivityDefinitionLoader;
import velrato.android.common.structure.domain.db.activitydefinition.query.ActivityDefinitionMapFunction;
import javax.inject.Provider;

public final class UserDefinitionSyncMembersInjector implements MembersInjector<UserDefinitionSync> {
    private final Provider<ActivityDefinitionLoader> apiProvider;
    private final Provider<ActivityDefinitionMapFunction> databaseProvider;
    
    @Override
    public final void injectMembers(UserDefinitionSync instance) {
        if (instance == null) {
            // A null instance is rejected with a descriptive message before either provider is
            // called.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // No base injector is chained: UserDefinitionSync extends only Object, so these two fields
        // are all it needs.
        instance.activityDefinitionApi = apiProvider.get();
        instance.database = databaseProvider.get();
    }
    
    public static MembersInjector<UserDefinitionSync> create(
            Provider<ActivityDefinitionLoader> apiProvider, 
            Provider<ActivityDefinitionMapFunction> databaseProvider) {
        return new UserDefinitionSyncMembersInjector(apiProvider, databaseProvider);
    }
    
    private UserDefinitionSyncMembersInjector(
            Provider<ActivityDefinitionLoader> apiProvider, 
            Provider<ActivityDefinitionMapFunction> databaseProvider) {
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }
}

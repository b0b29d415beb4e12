/*
 * Builds UserDefinitionSync instances for Dagger. get() creates a fresh instance and injects its
 * loader and database fields before handing it out.
 */
package velrato.android.common.structure.domain.sync.task.activitydefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserDefinitionSyncFactory implements Factory<UserDefinitionSync> {
    private final MembersInjector<UserDefinitionSync> membersInjector;
    
    @Override
    public final UserDefinitionSync get() {
        UserDefinitionSync instance = new UserDefinitionSync();
        membersInjector.injectMembers(instance);
        return instance;
    }
    
    public static Factory<UserDefinitionSync> create(
            MembersInjector<UserDefinitionSync> membersInjector) {
        return new UserDefinitionSyncFactory(membersInjector);
    }
    
    private UserDefinitionSyncFactory(
            MembersInjector<UserDefinitionSync> membersInjector) {
        // The assert only checks when assertions are enabled. Otherwise a null injector fails
        // later in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
}

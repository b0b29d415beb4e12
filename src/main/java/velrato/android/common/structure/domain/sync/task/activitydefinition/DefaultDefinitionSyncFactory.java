/*
 * Builds DefaultDefinitionSync instances for Dagger. get() makes a new instance each time and
 * injects its loader and database fields before returning it.
 */
package velrato.android.common.structure.domain.sync.task.activitydefinition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DefaultDefinitionSyncFactory
        implements Factory<DefaultDefinitionSync> {
    private final MembersInjector<DefaultDefinitionSync>
            membersInjector;
    
    @Override
    public final DefaultDefinitionSync get() {
        DefaultDefinitionSync instance = new DefaultDefinitionSync();
        membersInjector.injectMembers(instance);
        return instance;
    }
    
    public static Factory<DefaultDefinitionSync> create(
            MembersInjector<DefaultDefinitionSync>
                    membersInjector) {
        return new DefaultDefinitionSyncFactory(membersInjector);
    }
    
    private DefaultDefinitionSyncFactory(
            MembersInjector<DefaultDefinitionSync>
                    membersInjector) {
        // The assert only checks when assertions are enabled. Otherwise a null injector surfaces
        // as a NullPointerException in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
}

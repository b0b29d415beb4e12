/*
 * Dagger factory: each get() creates a new GroupMapper and runs the members injector on it before
 * returning, so any injected fields are set by the time a caller receives the mapper.
 */
package velrato.android.common.structure.domain.model.group;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GroupMapperFactory implements Factory<GroupMapper> {
    private final MembersInjector<GroupMapper> membersInjector;

    @Override
    public GroupMapper get() {
        GroupMapper instance = new GroupMapper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private GroupMapperFactory(MembersInjector<GroupMapper> membersInjector) {
        // Checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<GroupMapper> create(MembersInjector<GroupMapper> membersInjector) {
        return new GroupMapperFactory(membersInjector);
    }
}

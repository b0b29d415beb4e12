/*
 * Dagger factory for GroupDetailBus. Each get call constructs a new bus and runs the members
 * injector on it before returning it. Callers therefore get separate objects, though all of them
 * share the bus's static subjects.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GroupDetailBusFactory implements Factory<GroupDetailBus> {
    private final MembersInjector<GroupDetailBus> membersInjector;

    private GroupDetailBusFactory(MembersInjector<GroupDetailBus> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final GroupDetailBus get() {
        GroupDetailBus groupDetailBus = new GroupDetailBus();
        this.membersInjector.injectMembers(groupDetailBus);
        return groupDetailBus;
    }

    public static Factory<GroupDetailBus> create(MembersInjector<GroupDetailBus> membersInjector) {
        return new GroupDetailBusFactory(membersInjector);
    }
}

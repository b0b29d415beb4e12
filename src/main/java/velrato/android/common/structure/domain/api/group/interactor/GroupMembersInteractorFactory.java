/*
 * Dagger factory for GroupMembersInteractor. get constructs a new interactor and runs the members
 * injector on it before returning, so every call yields a separate instance with its response type
 * and mapper fields set.
 */
package velrato.android.common.structure.domain.api.group.interactor;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GroupMembersInteractorFactory implements Factory<GroupMembersInteractor> {
    private final MembersInjector<GroupMembersInteractor> membersInjector;

    @Override
    public final GroupMembersInteractor get() {
        GroupMembersInteractor instance = new GroupMembersInteractor();
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * The assert is checked only when assertions are enabled; otherwise a null injector surfaces
     * later, in get.
     */
    private GroupMembersInteractorFactory(MembersInjector<GroupMembersInteractor> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<GroupMembersInteractor> create(
            MembersInjector<GroupMembersInteractor> membersInjector) {
        return new GroupMembersInteractorFactory(membersInjector);
    }
}

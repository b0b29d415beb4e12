/*
 * Dagger factory for GroupApi. Every get call builds a new GroupApi with the package-private
 * constructor and runs the given members injector on it, so the caller receives an instance whose
 * fields are set.
 */
package velrato.android.common.structure.domain.api.group.requester;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GroupApiFactory implements Factory<GroupApi> {
    private final MembersInjector<GroupApi> groupApiMembersInjector;

    @Override
    public final GroupApi get() {
        GroupApi instance = new GroupApi();
        groupApiMembersInjector.injectMembers(instance);
        return instance;
    }

    private GroupApiFactory(MembersInjector<GroupApi> groupApiMembersInjector) {
        assert groupApiMembersInjector != null;
        this.groupApiMembersInjector = groupApiMembersInjector;
    }

    public static Factory<GroupApi> create(MembersInjector<GroupApi> groupApiMembersInjector) {
        return new GroupApiFactory(groupApiMembersInjector);
    }
}

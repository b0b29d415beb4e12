/*
 * Dagger factory for GroupDetailLoader. get builds a new loader and fills its four dependency
 * fields through the members injector, so the returned loader is ready for loadGroup, loadMessages
 * and StoreGroupAndLoadMessages. The factory itself is made only through create.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.detail.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GroupDetailLoaderFactory implements Factory<GroupDetailLoader> {
    private final MembersInjector<GroupDetailLoader> membersInjector;

    @Override
    public final GroupDetailLoader get() {
        GroupDetailLoader groupDetailLoader = new GroupDetailLoader();
        this.membersInjector.injectMembers(groupDetailLoader);
        return groupDetailLoader;
    }

    private GroupDetailLoaderFactory(MembersInjector<GroupDetailLoader> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<GroupDetailLoader> create(MembersInjector<GroupDetailLoader> membersInjector) {
        return new GroupDetailLoaderFactory(membersInjector);
    }
}

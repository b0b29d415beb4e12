/*
 * Creates GroupMembersPresenter instances for dependency injection. get builds a new presenter
 * with its no-argument constructor and runs the stored members injector on it before returning it.
 * Every presenter returned therefore already has its injected fields set.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.membersearch.presenter;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class GroupMembersPresenterFactory implements Factory<GroupMembersPresenter> {
    private final MembersInjector<GroupMembersPresenter> membersInjector;
    @Override
    public final GroupMembersPresenter get() {
        GroupMembersPresenter instance = new GroupMembersPresenter();
        // Without this step, api stays null and the first fetchUsers call fails.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<GroupMembersPresenter> create(MembersInjector<GroupMembersPresenter> membersInjector) {
        return new GroupMembersPresenterFactory(membersInjector);
    }

    private GroupMembersPresenterFactory(MembersInjector<GroupMembersPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
}

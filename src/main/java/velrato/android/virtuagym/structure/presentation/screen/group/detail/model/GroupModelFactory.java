/*
 * Dagger factory for GroupModel. Each get call builds a new model and has the members injector set
 * its groupApi, which GroupDetailPresenter later uses for join and leave requests.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.detail.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GroupModelFactory implements Factory<GroupModel> {
    private final MembersInjector<GroupModel> membersInjector;

    private GroupModelFactory(MembersInjector<GroupModel> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final GroupModel get() {
        GroupModel groupModel = new GroupModel();
        this.membersInjector.injectMembers(groupModel);
        return groupModel;
    }

    public static Factory<GroupModel> create(MembersInjector<GroupModel> membersInjector) {
        return new GroupModelFactory(membersInjector);
    }
}

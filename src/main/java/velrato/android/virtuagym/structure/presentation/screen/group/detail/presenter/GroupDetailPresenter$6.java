package velrato.android.virtuagym.structure.presentation.screen.group.detail.presenter;

import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.navigation.SlideTransition;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.model.GroupMember;
import velrato.android.virtuagym.structure.presentation.screen.group.membersearch.view.GroupMembersActivity;

import rx.functions.Action1;

public final class GroupDetailPresenter$6 implements Action1<GroupMember> {
    final GroupDetailPresenter presenter;

    public GroupDetailPresenter$6(GroupDetailPresenter groupDetailPresenter) {
        this.presenter = groupDetailPresenter;
    }

    @Override
    public final void call(GroupMember member) {
        GroupDetailPresenter groupDetailPresenter = this.presenter;
        Navigator navigator = groupDetailPresenter.navigator;
        int groupId = groupDetailPresenter.view.getGroupId();
        navigator.startActivityWithTransition(GroupMembersActivity.newIntent(navigator.activity, groupId), SlideTransition.PUSH_IN_FROM_RIGHT);
    }
}

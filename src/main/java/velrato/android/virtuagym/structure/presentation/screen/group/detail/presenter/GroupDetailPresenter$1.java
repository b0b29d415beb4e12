package velrato.android.virtuagym.structure.presentation.screen.group.detail.presenter;

import velrato.android.common.structure.domain.model.group.Group;

import rx.functions.Action1;

public final class GroupDetailPresenter$1 implements Action1<Group> {
    final GroupDetailPresenter presenter;

    public GroupDetailPresenter$1(GroupDetailPresenter groupDetailPresenter) {
        this.presenter = groupDetailPresenter;
    }

    @Override
    public final void call(Group group) {
        this.presenter.loadGroupAndMessages();
        this.presenter.showGroupDetails(group);
    }
}

package velrato.android.virtuagym.structure.presentation.screen.group.detail.presenter;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.model.GroupMember;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.model.GroupModel;

import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public final class GroupDetailPresenter$5 implements Action1<GroupMember> {
    final GroupDetailPresenter presenter;

    public GroupDetailPresenter$5(GroupDetailPresenter groupDetailPresenter) {
        this.presenter = groupDetailPresenter;
    }

    @Override
    public final void call(GroupMember member) {
        if (this.presenter.group.pendingInvitation) {
            this.presenter.refreshGroup();
        } else {
            GroupDetailPresenter groupDetailPresenter = this.presenter;
            GroupDetailPresenter$2 onResponse = new GroupDetailPresenter$2(groupDetailPresenter);
            GroupModel groupModel = groupDetailPresenter.model;
            int groupId = groupDetailPresenter.view.getGroupId();
            Subscription subscription = groupModel.groupApi.joinGroup(groupId).subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(onResponse, new ErrorAction());
            groupDetailPresenter.subscriptions.add(subscription);
        }
    }
}

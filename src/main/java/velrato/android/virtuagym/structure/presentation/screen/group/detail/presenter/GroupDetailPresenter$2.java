package velrato.android.virtuagym.structure.presentation.screen.group.detail.presenter;

import velrato.android.common.structure.data.api.response.ApiResponse;

import rx.functions.Action1;

final class GroupDetailPresenter$2 implements Action1 {
    final GroupDetailPresenter presenter;

    GroupDetailPresenter$2(GroupDetailPresenter groupDetailPresenter) {
        this.presenter = groupDetailPresenter;
    }

    @Override
    public final void call(Object obj) {
        if (((ApiResponse) obj).isSuccess()) {
            this.presenter.loadedOnce = false;
            this.presenter.loadGroupAndMessages();
        }
    }
}

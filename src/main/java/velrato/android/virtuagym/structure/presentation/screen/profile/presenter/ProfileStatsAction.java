package velrato.android.virtuagym.structure.presentation.screen.profile.presenter;

import rx.functions.Action1;

public final class ProfileStatsAction implements Action1<Object> {
    final ProfilePresenter presenter;

    @Override
    public final void call(Object o) {
        presenter.loadMessages(1);
    }

    public ProfileStatsAction(ProfilePresenter presenter) {
        this.presenter = presenter;
    }
}

package velrato.android.virtuagym.structure.presentation.screen.profile.presenter;

import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.item.ProfileHeaderItem;

import rx.functions.Action1;

/**
 * Reloads the first page of messages when the header reports a change (a follow or unfollow can
 * change which updates may be shown).
 */
public final class ProfileStatsAction implements Action1<ProfileHeaderItem> {
    final ProfilePresenter presenter;

    @Override
    public final void call(ProfileHeaderItem item) {
        presenter.loadMessages(1);
    }

    public ProfileStatsAction(ProfilePresenter presenter) {
        this.presenter = presenter;
    }
}

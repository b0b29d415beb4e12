/*
 * Handles a tap on the profile header item: for the session's own profile it asks the view to open
 * profile editing, and for any other user it opens a zoomed image of that user's avatar through
 * the navigator.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.presenter;

import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.item.ProfileHeaderItem;

import rx.functions.Action1;

public final class ProfileStreamAction implements Action1<ProfileHeaderItem> {
    final ProfilePresenter presenter;

    @Override
    public final void call(ProfileHeaderItem profileHeaderItem) {
        if (presenter.isCurrentUser(profileHeaderItem.userProfile.userId)) {
            presenter.view.openEditProfile();
        } else {
            presenter.navigator.openImageZoom(profileHeaderItem.userProfile.userAvatar);
        }
    }

    public ProfileStreamAction(ProfilePresenter presenter) {
        this.presenter = presenter;
    }
}

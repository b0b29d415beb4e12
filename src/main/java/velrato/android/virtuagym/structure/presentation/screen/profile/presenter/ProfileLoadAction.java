/*
 * Extends the presenter's profile callback to record an analytics screen event before the normal
 * profile display runs. The own-profile event is chosen when the loaded user id matches the
 * session user, and nothing is logged for a null profile.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.presenter;

import velrato.android.common.structure.domain.model.user.UserProfileModel;
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;
import velrato.android.virtuagym.structure.presentation.screen.profile.model.ProfileDataLoader.ProfileWithUpdates;

// Logs which profile screen was opened before showing the profile.
public final class ProfileLoadAction extends ProfilePresenter.ProfileAction {
    final ProfilePresenter presenter;

    @Override
    public final void call(ProfileWithUpdates profileData) {
        handleProfile(profileData);
    }

    @Override
    public final void handleProfile(ProfileWithUpdates profileData) {
        UserProfileModel userProfile = profileData.profile;
        if (userProfile != null) {
            if (presenter.isCurrentUser(userProfile.userId)) {
                presenter.tracker.logEvent(new NamedObjectEvent(ScreenEvent.USER_PROFILE_MINE));
            } else {
                presenter.tracker.logEvent(new NamedObjectEvent(ScreenEvent.USER_PROFILE));
            }
        }
        // Called after logging and regardless of the null check, so the base class still hides
        // progress and refresh even when no event was logged.
        super.handleProfile(profileData);
    }

    public ProfileLoadAction(ProfilePresenter presenter) {
        // The qualified super call binds the inner ProfileAction to this presenter, so
        // ProfilePresenter.this in the base methods refers to it; the byte only selects the
        // non-private constructor.
        presenter.super((byte) 0);
        this.presenter = presenter;
    }
}

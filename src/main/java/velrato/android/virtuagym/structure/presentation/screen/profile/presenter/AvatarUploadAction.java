/*
 * Handles the Boolean result of an avatar upload: on false it rebuilds the presenter's item list
 * and shows an error, and on true it does nothing.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.presenter;

import rx.functions.Action1;

public final class AvatarUploadAction implements Action1<Boolean> {
    final ProfilePresenter presenter;

    @Override
    public final void call(Boolean defined) {
        if (!defined) {
            presenter.refreshItems();
            presenter.view.showError();
        }
    }

    public AvatarUploadAction(ProfilePresenter presenter) {
        this.presenter = presenter;
    }
}

/*
 * Handles a failed avatar upload stream by logging the throwable, then rebuilding the presenter's
 * item list from its current sections and showing an error on the view.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.presenter;

import velrato.android.common.structure.data.log.Logger;

import rx.functions.Action1;

public final class AvatarUploadErrorAction implements Action1<Throwable> {
    final ProfilePresenter presenter;

    @Override
    public final void call(Throwable exception) {
        Logger.logException(exception);
        presenter.refreshItems();
        presenter.view.showError();
    }

    public AvatarUploadErrorAction(ProfilePresenter presenter) {
        this.presenter = presenter;
    }
}

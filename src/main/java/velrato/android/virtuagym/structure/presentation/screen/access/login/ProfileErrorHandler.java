/*
 * Shows a stored message under the login error title after hiding the loading indicator, ignoring
 * the value it is called with.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.login;

import velrato.android.virtuagym.pro.anc.R;

import rx.functions.Action1;

final class ProfileErrorHandler implements Action1 {
    final ProfileLoadHandler loadHandler;
    /**
     * Fixed at construction, so the same text shows on every call.
     */
    final String message;

    /**
     * message is the status message taken from the ApiException.
     */
    ProfileErrorHandler(ProfileLoadHandler loadHandler, String message) {
        this.loadHandler = loadHandler;
        this.message = message;
    }

    @Override
    public final void call(Object o) {
        loadHandler.loginPresenter.loginView.hideLoading();
        String errorTitle = loadHandler.loginPresenter.stringProvider.getString(R.string.signuplogin_login_error);
        loadHandler.loginPresenter.loginView.showError(errorTitle, message);
    }
}

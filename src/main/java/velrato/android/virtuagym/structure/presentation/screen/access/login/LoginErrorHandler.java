/*
 * Handles a login error by hiding the loading indicator and, unless the throwable's message is
 * exactly "cancelled", showing that message under the login error title; the argument must be a
 * Throwable, or the cast throws.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.login;

import velrato.android.virtuagym.pro.anc.R;

import rx.functions.Action1;

public final class LoginErrorHandler implements Action1 {
    final LoginPresenter loginPresenter;

    public LoginErrorHandler(LoginPresenter loginPresenter) {
        this.loginPresenter = loginPresenter;
    }

    @Override
    public final void call(Object e) {
        Throwable throwable = (Throwable) e;
        loginPresenter.loginView.hideLoading();
        String message = throwable.getMessage();
        // equals is called on the literal, so a null message does not throw here; it is passed to
        // showError as the text.
        if (!"cancelled".equals(message)) {
            String errorTitle = loginPresenter.stringProvider.getString(R.string.signuplogin_login_error);
            loginPresenter.loginView.showError(errorTitle, message);
        }
    }
}

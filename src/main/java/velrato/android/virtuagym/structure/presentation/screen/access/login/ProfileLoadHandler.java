/*
 * Takes the status message from an API error, then subscribes to the coach observable so that
 * ProfileErrorHandler shows that message on each emission.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.login;

import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.rx.ErrorAction;

import rx.functions.Action1;

public final class ProfileLoadHandler implements Action1 {
    final LoginPresenter loginPresenter;

    public ProfileLoadHandler(LoginPresenter loginPresenter) {
        this.loginPresenter = loginPresenter;
    }

    @Override
    public final void call(Object e) {
        // The argument must be an ApiException; any other type makes this cast throw
        // ClassCastException.
        String message = ((ApiException) e).response.getStatusMessage();
        loginPresenter.coachRepository.getObservable().subscribe(new ProfileErrorHandler(this, message), new ErrorAction());
    }
}

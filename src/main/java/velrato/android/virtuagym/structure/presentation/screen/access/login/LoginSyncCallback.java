/*
 * Finishes the login once the after-authentication sync completes. It logs an access-granted
 * user-properties event carrying subscription type and user id, hides the loading indicator, then
 * picks the next screen. Coach-capable users go to coach home when the "profile.coach_clubs"
 * preference is non-empty, and otherwise see the no-coach error for each item the coach observable
 * emits. Other users go to onboarding if signedUp is set and to home if not. For example,
 * hasCoachingFeatures false with signedUp true opens onboarding.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.login;

import android.text.TextUtils;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.sync.SyncResultListener;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.analytics.events.UserPropertiesEvent;
import velrato.android.virtuagym.structure.tracking.AppEvent;

import rx.functions.Action1;

public final class LoginSyncCallback extends SyncResultListener {
    final LoginPresenter loginPresenter;

    public LoginSyncCallback(LoginPresenter loginPresenter) {
        super();
        this.loginPresenter = loginPresenter;
    }

    @Override
    public final void onSyncFinished() {
        LoginPresenter presenter = loginPresenter;
        UserPropertiesEvent userPropertiesEvent = new UserPropertiesEvent(AppEvent.ACCESS_GRANTED);
        // Both properties are added before logging, so the single event carries them.
        userPropertiesEvent.addSubscriptionType();
        userPropertiesEvent.addUserId();
        presenter.analyticsLogger.logEvent(userPropertiesEvent);
        loginPresenter.loginView.hideLoading();
        if (loginPresenter.userSession.hasCoachingFeatures()) {
            // A missing preference and an empty one both read as no clubs, since the default is
            // the empty string.
            if (!TextUtils.isEmpty(AppBase.prefs.getString("profile.coach_clubs", ""))) {
                loginPresenter.loginView.showCoachHome();
            } else {
                // The emitted value is ignored; each emission shows the same no-coach error, and
                // errors go to ErrorAction.
                loginPresenter.coachRepository.getObservable().subscribe(new Action1() {
                    @Override
                    public final void call(Object o) {
                        loginPresenter.loginView.hideLoading();
                        String message = loginPresenter.stringProvider.getString(R.string.no_coach_error);
                        String errorTitle = loginPresenter.stringProvider.getString(R.string.signuplogin_login_error);
                        loginPresenter.loginView.showError(errorTitle, message);
                    }
                }, new ErrorAction());
            }
        } else if (loginPresenter.signedUp) {
            // A new account gives its details first; the onboarding result (request code 162)
            // finishes the login.
            loginPresenter.loginView.openOnboarding();
        } else {
            loginPresenter.loginView.showHome();
        }
    }


}

/*
 * Provides the steps of a Facebook login as Rx pieces whose types let them chain.
 * FacebookLoginOnSubscribe runs the SDK login and emits true; FacebookTokenFetcher ignores that
 * value and calls apiLogin.fetchAll(). FacebookSessionReset records Facebook auth when the API
 * response succeeds. The steps read the injected facebookHelper and apiLogin, so injection must
 * finish before subscribing.
 */
package velrato.android.common.structure.domain.login.facebook;

import com.facebook.login.LoginManager;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.auth.AuthType;
import velrato.android.common.structure.domain.api.login.LoginResult;
import velrato.android.common.structure.domain.api.request.ApiRequestSource;
import velrato.android.common.structure.domain.api.user.service.UserRepositoryImpl;

import rx.functions.Func1;
import rx.Single;
import rx.SingleSubscriber;

public final class FacebookLogin {

    ApiRequestSource apiLogin;
    public UserRepositoryImpl userManager;
    FacebookLoginHelper facebookHelper;

    /**
     * Starts the Facebook SDK login and emits true once it has succeeded.
     */
    public final class FacebookLoginOnSubscribe implements Single.OnSubscribe<Boolean> {

        @Override
        public void call(final SingleSubscriber<? super Boolean> subscriber) {
            // The SDK reports back only once the activity result reaches helper.callbackManager;
            // until then the Single neither succeeds nor fails.
            FacebookLoginHelper helper = FacebookLogin.this.facebookHelper;
            FacebookLoginHelper.FacebookCallbackAdapter callbackAdapter = helper.new FacebookCallbackAdapter(new FacebookLoginHelper.LoginCallback() {
                @Override
                public void onSuccess() {
                    subscriber.onSuccess(true);
                }

                @Override
                public void onCancel() {
                    // A cancelled login becomes a plain Throwable with the message "cancelled", so
                    // subscribers can't tell it from other failures by type alone.
                    subscriber.onError(new Throwable("cancelled"));
                }

                @Override
                public void onError(Throwable error) {
                    subscriber.onError(error);
                }
            });
            LoginManager.getInstance().registerCallback(helper.callbackManager, callbackAdapter);
            LoginManager.getInstance().logInWithReadPermissions(helper.activity, FacebookLoginHelper.PERMISSIONS);
        }
    }

    public final class FacebookTokenFetcher implements Func1<Boolean, Single<LoginResult>> {

        @Override
        public Single<LoginResult> call(Boolean aBoolean) {
            // The Boolean from the SDK step is not read; fetchAll on apiLogin performs the API
            // login.
            return apiLogin.fetchAll();
        }
    }

    public final class FacebookSessionReset implements Func1<LoginResult, LoginResult> {

        public FacebookSessionReset(){
        }

        @Override
        public LoginResult call(LoginResult loginResult) {
            // On failure the result passes through and no preference or component state changes.
            if (loginResult.response.isSuccess()) {
                AppBase.prefs.setString("profile.authtype", AuthType.AUTH_TYPE_FACEBOOK.toString());
                AppBase.prefs.remove("acount_error");
                AppBase.component.useFacebookAuth();
            }
            return loginResult;
        }
    }
}

/*
 * Wraps the Facebook SDK's login callback in the smaller LoginCallback interface.
 * FacebookCallbackAdapter receives the SDK's success, cancel and error calls and forwards each one
 * to LoginCallback. It drops the SDK's own result, which here is com.facebook.login.LoginResult
 * and not the app's type of that name. The injected activity and callbackManager are read by
 * FacebookLogin when it starts the login.
 */
package velrato.android.common.structure.domain.login.facebook;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.List;

/**
 * Helper to handle the Facebook login flow via their SDK.
 */
final class FacebookLoginHelper {

    /**
     * Arrays.asList gives a fixed-size list, so adding or removing permissions at runtime throws.
     */
    public static final List<String> PERMISSIONS = Arrays.asList(
            "email",
            "user_birthday",
            "user_location"
    );
    // Injected
    /*package*/ Activity activity;
    /*package*/ CallbackManager callbackManager;

    public FacebookLoginHelper() {
    }

    public interface LoginCallback {
        void onSuccess();
        void onCancel();
        void onError(Throwable throwable);
    }

    final class FacebookCallbackAdapter implements FacebookCallback<LoginResult> {

        private LoginCallback loginCallback;

        public FacebookCallbackAdapter(LoginCallback loginCallback) {
            this.loginCallback = loginCallback;
        }

        @Override
        public void onSuccess(LoginResult loginResult) {
            loginCallback.onSuccess();
        }

        @Override
        public void onCancel() {
            loginCallback.onCancel();
        }

        @Override
        public void onError(FacebookException e) {
            // A FacebookException often has no cause; pass the exception itself then, never null.
            loginCallback.onError(e.getCause() != null ? e.getCause() : e);
        }
    }
}

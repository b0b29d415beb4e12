/*
 * Holds the injected login source and user repository for basic-auth login, plus CredentialSaver,
 * which fits as a map step after a Single of LoginResult.
 */
package velrato.android.common.structure.domain.login.basic;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.auth.AuthType;
import velrato.android.common.structure.domain.api.login.LoginResult;
import velrato.android.common.structure.domain.api.request.ApiRequestSource;
import velrato.android.common.structure.domain.api.user.service.UserRepositoryImpl;

import rx.functions.Func1;

public final class BasicAuthLogin {
    public ApiRequestSource apiLogin;
    public UserRepositoryImpl userManager;

    /**
     * Stores the given credentials once the login has succeeded.
     */
    public final class CredentialSaver implements Func1<LoginResult, LoginResult> {

        private final String username;
        private final String password;

        public CredentialSaver(String username, String password){
            this.username = username;
            this.password = password;
        }

        @Override
        public LoginResult call(LoginResult loginResult) {
            // On failure nothing is written and the result passes through unchanged, so
            // credentials saved earlier stay in place.
            if (loginResult.response.isSuccess()) {
                AppBase.prefs.setString("profile.authtype", AuthType.AUTH_TYPE_BASIC_AUTH.toString());
                AppBase.prefs.setEmail(this.username);
                AppBase.prefs.setEncryptedString("profile.password", this.password);
                // The timestamp goes straight to the underlying preferences editor; apply()
                // updates memory at once and writes to disk in the background.
                AppBase.prefs.prefs.edit().putLong("credentials.timestamp", System.currentTimeMillis()).apply();
                // The component switches to basic auth with the same credentials that were just
                // stored.
                AppBase.component.useBasicAuth(this.username, this.password);
                AppBase.prefs.remove("acount_error");
            }
            return loginResult;
        }
    }
}

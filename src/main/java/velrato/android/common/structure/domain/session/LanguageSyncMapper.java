package velrato.android.common.structure.domain.session;

import rx.functions.Func1;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.LocaleHelper;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.api.login.LoginResult;
import velrato.android.common.structure.domain.api.user.service.UserRepositoryImpl;
import velrato.android.common.structure.domain.model.useraccount.UserModel;
import velrato.android.common.structure.domain.sync.TimedSyncAction;

/**
 * After a login, sends the platform language of the user to the server.
 */
public final class LanguageSyncMapper implements Func1 {

    private UserRepositoryImpl userService;

    /**
     * Used as a map step. The login result is always passed through unchanged, so the chain goes
     * on whether or not the language is sent.
     */
    @Override
    public final Object call(Object o) {
        LoginResult loginResult = (LoginResult) o;
        // When a user has been logged in, we set his platform language.
        // This is skipped when acting as another user (dev function).
        if (loginResult.response.isSuccess() && !AppBase.prefs.getBoolOrSetDefault("dev.act_as_user", false)) {
            UserModel user = loginResult.user;
            // The language code is written into the user's language field before the update is
            // sent.
            user.language = LocaleHelper.getSupportedLocale().getLanguage();
            user.refreshSyncInterval();

            TimedSyncAction subscriber = new TimedSyncAction<>("platform language sent");
            ErrorAction errorAction = new ErrorAction();
            // The update is subscribed here as a side effect and is not waited for. A failure goes
            // to ErrorAction and does not reach the login chain.
            userService
                    .execute(user)
                    .subscribe(subscriber, errorAction);
        }
        return loginResult;
    }

    /**
     * The repository is used to send the updated user after each qualifying login.
     */
    public LanguageSyncMapper(UserRepositoryImpl userService) {
        this.userService = userService;
    }

}

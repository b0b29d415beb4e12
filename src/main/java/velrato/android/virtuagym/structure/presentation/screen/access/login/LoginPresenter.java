/*
 * Drives the email login of the access screen. A login request collapses the form, checks the
 * network and either logs in with the entered email and password or shows the form. The request
 * runs through BasicAuthLogin on the io scheduler, and its result reaches a
 * SignupResultSubscriber, a LoginResultSubscriber subclass. On success it starts the
 * after-authentication sync through AccessSyncHelper and offers the credentials for storage. On
 * failure it shows an error and may delete the saved credential. Credentials retrieved by
 * CredentialsClient take the same login path, and sign-up results go through SignupSubscriber,
 * which sets signedUp before syncing.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.login;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;

import velrato.android.common.structure.data.auth.ObservableProvider;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.api.login.LoginResult;
import velrato.android.common.structure.domain.session.LanguageSyncMapper;
import velrato.android.common.structure.domain.login.basic.BasicAuthLogin;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.presentation.credential.CredentialCallbacks;
import velrato.android.common.structure.presentation.credential.smartlock.client.CredentialsClient;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.TrackedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ActionEvent;
import velrato.android.virtuagym.structure.domain.deviceregistration.DeviceRegistration;
import velrato.android.virtuagym.structure.presentation.animation.ViewTopAnimator;
import velrato.android.virtuagym.structure.presentation.screen.access.injection.AccessSyncHelper;
import velrato.android.virtuagym.structure.presentation.screen.access.view.CollapsibleView;
import velrato.android.virtuagym.structure.presentation.screen.access.view.LoginView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Controls the login flow of the access screen.
 */
public final class LoginPresenter implements CredentialCallbacks {

    /**
     * Read by LoginSyncCallback, where hasCoachingFeatures decides whether the coach screens are
     * considered once the sync ends.
     */
    UserProfile userSession;

    /**
     * Set when a sign-up succeeds, so that LoginSyncCallback opens onboarding instead of home.
     */
    boolean signedUp;

    /**
     * LoginSyncCallback and ProfileLoadHandler subscribe to its observable to show an error on the
     * login view.
     */
    ObservableProvider coachRepository;

    /**
     * Used both to save credentials after a success and to delete its current credential after a
     * failed login.
     */
    public CredentialsClient credentialsClient;
    public SyncEventBus syncManager;

    /**
     * Passed to showLoading together with the logging-in message.
     */
    public AccentColor accentColor;
    /**
     * Every UI change made by this presenter and by its handlers and callbacks goes through this
     * view.
     */
    public LoginView loginView;

    /**
     * Holds the EXPANDED or COLLAPSED state and the saved tops that animateAccessView animates
     * back to.
     */
    public CollapsibleView animationView;
    public ResourceProvider stringProvider;
    public AnalyticsLogger analyticsLogger;
    public DeviceRegistration tokenRepository;
    public AccessSyncHelper syncHelper;

    /**
     * Each email login adds its Subscription here, so the list grows by one per attempt.
     */
    public List<Subscription> subscriptions = new ArrayList<>();

    @Override
    public final FragmentActivity getActivity() {
        // Satisfies CredentialCallbacks by returning the activity that hosts the login view.
        return loginView.getActivity();
    }

    // CredentialCallbacks:

    @Override
    public final void onCredentialRetrieved(Credential credential) {
        // A retrieved credential logs in exactly like typed input; its id is sent as the email.
        loginWithEmail(credential.getId(), credential.getPassword());
    }

    @Override
    public final void onCredentialSaveFinished() {
        // Credentials are saved after a successful login, whose sync is already running; the
        // login goes on from LoginSyncCallback whether the save worked or not.
    }

    @Override
    public final void onCredentialUnavailable() {
        // No login request is sent here. The loading message is shown and the after-authentication
        // sync starts directly.
        showLoggingIn();
        syncHelper.syncAfterAuthentication();
    }

    // User Actions

    public final void onLoginRequested() {
        // Runs before the network check, so the form collapses and the keyboard hides even when
        // the network error follows.
        animateAccessView();
        if (syncHelper.dataStore.isNetworkAvailable()) {
            // Only the email decides. A non-empty email with an empty password still goes to
            // loginWithStoredCredentials and sends a request.
            boolean shouldLoginWithStoredCredentials = !TextUtils.isEmpty(loginView.getEmail());
            if (shouldLoginWithStoredCredentials) {
                loginWithStoredCredentials();
            } else {
                // An empty email opens the login form instead of sending a request.
                onRetry();
            }
        } else {
            showNetworkError();
        }
    }

    public final void onRetry() {
        loginView.showLoginForm();
    }

    public final void animateAccessView() {
        // State is read once here. If the form is not EXPANDED, no animation runs and only the
        // keyboard and focus are reset.
        CollapsibleView view = animationView;
        // Collapses the form: the header is restored to full size and both views go back to the
        // tops saved when the form was expanded.
        if (view.state == CollapsibleView.State.EXPANDED) {
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view.container, "scaleX", 1.0F);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view.container, "scaleY", 1.0F);
            ValueAnimator contentAnimator = ViewTopAnimator.createTopAnimator(view.content, view.contentTop);
            ValueAnimator headerAnimator = ViewTopAnimator.createTopAnimator(view.container, view.headerTop);
            AnimatorSet animatorSet = new AnimatorSet();
            // All four animators share the 250 ms duration; the listener sets COLLAPSED at the end,
            // so a second request sees that state and skips the animation.
            animatorSet.setDuration(250L);
            animatorSet.playTogether(scaleXAnimator, scaleYAnimator, headerAnimator, contentAnimator);
            animatorSet.addListener(view.new StateAnimatorListener(CollapsibleView.State.COLLAPSED));
            animatorSet.start();
        }
        // Runs whatever the state, so every login request hides the keyboard and drops focus.
        loginView.hideKeyboard();
        loginView.clearFocus();
    }

    public final void loginWithStoredCredentials() {
        // Sends the email and password currently in the form fields.
        loginWithEmail(loginView.getEmail(), loginView.getPassword());
    }
    /**
     * Shows the loading message before subscribing, so the view is already loading when any result
     * or error arrives. The subscriber keeps the email and password so that a successful login can
     * offer them for storage.
     */
    private void loginWithEmail(String email, String plainPassword) {
        showLoggingIn();

        SignupResultSubscriber resultSubscriber = new SignupResultSubscriber(email, plainPassword);
        BasicAuthLogin basicAuthLogin = syncHelper.basicAuthLogin;
        // The response passes through CredentialSaver and then LanguageSyncMapper. The request
        // runs on the io scheduler and results arrive on the main thread, because the subscriber
        // updates the view.
        Subscription subscription = basicAuthLogin.apiLogin.fetchBetween(email, plainPassword)
                .map(basicAuthLogin.new CredentialSaver(email, plainPassword))
                .map(new LanguageSyncMapper(basicAuthLogin.userManager))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultSubscriber, new ErrorAction());
        // Kept so the running request can be referred to later.
        subscriptions.add(subscription);
        // Logged right after subscribing, so each attempt is tracked whatever its outcome; "-" is
        // the subcategory for email login.
        trackEvent(ActionEvent.EMAIL_LOGIN, "-");
    }

    private void storeCredentials(String email, String plainPassword) {
        // Nothing is stored unless the user enabled credential storage in the view.
        boolean shouldStoreCredentials = loginView.isCredentialStorageEnabled();
        if (shouldStoreCredentials) {
            CredentialsClient client = credentialsClient;
            Credential credential = new Credential.Builder(email).setPassword(plainPassword).build();
            try {
                // SaveResultCallback is an inner class of the client, so it is built on this
                // client instance. An IllegalStateException here or from save leaves the
                // credential unsaved while the login goes on.
                CredentialsClient.SaveResultCallback callback = client.new SaveResultCallback();
                Auth.CredentialsApi.save(client.googleApiClient, credential).setResultCallback(callback);
            } catch (IllegalStateException e) {
                // The credential is not stored in this case
            }
        }
    }

    // UI state updates

    public final void showLoggingIn() {
        // Passes the injected accent color along with the message.
        String loggingInMessage = stringProvider.getString(R.string.signuplogin_logging_in);
        loginView.showLoading(loggingInMessage, accentColor);
    }

    public final void showInputRequiredMessage() {
        // Uses the sign-up error title, not the login one.
        String errorTitle = stringProvider.getString(R.string.signuplogin_signup_error);
        String errorMessage = stringProvider.getString(R.string.signuplogin_error_input_required);
        loginView.showError(errorTitle, errorMessage);
    }

    public final void showNetworkError() {
        String networkErrorTitle = stringProvider.getString(R.string.signuplogin_error_network);
        String networkErrorMessage = stringProvider.getString(R.string.signuplogin_error_network_message);
        loginView.showError(networkErrorTitle, networkErrorMessage);
    }

    // Tracking

    public final void trackEvent(ActionEvent trackEvent, String subCategory) {
        // Wraps the action and its subcategory into one TrackedObjectEvent before logging it.
        analyticsLogger.logEvent(new TrackedObjectEvent(trackEvent, subCategory));
    }

    // Subscribers

    private final class SignupResultSubscriber extends LoginResultSubscriber {
        /**
         * Kept so that a successful login can pass them to storeCredentials.
         */
        private final String email;
        private final String plainPassword;

        @Override
        public final void call(Object loginResult) {
            onLoginResult((LoginResult) loginResult);
        }

        public SignupResultSubscriber(String email, String plainPassword) {
            this.email = email;
            this.plainPassword = plainPassword;
        }

        @Override
        public final void onLoginResult(LoginResult loginResult) {
            // The base runs first, so the sync has already started before the credential save; a
            // failed save cannot delay or cancel it.
            super.onLoginResult(loginResult);

            // Repeats the base's success test, because onLoginResult reports no outcome to the
            // caller.
            if (loginResult != null && loginResult.response.isSuccess()) {
                storeCredentials(email, plainPassword);
            }
        }
    }

    /**
     * Non-final; SignupResultSubscriber extends it and adds the credential save after this
     * handling.
     */
    public class LoginResultSubscriber implements Action1 {

        @Override
        public void call(Object loginResult) { onLoginResult((LoginResult) loginResult); }

        public void onLoginResult(LoginResult loginResult) {
            // A null result counts as a failure and keeps the default timeout message built below.
            boolean loginSuccessful = loginResult != null && loginResult.response.isSuccess();
            if (loginSuccessful) {
                syncHelper.syncAfterAuthentication();
            } else {
                loginView.hideLoading();
                String errorTitle = stringProvider.getString(R.string.signuplogin_login_error);
                // The default joins three resource strings as first, colon, space, second, space,
                // third; it is shown only when loginResult is null.
                String errorMessage = String.format(Locale.ENGLISH, "%s: %s %s",
                        stringProvider.getString(R.string.error),
                        stringProvider.getString(R.string.error_server_timeout),
                        stringProvider.getString(R.string.try_again_later));

                if (loginResult != null) {
                    // A real response replaces the default with the server status message, which
                    // is logged before any override.
                    errorMessage = loginResult.response.getStatusMessage();
                    Logger.logException(new LoginException(errorMessage));
                    // Codes 450 and 401 replace the server text with local strings, and any other
                    // code keeps it. For example, statusCode 401 shows
                    // signuplogin_login_error_message, while 500 shows getStatusMessage().
                    if (loginResult.response.statusCode == 450) {
                        // Too many failed login attempts
                        errorMessage = stringProvider.getString(R.string.sync_status_error_too_many_failed_logins);
                    } else if (loginResult.response.statusCode == 401) {
                        errorMessage = stringProvider.getString(R.string.signuplogin_login_error_message);
                    }
                }
                loginView.showError(errorTitle, errorMessage);

                // With storage enabled, the client's current credential is deleted when there is
                // one; the delete result is not awaited.
                boolean shouldInvalidateCredential = loginView.isCredentialStorageEnabled();
                if (shouldInvalidateCredential) {
                    CredentialsClient client = credentialsClient;
                    if (client.credential != null) {
                        Auth.CredentialsApi.delete(client.googleApiClient, client.credential);
                    }
                }
            }
        }

        /**
         * Wraps the status message so that Logger.logException records it as an exception.
         */
        final class LoginException extends Exception {
            public LoginException(String detailMessage) {
                super(detailMessage);
            }
        }
    }

    /**
     * Handles a sign-up response. Unlike LoginResultSubscriber, it never deletes a stored
     * credential.
     */
    public final class SignupSubscriber implements Action1 {
        private final String email;
        private final String plainPassword;

        @Override
        public final void call(Object o) {
            LoginResult loginResult = (LoginResult) o;
            String errorTitle = stringProvider.getString(R.string.signuplogin_signup_error);
            // A null result shows the timeout and try-again texts without the error prefix used
            // for login.
            if (loginResult == null) {
                loginView.hideLoading();
                String errorMessage = String.format(Locale.ENGLISH, "%s %s", stringProvider.getString(R.string.error_server_timeout), stringProvider.getString(R.string.try_again_later));
                loginView.showError(errorTitle, errorMessage);
            } else if (loginResult.response.isSuccess()) {
                // Set before the sync starts, because LoginSyncCallback reads it when the sync
                // finishes.
                signedUp = true;
                syncHelper.syncAfterAuthentication();
                // Stored after the sync has started, so a failed save does not affect it.
                storeCredentials(email, plainPassword);
            } else {
                // Both conditions must hold: status 406 and a message containing "already in use".
                // A 406 with any other message takes the generic branch below.
                boolean emailAlreadyExists = loginResult.response.statusCode == 406 && loginResult.response.statusMessage.contains("already in use");
                if (emailAlreadyExists) {
                    loginView.showEmailAlreadyInUse();
                } else {
                    loginView.hideLoading();
                    String errorMessage = loginResult.response.getStatusMessage();
                    Logger.logException(new SignupException(errorMessage));
                    loginView.showError(errorTitle, errorMessage);
                }
            }
        }

        public SignupSubscriber(String email, String plainPassword) {
            this.email = email;
            this.plainPassword = plainPassword;
        }

        final class SignupException extends Exception {
            public SignupException(String detailMessage) {
                super(detailMessage);
            }
        }
    }
}

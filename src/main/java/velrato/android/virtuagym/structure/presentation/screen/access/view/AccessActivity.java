/*
 * Runs the login and registration screen. `onCreate` binds the views, builds the Dagger access
 * component and then calls `LoginPresenter` directly through its fields; the activity itself is
 * the presenter's `LoginView`, so presenter work comes back here as show, hide and open calls.
 * Login paths are Facebook, email and password through the presenter, registration by web page or
 * by email, and saved Google Smart Lock credentials whose resolution results arrive in
 * `onActivityResult`. Sync-event subscriptions live in `presenter.subscriptions` from `onResume`
 * to `onPause`, while the Facebook and register subscriptions are held until `onDestroy`. Tapping
 * or focusing an input plays an animation that expands the form, and back is consumed while the
 * form is expanded.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.crashlytics.android.Crashlytics;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;

import javax.inject.Inject;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.data.rx.LoggingSubscriber;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.login.basic.BasicAuthLogin;
import velrato.android.common.structure.domain.login.facebook.FacebookLogin;
import velrato.android.common.structure.domain.session.LanguageSyncMapper;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.injection.AppComponent;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.credential.smartlock.client.CredentialsClient;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.keyboard.KeyboardHelper;
import velrato.android.common.ui.dialog.LoadingDialog;
import velrato.android.common.ui.dialog.MessageDialog;
import velrato.android.common.ui.dialog.TitledMessageDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.dialog.base.OkDialog;
import velrato.android.virtuagym.ClubConfig;
import velrato.android.virtuagym.injection.component.DaggerAccessComponent;
import velrato.android.virtuagym.di.module.AccessScreenModule;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ActionEvent;
import velrato.android.virtuagym.structure.domain.deviceregistration.DeviceRegistration;
import velrato.android.virtuagym.structure.domain.preload.PreloadTimer;
import velrato.android.virtuagym.structure.presentation.animation.ViewTopAnimator;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.access.login.LoginPresenter;
import velrato.android.virtuagym.structure.presentation.screen.access.login.LoginErrorHandler;
import velrato.android.virtuagym.structure.presentation.screen.access.login.LoginSyncCallback;
import velrato.android.virtuagym.structure.presentation.screen.access.login.ProfileLoadHandler;
import velrato.android.virtuagym.structure.presentation.screen.coach.home.view.CoachHomeActivity;
import velrato.android.virtuagym.structure.presentation.screen.devsettings.DevSettingsActivity;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.OnboardingActivity;
import velrato.android.virtuagym.structure.presentation.screen.webpage.base.view.WebPageActivity;
import velrato.android.virtuagym.structure.presentation.screen.webpage.register.WebPageRegisterActivity;
import velrato.android.virtuagym.structure.presentation.widget.password.PasswordView;

import rx.android.schedulers.AndroidSchedulers;
import rx.Single;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class AccessActivity extends BaseActivity implements AccessForm.Listener, LoginView {

    /**
     * Read with a default of true in `isSmartLockEnabled`, so an intent from `createIntent`, which
     * omits the extra, leaves Smart Lock on unless other conditions turn it off.
     */
    private static final String EXTRA_USE_GOOGLE_SMART_LOCK = "extra_use_google_smart_lock";
    /**
     * Read by `getLoggedMessage`; when the value is non-empty, `onCreate` shows it in a dialog
     * titled with the logged-out string.
     */
    private static final String EXTRA_LOGGED_MESSAGE = "extra_logged_message";

    /**
     * View fields are package-visible so the generated injector can assign them; they are valid
     * only between `ButterKnife.inject` in `onCreate` and `ButterKnife.reset` in `onDestroy`.
     */
    @InjectView(R.id.screen_root) RelativeLayout mRoot;
    @InjectView(R.id.app_logo_container) ViewGroup mAppLogoContainer;
    @InjectView(R.id.app_logo) ImageView mAppLogo;
    @InjectView(R.id.email_access_form) AccessForm mForm;
    @InjectView(R.id.facebook_access_button) AppCompatButton mFacebookButton;
    @InjectView(R.id.text_separator) TextView mTextSeparator;
    @InjectView(R.id.email) AppCompatEditText mEmail;
    @InjectView(R.id.password) PasswordView mPassword;
    @InjectView(R.id.login_button) AppCompatButton mLoginButton;
    @InjectView(R.id.register_button) AppCompatButton mRegisterButton;
    @InjectView(R.id.dev_settings_button) AppCompatButton mDevSettingsButton;
    @InjectView(R.id.term_and_conditions) TextView mTermsAndConditions;

    /**
     * Filled by `DaggerAccessComponent` partway through `onCreate`, so none of these may be used
     * before that injection line.
     */
    @Inject CallbackManager callbackManager;
    @Inject KeyboardHelper keyboardHelper;
    @Inject ImageLoader imageLoader;
    @Inject Navigator navigator;
    @Inject UserProfile userProfile;
    @Inject LoginPresenter presenter;
    /**
     * Tracks the one loading dialog that `dismissLoadingDialog` can close; `showLoadingDialog`
     * overwrites the reference, so callers that may already show one go through `showLoading`,
     * which dismisses first.
     */
    private LoadingDialog progressDialog;
    /**
     * Both are kept only so `onDestroy` can cancel a Facebook login or email registration that is
     * still running.
     */
    private Subscription facebookLoginSubscription;
    private Subscription registerSubscription;

    @NonNull
    public static Intent createIntent(Context context) {
        return new Intent(context, AccessActivity.class);
    }

    /**
     * Used when the screen must open without asking Google for saved credentials, because the
     * extra set to false makes `isSmartLockEnabled` return false.
     */
    @NonNull
    public static Intent createIntentWithoutSmartLock(Context context) {
        Intent intent = new Intent(context, AccessActivity.class);
        intent.putExtra(AccessActivity.EXTRA_USE_GOOGLE_SMART_LOCK, false);
        return intent;
    }

    /**
     * A non-empty message makes `onCreate` show a logged-out dialog, and the flag lets the caller
     * choose whether Smart Lock may run.
     */
    @NonNull
    public static Intent createIntentWithMessage(Context context, String message, boolean useGoogleSmartLock) {
        Intent intent = new Intent(context, AccessActivity.class);
        intent.putExtra(AccessActivity.EXTRA_LOGGED_MESSAGE, message);
        intent.putExtra(AccessActivity.EXTRA_USE_GOOGLE_SMART_LOCK, useGoogleSmartLock);
        return intent;
    }

    /**
     * The order matters: views first, then dependency injection, then view styling, then the
     * presenter setup that calls back into this activity through `LoginView`.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_access);
        // This must come before the module is built, because `AccessScreenModule` receives
        // `mAppLogoContainer` and `mForm`, which are null until injection.
        ButterKnife.inject(this);

        // build the access component and inject the dependencies
        AccessScreenModule accessActivityModule = new AccessScreenModule(this, mAppLogoContainer, mForm);
        DaggerAccessComponent.Builder builder = DaggerAccessComponent.builder();
        AppComponent applicationComponent = AppComponentHolder.applicationComponent;
        // Fails fast when the application component has not been created yet, instead of building
        // a component missing its parent.
        if (applicationComponent == null) {
            throw new NullPointerException("applicationComponent");
        }
        builder.applicationComponent = applicationComponent;
        builder.accessActivityModule = accessActivityModule;
        if (builder.accessActivityModule == null) {
            throw new IllegalStateException("accessActivityModule must be set");
        }
        if (builder.applicationComponent == null) {
            throw new IllegalStateException("applicationComponent must be set");
        }
        // After this call the `@Inject` fields are set; the `userProfile` and `presenter` uses
        // below depend on it.
        new DaggerAccessComponent(builder, (byte) 0).inject(this);

        // A white tint on the inputs and buttons keeps them readable on the screen background.
        mEmail.setSupportBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
        mPassword.setSupportBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
        mLoginButton.setSupportBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
        mRegisterButton.setSupportBackgroundTintList(ColorStateList.valueOf(Color.WHITE));

        if (userProfile.hasCoachingFeatures()) {
            mRoot.setBackgroundResource(R.drawable.access_screen_background);
        }

        // Status-bar height is added to the padding from the layout, so the content starts below a
        // status bar that the screen draws behind on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // add the height of the status bar as top padding so the contents are rendered below the status bar
            mRoot.setPadding(mRoot.getPaddingLeft(), mRoot.getPaddingTop() + getStatusBarHeight(), mRoot.getPaddingRight(), mRoot.getPaddingBottom());
        }

        setupStatusBar();

        mForm.setListener(this);
        // The keyboard's done action on the password field starts a login exactly like the login
        // button does.
        mPassword.setOnActionDoneListener(new PasswordView.OnActionDoneListener() {
            @Override
            public void onActionDone() {
                presenter.onLoginRequested();
            }
        });

        mTermsAndConditions.setText(getText(R.string.terms_and_conditions));

        LoginPresenter loginPresenter = presenter;
        // The presenter's view must be set before the calls below, which all go through
        // `loginPresenter.loginView` and so end up in this activity's methods.
        loginPresenter.loginView = this;
        // preload the definitions when they have never been preloaded
        if (AppBase.prefs.getLong("preload_timestamp") == 0L) {
            PreloadTimer definitionPreloader = loginPresenter.syncHelper.preloadTimer;
            // Activity, body-metric and plan definitions each load as a `Single` on the io
            // scheduler; `zip` waits for all three before `TimingFunc` combines them, and
            // `LoggingSubscriber` receives the result.
            Single activityDefinitions = Single.create(definitionPreloader.activityPreloader.new ActivityPreloadAction())
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
            Single bodyMetricDefinitions = Single.create(definitionPreloader.bodyMetricPreloader.new BodyMetricPreloadAction())
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
            Single.zip(activityDefinitions, bodyMetricDefinitions,
                    Single.create(definitionPreloader.planPreloader.new PlanPreloadAction()).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()),
                    definitionPreloader.new TimingFunc()).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io()).subscribe(new LoggingSubscriber());
        }
        if (loginPresenter.loginView.isFacebookEnabled()) {
            loginPresenter.loginView.showFacebookButton();
            loginPresenter.loginView.showTextSeparator();
        } else {
            loginPresenter.loginView.hideFacebookButton();
            loginPresenter.loginView.hideTextSeparator();
        }
        // The register button is hidden only when both registration kinds are off; for example,
        // email registration false and web-page registration true still shows it.
        if (!loginPresenter.loginView.isEmailRegisterEnabled() && !loginPresenter.loginView.isWebPageRegisterEnabled()) {
            loginPresenter.loginView.hideRegisterButton();
        } else {
            loginPresenter.loginView.showRegisterButton();
        }
        loginPresenter.loginView.hideDevSettingsButton();
        String loggedMessage = loginPresenter.loginView.getLoggedMessage();
        // `isEmpty` covers both a missing extra (null) and an empty string, so a plain
        // `createIntent` shows no dialog.
        if (!TextUtils.isEmpty(loggedMessage)) {
            String title = loginPresenter.stringProvider.getString(R.string.logged_out);
            loginPresenter.loginView.showMessageDialog(title, loggedMessage);
        }
        loginPresenter.analyticsLogger.logEvent(new NamedObjectEvent(ScreenEvent.ACCESS));
        loginPresenter.tokenRepository.resetRegistration();
        // The Google client is registered for connection callbacks and auto-managed by this
        // activity with client id 0, so Play services connects and disconnects it with the
        // activity lifecycle.
        if (loginPresenter.loginView.isSmartLockEnabled()) {
            // connect to the Google credentials api and request the saved credentials
            CredentialsClient credentialsClient = loginPresenter.credentialsClient;
            credentialsClient.listener = loginPresenter;
            GoogleApiClient.Builder clientBuilder = new GoogleApiClient.Builder(credentialsClient.listener.getActivity())
                    .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) credentialsClient);
            FragmentActivity activity = credentialsClient.listener.getActivity();
            clientBuilder.enableAutoManage(activity, 0, credentialsClient);
            credentialsClient.googleApiClient = clientBuilder.addApi(Auth.CREDENTIALS_API).build();
            CredentialsClient requestingClient = loginPresenter.credentialsClient;
            // Only password credentials are requested, and `ReadResultCallback` receives the
            // outcome on the same client that the presenter holds.
            CredentialRequest request = new CredentialRequest.Builder().setPasswordLoginSupported(true).build();
            CredentialsClient.ReadResultCallback resultCallback = new CredentialsClient.ReadResultCallback(requestingClient);
            Auth.CredentialsApi.request(requestingClient.googleApiClient, request).setResultCallback(resultCallback);
        }
    }

    @Override
    public final FragmentActivity getActivity() {
        return this;
    }

    /**
     * Sync-finished and API-error handlers are added each time the screen resumes; `onPause`
     * removes them, so they never pile up across pause and resume cycles.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.subscriptions.add(SyncEventBus.subscribeSyncFinished(new LoginSyncCallback(presenter)));
        presenter.subscriptions.add(SyncEventBus.subscribeApiError(new ProfileLoadHandler(presenter)));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs the presenter's access-form animation before the sync subscriptions are dropped.
        presenter.animateAccessView();
        // Each subscription still active is cancelled, and then the list is cleared so the next
        // `onResume` starts from empty.
        for (Subscription subscription : presenter.subscriptions) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        presenter.subscriptions.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each null check covers the case where that flow was never started during this activity's
        // life.
        if (facebookLoginSubscription != null && !facebookLoginSubscription.isUnsubscribed()) {
            facebookLoginSubscription.unsubscribe();
        }
        if (registerSubscription != null && !registerSubscription.isUnsubscribed()) {
            registerSubscription.unsubscribe();
        }
        // View fields are nulled after the subscriptions are cancelled, so no result delivered
        // afterwards is routed to a live flow.
        ButterKnife.reset(this);
    }

    @Override
    public void onBackPressed() {
        boolean handled;
        // While the form is expanded, back only runs the presenter's form animation and stays on
        // this screen; otherwise the default back behaviour applies.
        if (presenter.animationView.isExpanded()) {
            presenter.animateAccessView();
            handled = true;
        } else {
            handled = false;
        }
        if (!handled) {
            super.onBackPressed();
        }
    }

    /**
     * Click and focus events on both inputs arrive here, so the `isExpanded` guard keeps repeated
     * taps or focus moves from restarting the animation.
     */
    @OnClick({R.id.email, R.id.password})
    @OnFocusChange({R.id.email, R.id.password})
    public void onEmailAccessInputFieldClicked() {
        CollapsibleView formAnimator = presenter.animationView;
        if (!formAnimator.isExpanded()) {
            // The current tops of the content and the logo container are saved before they are
            // animated away, so the collapsed positions are known later.
            formAnimator.contentTop = formAnimator.content.getTop();
            formAnimator.headerTop = formAnimator.container.getTop();
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(formAnimator.container, "scaleX", 0.0F);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(formAnimator.container, "scaleY", 0.0F);
            // The content's top is animated to the container's current top and the container's top
            // to -500, while the container scales to zero; all four run together for 250 ms.
            ValueAnimator formAnimation = ViewTopAnimator.createTopAnimator(formAnimator.content, formAnimator.container.getTop());
            ValueAnimator logoContainerAnimation = ViewTopAnimator.createTopAnimator(formAnimator.container, -500);
            AnimatorSet set = new AnimatorSet();
            set.setDuration(250L);
            set.playTogether(scaleXAnimator, scaleYAnimator, logoContainerAnimation, formAnimation);
            // The listener is created with `EXPANDED`, which is the state the animator ends up in;
            // until it finishes, `isExpanded` still reports the old state.
            set.addListener(formAnimator.new StateAnimatorListener(CollapsibleView.State.EXPANDED));
            set.start();
        }
    }

    @OnClick(R.id.login_button)
    public void onLoginButtonClicked() {
        presenter.onLoginRequested();
    }

    @OnClick(R.id.register_button)
    public void onRegisterButtonClicked() {
        // Without a connection only the network error is shown and no event is tracked; with one,
        // the register event is tracked on both the web-page and email paths, even when the input
        // is incomplete.
        if (presenter.syncHelper.dataStore.isConnected()) {
            if (presenter.loginView.isWebPageRegisterEnabled()) {
                presenter.animateAccessView();
                presenter.loginView.openRegisterWebPage();
            } else {
                String email = presenter.loginView.getEmail();
                String password = presenter.loginView.getPassword();
                boolean emailEntered = !TextUtils.isEmpty(email);
                boolean passwordEntered = !TextUtils.isEmpty(password);
                // Both fields must be non-empty: email "a@b" with an empty password shows the
                // input-required message and sends no request.
                if (emailEntered && passwordEntered) {
                    LoginPresenter.SignupSubscriber registerSuccessAction = presenter.new SignupSubscriber(email, password);
                    BasicAuthLogin basicAuthLogin = presenter.syncHelper.basicAuthLogin;
                    // The credentials go to `fetchSince`, the result is mapped through
                    // `CredentialSaver` with the same pair, the work runs on io and the result is
                    // delivered on the main thread. Success goes to `SignupSubscriber` and errors
                    // to `ErrorAction`, and a new click replaces the stored subscription.
                    registerSubscription = basicAuthLogin.apiLogin.fetchSince(email, password)
                            .map(basicAuthLogin.new CredentialSaver(email, password)).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(registerSuccessAction, new ErrorAction());
                    presenter.animateAccessView();
                    String message = presenter.stringProvider.getString(R.string.signuplogin_registering);
                    // The loading dialog uses the presenter's accent colour and stays until
                    // `dismissLoadingDialog` runs.
                    presenter.loginView.showLoadingDialog(message, presenter.accentColor);
                } else {
                    presenter.showInputRequiredMessage();
                }
            }
            presenter.trackEvent(ActionEvent.EMAIL_REGISTER, "-");
        } else {
            presenter.showNetworkError();
        }
    }

    @OnClick(R.id.facebook_access_button)
    public void onFacebookAccessButtonClicked() {
        // The form animation runs before the connectivity check, so it happens even when the
        // network error follows.
        presenter.animateAccessView();
        if (presenter.syncHelper.dataStore.isConnected()) {
            presenter.showLoggingIn();
            FacebookLogin facebookLogin = presenter.syncHelper.facebookLogin;
            // The chain goes from access token to login request to login result. Success goes to
            // LoginResultSubscriber and errors to LoginErrorHandler.
            facebookLoginSubscription = Single.create(facebookLogin.new FacebookLoginOnSubscribe())
                    .flatMap(facebookLogin.new FacebookTokenFetcher())
                    .map(facebookLogin.new FacebookSessionReset())
                    .map(new LanguageSyncMapper(facebookLogin.userManager)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(presenter.new LoginResultSubscriber(), new LoginErrorHandler(presenter));
            presenter.trackEvent(ActionEvent.FACEBOOK_LOGIN, "-");
        } else {
            presenter.showNetworkError();
        }
    }

    @OnClick(R.id.forgot_password_button)
    public void onForgotPasswordButton() {
        presenter.loginView.openPasswordReset();
        presenter.trackEvent(ActionEvent.FORGOT_PASSWORD, "-");
    }

    @OnClick(R.id.dev_settings_button)
    public void onDevSettingsButton() {
        presenter.loginView.openDevSettings();
    }

    @OnClick(R.id.term_and_conditions)
    public void onTermsAndConditions() {
        presenter.loginView.openTermsAndConditions();
    }

    /**
     * The form's window token is enough to close the keyboard, whichever input currently has
     * focus.
     */
    @Override
    public final void hideKeyboard() {
        keyboardHelper.hideKeyboard(mForm.getWindowToken());
    }

    @Override
    public final void clearFocus() {
        mEmail.clearFocus();
        mPassword.clearFocus();
    }

    /**
     * These switches come from boolean resources, so each build's resources decide which buttons
     * `onCreate` shows.
     */
    @Override
    public final boolean isFacebookEnabled() {
        return getResources().getBoolean(R.bool.facebook_access_enabled);
    }

    @Override
    public final boolean isEmailRegisterEnabled() {
        return getResources().getBoolean(R.bool.email_register_enabled);
    }

    @Override
    public final boolean isWebPageRegisterEnabled() {
        return getResources().getBoolean(R.bool.web_page_register_enabled);
    }

    @Override
    public final void showFacebookButton() {
        mFacebookButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideFacebookButton() {
        mFacebookButton.setVisibility(View.GONE);
    }

    @Override
    public final void showTextSeparator() {
        mTextSeparator.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideTextSeparator() {
        mTextSeparator.setVisibility(View.GONE);
    }

    @Override
    public final void showRegisterButton() {
        mRegisterButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideRegisterButton() {
        mRegisterButton.setVisibility(View.GONE);
    }

    /**
     * The register URL is formatted with the default domain string, and the page title comes from
     * resources.
     */
    @Override
    public final void openRegisterWebPage() {
        startActivity(WebPageRegisterActivity.newRegisterIntent(this,
                getString(R.string.web_page_register_url, getString(R.string.default_domain)),
                getString(R.string.register_free_title)));
    }

    /**
     * The reset URL template is filled with a fixed host string, not with the default domain
     * resource used for registration.
     */
    @Override
    public final void openPasswordReset() {
        startActivity(WebPageActivity.newIntent(this,
                        getString(R.string.password_reset_url, "app-domain.example"),
                        getString(R.string.password_reset_title))
        );
    }

    @Override
    public final void openTermsAndConditions() {
        startActivity(WebPageActivity.newIntent(this,
                        getString(R.string.terms_and_conditions_url, "app-domain.example"),
                        getString(R.string.terms_and_conditions_title))
        );
    }

    @Override
    public final void hideDevSettingsButton() {
        mDevSettingsButton.setVisibility(View.GONE);
    }

    @Override
    public final void openDevSettings() {
        startActivity(DevSettingsActivity.createIntent(this));
    }

    @Override
    public final void openOnboarding() {
        Intent intent = OnboardingActivity.newIntent(this);

        // On Lollipop and later the app logo is shared with onboarding under the transition name
        // "club_branding"; both branches use request code 162.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(this, mAppLogo, "club_branding").toBundle();
            startActivityForResult(intent, 162, bundle);
        } else {
            startActivityForResult(intent, 162);
        }
    }

    @Override
    public final boolean isSmartLockEnabled() {
        // All four must hold: the extra (true when absent), the club config flag not disabling it,
        // a profile without coaching features, and Play services reporting `SUCCESS`. For example,
        // a coach profile turns Smart Lock off even when the extra is true.
        return (getIntent().getBooleanExtra(EXTRA_USE_GOOGLE_SMART_LOCK, true)) && !ClubConfig.disableSmartLock
                && !userProfile.hasCoachingFeatures() && (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS);
    }

    @Override
    public final void finishLogin() {
        navigator.openHome();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result for request 162 (onboarding) finishes login whatever the result code, and
        // neither `super` nor the Facebook callback manager sees it.
        if (requestCode == 162) {
            finishLogin();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            if (presenter.loginView.isSmartLockEnabled()) {
                CredentialsClient credentialsClient = presenter.credentialsClient;
                if (requestCode == 1) {
                    // result of resolving the credential request
                    if (resultCode == RESULT_OK) {
                        // The returned credential is both stored on the client and handed to its
                        // listener, which is the presenter set in `onCreate`.
                        Credential credential = credentialsClient.credential = (Credential) data.getParcelableExtra("com.google.android.gms.credentials.Credential");
                        credentialsClient.listener.onCredentialRetrieved(credential);
                    } else {
                        Logger.logMessage("Credential Read Failed");
                    }
                } else if (requestCode == 2) {
                    // result of resolving the credential save
                    if (resultCode == RESULT_OK) {
                        Crashlytics.log("Credentials saved.");
                    } else {
                        Crashlytics.log("Credential save failed.");
                    }
                    // The listener hears that saving finished whether it succeeded or not, so the
                    // login flow can continue either way.
                    credentialsClient.listener.onCredentialSaveFinished();
                }
            }
            // Every result other than 162, including the Smart Lock request codes, is also passed
            // to Facebook's callback manager, which handles the ones that belong to its login.
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final String getEmail() {
        return mEmail.getText().toString();
    }

    @Override
    public final String getPassword() {
        return mPassword.getText().toString();
    }

    /**
     * The dialog's only action is OK, which just dismisses it; no further flow is started.
     */
    @Override
    public final void showMessageDialog(String title, String message) {
        OkDialog.SelectionListener selectionListener = new OkDialog.SelectionListener() {
            @Override
            public void onOkClicked(Dialog dialog) {
                dialog.dismiss();
            }
        };
        TitledMessageDialog crashError = new TitledMessageDialog(this, title, message);
        crashError.listener = selectionListener;
        crashError.show();
    }

    @Override
    public final void showLoadingDialog(String message, AccentColor accentColor) {
        progressDialog = new LoadingDialog(this, message);
        progressDialog.color = accentColor.getColor();
        // The dialog cannot be cancelled, so back cannot hide it; only `dismissLoadingDialog`
        // closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public final void showSignupEmailExists() {
        // OK closes the loading dialog and retries as a login with the stored credentials; cancel
        // only closes the loading dialog.
        MessageDialog messageDialog = new MessageDialog(this, R.string.signup_already_email_exists_title, R.string.signup_already_email_exists);
        messageDialog.setListener(new OkCancelDialog.DialogListener() {
            @Override
            public void onOkClicked(Dialog dialog) {
                presenter.loginView.dismissLoadingDialog();
                presenter.loginWithStoredCredentials();
                dialog.dismiss();
            }

            @Override
            public void onCancelClicked(Dialog dialog) {
                presenter.loginView.dismissLoadingDialog();
                dialog.cancel();
            }
        });
        messageDialog.show();
    }

    @Override
    public final void dismissLoadingDialog() {
        // The null check makes repeated calls harmless, and clearing the field keeps a later call
        // from dismissing the same dialog twice.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public final String getLoggedMessage() {
        return getIntent().getStringExtra(EXTRA_LOGGED_MESSAGE);
    }

    @Override
    public final void showLoginForm() {
        // Focusing the email field expands the form (onEmailAccessInputFieldClicked runs on focus
        // changes) and opens the keyboard.
        focusEmailAndShowKeyboard();
    }

    @Override
    public final void showLoading(String message, AccentColor accentColor) {
        // The current dialog is dismissed first, so a second loading message replaces the first
        // instead of stacking over it.
        dismissLoadingDialog();
        showLoadingDialog(message, accentColor);
    }

    @Override
    public final void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public final void showError(String title, String message) {
        showMessageDialog(title, message);
    }

    @Override
    public final void showEmailAlreadyInUse() {
        showSignupEmailExists();
    }

    @Override
    public final boolean isCredentialStorageEnabled() {
        // Credentials are saved through Google Smart Lock, so only where Smart Lock is enabled.
        return isSmartLockEnabled();
    }

    @Override
    public final void showHome() {
        dismissLoadingDialog();
        finishLogin();
    }

    @Override
    public final void showCoachHome() {
        dismissLoadingDialog();
        startActivity(CoachHomeActivity.createIntent(this));
        finish();
    }

    @Override
    public final void focusEmailAndShowKeyboard() {
        // Posting to the email view defers the focus request until the view's queued layout work
        // has run, so the focus and the keyboard request hit a view that is ready for them.
        mEmail.post(new Runnable() {
            @Override
            public void run() {
                mEmail.requestFocusFromTouch();
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(mEmail, 0);
            }
        });
    }
}

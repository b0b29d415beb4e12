package velrato.android.virtuagym.structure.presentation.screen.access.view;

import android.support.v4.app.FragmentActivity;

import velrato.android.common.structure.domain.task.AccentColor;

/**
 * The login and register screen as LoginPresenter and LoginSyncCallback drive it; AccessActivity
 * implements it.
 */
public interface LoginView {
    FragmentActivity getActivity();

    String getEmail();
    String getPassword();
    String getLoggedMessage();

    void hideKeyboard();
    void clearFocus();
    void focusEmailAndShowKeyboard();

    /**
     * Shows the form for typing the email and password.
     */
    void showLoginForm();

    void showLoading(String message, AccentColor accentColor);
    void hideLoading();
    void showLoadingDialog(String message, AccentColor accentColor);
    void dismissLoadingDialog();

    void showError(String title, String message);
    void showMessageDialog(String title, String message);
    void showEmailAlreadyInUse();
    void showSignupEmailExists();

    boolean isFacebookEnabled();
    boolean isEmailRegisterEnabled();
    boolean isWebPageRegisterEnabled();
    boolean isSmartLockEnabled();

    /**
     * Whether a successful login's credentials are saved (through Google Smart Lock).
     */
    boolean isCredentialStorageEnabled();

    void showFacebookButton();
    void hideFacebookButton();
    void showTextSeparator();
    void hideTextSeparator();
    void showRegisterButton();
    void hideRegisterButton();
    void hideDevSettingsButton();

    void openRegisterWebPage();
    void openPasswordReset();
    void openTermsAndConditions();
    void openDevSettings();
    void openOnboarding();

    void showHome();
    void showCoachHome();
    void finishLogin();
}

/*
 * Connects the views of an `AccessActivity` layout to that activity's fields and sends their
 * clicks and focus changes to its handler methods. `inject` runs once the layout is set. For each
 * id it looks the view up in `source`, casts it to the field's type, stores it on the target and
 * attaches listeners that call back into the target. `reset` undoes only the field assignments.
 * Each description string names the field or method bound to an id and is used in the error that
 * ButterKnife raises when the view is missing or has the wrong type.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.view;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.password.PasswordView;

/**
 * The type parameter lets subclasses of `AccessActivity` reuse this binding, and the target's
 * fields must be visible from this package because they are assigned directly.
 */
public class AccessActivity$$ViewInjector<T extends AccessActivity> implements ButterKnife.Injector<T> {
    /**
     * Every lookup uses `findRequiredView`, so a layout without any one of these ids fails the
     * whole injection instead of leaving a field null.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.mRoot = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.screen_root, "field 'mRoot'"), R.id.screen_root, "field 'mRoot'");
        target.mAppLogoContainer = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.app_logo_container, "field 'mAppLogoContainer'"), R.id.app_logo_container, "field 'mAppLogoContainer'");
        target.mAppLogo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.app_logo, "field 'mAppLogo'"), R.id.app_logo, "field 'mAppLogo'");
        target.mForm = (AccessForm) finder.castView((View) finder.findRequiredView(source, R.id.email_access_form, "field 'mForm'"), R.id.email_access_form, "field 'mForm'");
        // The same `view` local both fills the field and receives the listener, so each required
        // lookup happens once per id.
        view = (View) finder.findRequiredView(source, R.id.facebook_access_button, "field 'mFacebookButton' and method 'onFacebookAccessButtonClicked'");
        target.mFacebookButton = (AppCompatButton) finder.castView(view, R.id.facebook_access_button, "field 'mFacebookButton'");
        // Click listeners are ButterKnife's debouncing kind, which drop a click arriving while a
        // previous debounced click is still being handled, so a fast double tap does not run a
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onFacebookAccessButtonClicked();
            }
        });
        target.mTextSeparator = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_separator, "field 'mTextSeparator'"), R.id.text_separator, "field 'mTextSeparator'");
        // The email field has two listeners, click and focus change, and both call the same
        // handler.
        view = (View) finder.findRequiredView(source, R.id.email, "field 'mEmail', method 'onEmailAccessInputFieldClicked', and method 'onEmailAccessInputFieldClicked'");
        target.mEmail = (AppCompatEditText) finder.castView(view, R.id.email, "field 'mEmail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onEmailAccessInputFieldClicked();
            }
        });
        // The focus flag `p1` is ignored, so the handler runs both when the field gains focus and
        // when it loses it.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(
                    View p0, boolean p1
            ) {
                target.onEmailAccessInputFieldClicked();
            }
        });
        // The password field is bound like the email field: a click or any focus change calls the
        // same handler as the email field.
        view = (View) finder.findRequiredView(source, R.id.password, "field 'mPassword', method 'onEmailAccessInputFieldClicked', and method 'onEmailAccessInputFieldClicked'");
        target.mPassword = (PasswordView) finder.castView(view, R.id.password, "field 'mPassword'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onEmailAccessInputFieldClicked();
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(
                    View p0, boolean p1
            ) {
                target.onEmailAccessInputFieldClicked();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.login_button, "field 'mLoginButton' and method 'onLoginButtonClicked'");
        target.mLoginButton = (AppCompatButton) finder.castView(view, R.id.login_button, "field 'mLoginButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onLoginButtonClicked();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.register_button, "field 'mRegisterButton' and method 'onRegisterButtonClicked'");
        target.mRegisterButton = (AppCompatButton) finder.castView(view, R.id.register_button, "field 'mRegisterButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onRegisterButtonClicked();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.dev_settings_button, "field 'mDevSettingsButton' and method 'onDevSettingsButton'");
        target.mDevSettingsButton = (AppCompatButton) finder.castView(view, R.id.dev_settings_button, "field 'mDevSettingsButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onDevSettingsButton();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.term_and_conditions, "field 'mTermsAndConditions' and method 'onTermsAndConditions'");
        target.mTermsAndConditions = (TextView) finder.castView(view, R.id.term_and_conditions, "field 'mTermsAndConditions'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onTermsAndConditions();
            }
        });
        // The forgot-password view gets only a click listener and no field, which is why `reset`
        // has nothing to clear for it.
        view = (View) finder.findRequiredView(source, R.id.forgot_password_button, "method 'onForgotPasswordButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onForgotPasswordButton();
            }
        });
    }

    /**
     * Only the fields are nulled here; listeners stay on the views, so the views and their
     * callbacks into the target live as long as the view hierarchy does.
     */
    @Override public void reset(T target) {
        target.mRoot = null;
        target.mAppLogoContainer = null;
        target.mAppLogo = null;
        target.mForm = null;
        target.mFacebookButton = null;
        target.mTextSeparator = null;
        target.mEmail = null;
        target.mPassword = null;
        target.mLoginButton = null;
        target.mRegisterButton = null;
        target.mDevSettingsButton = null;
        target.mTermsAndConditions = null;
    }
}

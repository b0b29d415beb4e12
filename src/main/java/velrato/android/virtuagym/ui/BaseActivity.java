/*
 * Base for logged-in screens. It injects its dependencies in onCreate, then re-checks the session
 * on every onResume. If the user is logged out, has a Facebook login without a token, or has the
 * account-error flag set, it sends them to the access screen and finishes. Otherwise, unless the
 * status bar is hidden, it styles the action bar and status bar and pads the toolbar below the
 * status bar.
 */
package velrato.android.virtuagym.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import javax.inject.Inject;

import velrato.android.common.AppBase;
import velrato.android.common.TrackedActivity;
import velrato.android.common.structure.data.auth.ObservableProvider;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.common.structure.domain.login.facebook.FacebookAccessTokens;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;
import rx.functions.Action1;

public abstract class BaseActivity extends TrackedActivity {
    /**
     * When true, onResume skips all bar styling and toolbar padding.
     */
    protected boolean mStatusBarHidden = false;
    /**
     * Subclasses must assign this before onResume runs on Lollipop or later, because it is padded
     * and re-elevated there without a null check.
     */
    protected Toolbar toolbar;

    @Inject DpConverter dpConverter;
    @Inject ObservableProvider observableProvider;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs right after super.onCreate, so that observableProvider is set before onResume may
        // need it for redirectWithError.
        VirtuagymComponents.createActivityComponent(this).inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preference key "acount_error" is read exactly as spelled; writers of this flag must
        // use the same key.
        final boolean isAccountError = AppBase.prefs.getBoolean("acount_error", false);
        boolean redirect = true;
        // The checks run in order and only the first match redirects. A logged-out user goes to
        // access with an empty message, before the Facebook or account-error checks are reached.
        if (!Virtuagym.prefs.isLoggedIn()) {
            redirectToAccess("");
        } else if (AppBase.isFacebookLogin() && FacebookAccessTokens.getAccessToken() == null) {
            redirectWithError(getString(R.string.logged_out_facebook_error_message));
        } else if (isAccountError) {
            redirectWithError(getString(R.string.logged_out_account_error_message));
        } else {
            redirect = false;
        }

        // Styling happens only when the screen is staying, so a finishing activity is not
        // restyled.
        if (!redirect && !mStatusBarHidden) {
            Virtuagym.styleActionBar(getSupportActionBar(), this);
            applyStatusBarStyle();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Needed because applyStatusBarStyle lays content out behind the status bar; the
                // top padding keeps the toolbar content from being covered.
                toolbar.setPadding(0, getStatusBarHeight(), 0, 0);
            }
        }
    }

    private void redirectWithError(final String errorMessage) {
        // The redirect waits for the provider's observable to emit, and each emission triggers
        // redirectToAccess with the same message. Errors go to ErrorAction instead of redirecting.
        observableProvider
                .getObservable()
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        redirectToAccess(errorMessage);
                    }
                }, new ErrorAction());
    }

    /**
     * This method redirects the user to Access, passing the given error message.
     */
    private void redirectToAccess(String error) {
        // The final argument is true only when no error message is given, as on the logged-out
        // path.
        Intent intent = AccessActivity.createIntentWithMessage(this, error, TextUtils.isEmpty(error));
        // NEW_TASK together with CLEAR_TASK drops the whole current task, so Back cannot return to
        // this screen after the redirect.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home/up button behaves exactly like the system Back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * This method removes the toolbar/appbar elevation for a specific Activity.
     */
    public final void removeToolbarElevation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(0.0f);
        }
    }

    /**
     * Get the statusbar height in case of a statustint scenario
     *
     * @return pixels occupied by the status bar
     */
    @Override
    public final int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's "status_bar_height" dimension; getIdentifier returns 0 when it
        // is missing, so the result stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public final void applyStatusBarStyle() {
        // KitKat has no status-bar colour API, so only there the translucent flag is turned on.
        // Lollipop and later clear it and set statusBarColor instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentStatusBar(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // These flags let content draw under the status bar, which is why onResume pads the
            // toolbar by getStatusBarHeight.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentStatusBar(false);
            getWindow().setStatusBarColor(getResources().getColor(R.color.statusBarColor));
        }
    }

    private void setTranslucentStatusBar(boolean on) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window win = getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if (on) {
                // Only the translucent-status bit is set or cleared; all other window flags are
                // kept. setAttributes then applies the change.
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }
            win.setAttributes(winParams);
        }
    }
}

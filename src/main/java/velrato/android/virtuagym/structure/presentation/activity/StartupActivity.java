/*
 * Entry activity that, on each resume, sends users who are logged out, on Facebook without an
 * access token, or flagged with an account error to the access screen. Otherwise it decides
 * whether to show the rate-app dialog and logs a user-properties analytics event. Its fields are
 * filled by StartupActivityMembersInjector during onCreate, so onResume depends on onCreate having
 * run first. Redirects clear the task and finish this activity, and every pause schedules the
 * workout reminder.
 */
package velrato.android.virtuagym.structure.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.auth.ObservableProvider;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.login.facebook.FacebookAccessTokens;
import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.widget.dialog.rate.RateAppDialog;
import velrato.android.common.structure.presentation.widget.dialog.rate.RateAppHelper;
import velrato.android.common.structure.presentation.widget.dialog.rate.RateAppPrefs;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.reminder.WorkoutReminder;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.UserPropertiesEvent;
import velrato.android.virtuagym.structure.tracking.AppEvent;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.access.view.AccessActivity;

import fenterix.android.common.utils.IntentUtils;
import rx.functions.Action1;

public class StartupActivity extends BaseActivity {

    /**
     * Injected in onCreate by StartupActivityMembersInjector and null until then.
     */
    ObservableProvider sessionManager;
    Navigator navigator;
    AnalyticsLogger tracker;
    RateAppHelper rateAppHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to happen here, before onResume reads every injected field.
        VirtuagymComponents.createActivityComponent(this).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        boolean account_error = AppBase.prefs.getBoolean("acount_error", false);
        boolean redirected = false;

        // The checks run in this order and only the first match redirects: not logged in shows an
        // empty message, while the Facebook and account-error cases wait for the session
        // observable before showing their message.
        if (!Virtuagym.prefs.isLoggedIn()) {
            showAccessScreen("");
            redirected = true;
        } else if (AppBase.isFacebookLogin() && FacebookAccessTokens.getAccessToken() == null) {
            showAccessScreenAfterLogin(getString(R.string.logged_out_facebook_error_message));
            redirected = true;
        } else if (account_error) {
            showAccessScreenAfterLogin(getString(R.string.logged_out_account_error_message));
            redirected = true;
        }

        // redirected is set at once, even when the redirect itself waits for the observable, so
        // nothing below runs for a user being sent to the access screen.
        if (!redirected) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, rateAppHelper.getMarketUri());
            // The rate dialog is only considered when some app can handle the market link.
            if (IntentUtils.intentSupported(rateAppHelper.context, marketIntent)) {
                // A zero first-launch time means none has been stored yet, so the current time is
                // saved as the first launch.
                if (RateAppPrefs.getFirstLaunch().getSeconds() == 0L) {
                    DateTime now = DateTime.now();
                    AppBase.prefs.setLong("app.first_launch", now.getMillis());
                }

                // the dialog is shown once the remind days since the first launch have passed,
                // or once the remind interval since the last reminder has passed
                boolean showRateDialog;
                if (!AppBase.prefs.getBoolean("app.rate_done", false)) {
                    DateTime firstLaunch = RateAppPrefs.getFirstLaunch();
                    int remindDays = rateAppHelper.context.getResources().getInteger(velrato.android.common.R.integer.market_rate_remind_days);
                    boolean neverReminded = !(RateAppPrefs.getRemindTime().getSeconds() > 0L);
                    // The int remindDays times the long literal stays in long milliseconds, so
                    // with 3 remind days the dialog is due once firstLaunch + 259,200,000 ms has
                    // passed.
                    if (neverReminded && firstLaunch.getMillis() + remindDays * 86400000L < System.currentTimeMillis()) {
                        showRateDialog = true;
                    } else {
                        DateTime lastReminder = RateAppPrefs.getRemindTime();
                        DateTime now = DateTime.now();
                        long nowTimestamp = now.getSeconds();
                        // Values here are in seconds: a last reminder at 1,000 s makes the next
                        // due after 1,000 + remindInterval. With no reminder yet, nextReminder
                        // equals now, and the strict comparison gives false, so only the
                        // first-launch rule can show the dialog.
                        long nextReminder = lastReminder.getSeconds() > 0L ? lastReminder.getSeconds() + RateAppHelper.remindInterval : nowTimestamp;
                        showRateDialog = now.getSeconds() > nextReminder;
                    }
                } else {
                    showRateDialog = false;
                }

                if (showRateDialog) {
                    // The reminder time is stored before the dialog is shown, so the next resume
                    // measures the interval from this moment.
                    RateAppPrefs.setRemindTime(DateTime.now());
                    RateAppDialog rateAppDialog = new RateAppDialog(rateAppHelper.context);
                    rateAppDialog.listener = new RateAppHelper.RateAnswerListener(rateAppHelper);
                    rateAppDialog.show();
                }
            }

            Virtuagym.prefs.remove("usersettings.promo_nutrition_shown");

            UserPropertiesEvent userPropertiesEvent = new UserPropertiesEvent(AppEvent.RESUME);
            userPropertiesEvent.addSubscriptionType();
            userPropertiesEvent.addUserId();

            if (Virtuagym.prefs.hasPrimaryClub()) {
                userPropertiesEvent.addProperty("clubName", AppBase.prefs.getString("primary_club.name", null));
            }
            tracker.logEvent(userPropertiesEvent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // This also runs on the pause that comes before finish after a redirect.
        WorkoutReminder.schedule(getBaseContext());
    }

    /**
     * Shows the access screen with the given error message once the session observable emits.
     */
    private void showAccessScreenAfterLogin(final String errorMessage) {
        // showAccessScreen runs on each emission of the session observable; errors go to
        // ErrorAction and show no screen.
        sessionManager.getObservable().subscribe(
                new Action1() {
                    @Override
                    public final void call(Object o) {
                        showAccessScreen(errorMessage);
                    }
                },
                new ErrorAction());
    }

    private void showAccessScreen(String errorMessage) {
        Intent intent = AccessActivity.createIntentWithMessage(navigator.activity, errorMessage, true);
        // addFlags keeps any flags that createIntent may have set on the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        navigator.startActivity(intent);
        // finish ends this activity once the access screen has been started.
        finish();
    }
}

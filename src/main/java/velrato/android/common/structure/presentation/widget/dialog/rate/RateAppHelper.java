/*
 * Builds the store URI for this app and, through the nested RateAnswerListener, turns each
 * RateAppDialog answer into an analytics event plus a stored preference. Rating and declining both
 * set the rated flag, while Remind later stores the current time as the remind timestamp.
 * RateAppHelperMembersInjector must set context before getMarketUri or onRate runs.
 */
package velrato.android.common.structure.presentation.widget.dialog.rate;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

import velrato.android.common.Analytics;
import velrato.android.common.structure.data.measurement.DateTime;

public final class RateAppHelper {
    // One day, in seconds.
    public static long remindInterval = 86400L;
    public Context context;
    RateAppPrefs prefs;

    @NonNull
    public final Uri getMarketUri() {
        // The URI depends only on the package name of the injected context.
        return Uri.parse("market://details?id=" + this.context.getPackageName());
    }

    public static final class RateAnswerListener implements RateAppDialog.RateAppDialogListener {
        /**
         * Reaches the context and store URI through this helper, so the helper must already be
         * injected when an answer arrives.
         */
        final RateAppHelper helper;

        public RateAnswerListener(RateAppHelper rateAppHelper) {
            this.helper = rateAppHelper;
        }

        @Override // velrato.android.common.structure.presentation.widget.dialog.rate.RateAppDialog.RateAppDialogListener
        public final void onRate(Dialog dialog) {
            Analytics.sendCustomMetrics("rateUs", "yes", "");
            // The app is marked as rated before the store launch. The flag stays set even if
            // no app can open the store link.
            RateAppPrefs.markRated();
            Intent intent = new Intent("android.intent.action.VIEW", this.helper.getMarketUri());
            // NEW_TASK is set because the injected context need not be an Activity, and starting
            // an activity from a non-Activity context requires it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                this.helper.context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app can open the store link.
            }
            // The dialog is dismissed whether or not the store opened.
            dialog.dismiss();
        }

        @Override // velrato.android.common.structure.presentation.widget.dialog.rate.RateAppDialog.RateAppDialogListener
        public final void onRemindLater(Dialog dialog) {
            Analytics.sendCustomMetrics("rateUs", "later", "");
            // Overwrites any earlier remind time with the current time.
            RateAppPrefs.setRemindTime(DateTime.now());
            dialog.dismiss();
        }

        @Override // velrato.android.common.structure.presentation.widget.dialog.rate.RateAppDialog.RateAppDialogListener
        public final void onNoThanks(Dialog dialog) {
            Analytics.sendCustomMetrics("rateUs", "no", "");
            // Declining sets the same rated flag as rating, so both answers leave identical stored
            // state.
            RateAppPrefs.markRated();
            dialog.dismiss();
        }
    }
}

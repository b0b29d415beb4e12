/*
 * Sends Google Analytics hits tagged with the current user's login, PRO and authentication state.
 * initTracker must run once with a Context first; until then each sender logs a warning and
 * returns without sending. Both senders attach the same five custom metrics, each 1.0 or 0.0, read
 * from AppBase.prefs at send time, so AppBase.onCreate must already have created prefs.
 */
package velrato.android.common;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import fenterix.android.common.utils.Log;

public class Analytics {
    /**
     * Shared by every call and null until initTracker runs; the senders use that null to detect a
     * missing setup.
     */
    protected static Tracker tracker = null;

    /**
     * Synchronized with the null check so concurrent first calls build one tracker; later calls
     * keep it and ignore their Context.
     */
    public static synchronized void initTracker(Context context) {
        if (tracker == null) {
            GoogleAnalytics ga = GoogleAnalytics.getInstance(context);
            tracker = ga.newTracker(R.xml.analytics);
        }
    }

    public static void sendCustomMetrics(String category, String action, String label) {
        // Check if Google Tracker was initialized.
        if (tracker == null) {
            Log.w("GAUtils", "addCustomMetricsAndSend: tracker not initialized! Ignoring...");
            return;
        }

        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();

        // A null label is left unset rather than sent.
        if (label != null) {
            builder.setLabel(label);
        }

        long value = 0;
        if (value > 0) {
            builder.setValue(value);
        }

        // Metrics 3 and 1 are complementary: getCurrentUserId returns 1 when logged out, so
        // exactly one is 1.0 per hit; metrics 4 and 5 compare one auth-type string, so at most one
        // is 1.0.
        tracker.send(builder
                .setCategory(category)
                .setAction(action)
                .setCustomMetric(3, AppBase.getCurrentUserId() == 1 ? 1.0f : 0.0f) // anonymous
                .setCustomMetric(1, AppBase.getCurrentUserId() != 1 ? 1.0f : 0.0f) // logged in
                .setCustomMetric(2, AppBase.prefs.isProUserFresh() ? 1.0f : 0.0f) // pro user
                .setCustomMetric(4, "authtype.basicauth".equals(AppBase.prefs.getAuthType()) ? 1.0f : 0.0f)
                .setCustomMetric(5, "authtype.facebook".equals(AppBase.prefs.getAuthType()) ? 1.0f : 0.0f)
                .build()
        );
    }

    public static void trackEvent(String className) {
        // Check if Google Tracker was initialized.
        if (tracker == null) {
            Log.w("GAUtils", "trackEvent: tracker not initialized! Ignoring...");
            return;
        }

        // Set on the tracker itself, so the screen name also stays on later hits from this
        // tracker.
        tracker.set("&cd", className);
        tracker.send(new HitBuilders.AppViewBuilder()
                .setCustomMetric(3, AppBase.getCurrentUserId() == 1 ? 1.0f : 0.0f) // anonymous
                .setCustomMetric(1, AppBase.getCurrentUserId() != 1 ? 1.0f : 0.0f) // logged in
                .setCustomMetric(2, AppBase.prefs.isProUserFresh() ? 1.0f : 0.0f) // pro user
                .setCustomMetric(4, "authtype.basicauth".equals(AppBase.prefs.getAuthType()) ? 1.0f : 0.0f)
                .setCustomMetric(5, "authtype.facebook".equals(AppBase.prefs.getAuthType()) ? 1.0f : 0.0f)
                .build()
        );
    }
}

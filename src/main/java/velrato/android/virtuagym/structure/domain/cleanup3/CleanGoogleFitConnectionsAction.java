/*
 * Synchronous cleanup step. It switches off the Google Fit connection flag, resets its last sync
 * value, logs the elapsed milliseconds to Crashlytics and completes the subscriber with 0L.
 */
package velrato.android.virtuagym.structure.domain.cleanup3;

import com.crashlytics.android.Crashlytics;
import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import java.util.Locale;
import rx.SingleSubscriber;

public final class CleanGoogleFitConnectionsAction extends CleanupCountOnSubscribe {
    private long startTime;

    @Override
    public void call(SingleSubscriber kSubscriber) {
        startTime = System.currentTimeMillis();

        // Both preference writes happen between the two clock reads, so the logged time covers
        // them.
        AppBase.prefs.setBool("google_fit.connection_enabled", false);
        AppBase.prefs.setLong("google_fit.last_sync", 0L);

        long elapsed = System.currentTimeMillis() - startTime;
        Crashlytics.log(String.format(Locale.ENGLISH, "%s : %dms", "clean neo health connections", elapsed));
        // The result is always 0L; this step counts nothing.
        kSubscriber.onSuccess(0L);
    }
}

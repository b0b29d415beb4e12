/*
 * Synchronous cleanup step. It clears the device preferences, logs how long that took to
 * Crashlytics, and then completes the subscriber with 0L.
 */
package velrato.android.virtuagym.structure.domain.cleanup3;

import com.crashlytics.android.Crashlytics;
import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import java.util.Locale;
import rx.SingleSubscriber;

public final class CleanDevicePreferencesAction extends CleanupCountOnSubscribe {
    private long startTime;

    @Override
    public void call(SingleSubscriber kSubscriber) {
        // Each call overwrites this field, so the elapsed time below covers only the current run.
        startTime = System.currentTimeMillis();

        AppBase.prefs.clearPrefsWithPrefix("device.");

        long elapsed = System.currentTimeMillis() - startTime;
        // Locale.ENGLISH keeps the digits ASCII on any device locale; an elapsed time of 12 ends
        // the message with " : 12ms".
        Crashlytics.log(String.format(Locale.ENGLISH, "%s : %dms", "clean neo health connections", elapsed));
        kSubscriber.onSuccess(0L);
    }
}

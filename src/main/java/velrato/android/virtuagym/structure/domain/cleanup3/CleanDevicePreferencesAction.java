package velrato.android.virtuagym.structure.domain.cleanup3;

import com.crashlytics.android.Crashlytics;
import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import java.util.Locale;
import rx.k;

public final class CleanDevicePreferencesAction extends CleanupCountOnSubscribe {
    private long startTime;

    @Override
    public void call(k kSubscriber) {
        startTime = System.currentTimeMillis();

        // Affects only preferences under the "device." prefix. The elapsed time below covers just
        // this call.
        AppBase.Preferences.clearPrefix("device.");

        long elapsed = System.currentTimeMillis() - startTime;
        Crashlytics.a(String.format(Locale.ENGLISH, "%s : %dms", "clean neo health connections", elapsed));
        // 0L is fixed; nothing in this method is counted.
        kSubscriber.a(0L);
    }
}

/*
 * Holds the three preloaders and a combining function. Given the elapsed milliseconds of each
 * preload, the function records a completion time in preferences and logs each duration and a
 * total to Crashlytics.
 */
package velrato.android.virtuagym.structure.domain.preload;

import velrato.android.common.AppBase;

import java.util.Locale;

public final class PreloadTimer {
    public ActivityDefinitionPreloader activityPreloader;
    public BodyMetricDefinitionPreloader bodyMetricPreloader;
    public PlanDefinitionPreloader planPreloader;

    public final class TimingFunc implements rx.functions.Func3 {
        /**
         * Captured when the TimingFunc is created, so the total counts from construction: created
         * at 1000 and called at 4500 logs 3500ms.
         */
        private final long startTime = System.currentTimeMillis();

        @Override
        public Object call(Object o1, Object o2, Object o3) {
            // The raw Func3 passes untyped arguments, cast here to Long; they are unboxed when
            // logged, so a null argument throws.
            Long activityMillis = (Long) o1;
            Long bodyMetricMillis = (Long) o2;
            Long planMillis = (Long) o3;
            // The wall-clock time of completion is stored before any logging.
            AppBase.prefs.setLong("preload_timestamp", System.currentTimeMillis());

            logExecutionTime("activity definitions", activityMillis);
            logExecutionTime("bodymetric definitions", bodyMetricMillis);
            logExecutionTime("plan definitions", planMillis);
            logExecutionTime("total", System.currentTimeMillis() - startTime);
            return null;
        }

        private void logExecutionTime(String item, long time) {
            // Locale.ENGLISH keeps the number format the same whatever the device locale is.
            String message = String.format(Locale.ENGLISH, "Execution time %s : %dms", item, time);
            com.crashlytics.android.Crashlytics.log(message);
        }
    }
}

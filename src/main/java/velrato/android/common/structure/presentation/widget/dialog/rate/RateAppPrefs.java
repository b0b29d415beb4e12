/*
 * Static helpers that read and write the rate dialog's state in AppBase.prefs. The first launch
 * time and the remind timestamp are stored as millisecond longs wrapped in DateTime, and the rated
 * state is a boolean flag.
 */
package velrato.android.common.structure.presentation.widget.dialog.rate;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.measurement.DateTime;

public final class RateAppPrefs {
    public static DateTime getFirstLaunch() {
        return DateTime.ofMillis(AppBase.prefs.getLong("app.first_launch"));
    }

    public static void markRated() {
        AppBase.prefs.setBool("app.rate_done", true);
    }

    public static void setRemindTime(DateTime time) {
        AppBase.prefs.setLong("prefs_rate_dialog_remind_timestamp", time.getMillis());
    }

    public static DateTime getRemindTime() {
        return DateTime.ofMillis(AppBase.prefs.getLong("prefs_rate_dialog_remind_timestamp"));
    }
}

package velrato.android.common.structure.presentation.widget.dialog.rate;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;

public final class RateAppHelper {
    // One day, in seconds.
    public static long remindInterval = 86400L;
    public Context context;
    RateAppPrefs prefs;

    @NonNull
    public final Uri getMarketUri() {
        return Uri.parse("market://details?id=" + this.context.getPackageName());
    }
}

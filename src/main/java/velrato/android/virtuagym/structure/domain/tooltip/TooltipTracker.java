package velrato.android.virtuagym.structure.domain.tooltip;

import velrato.android.common.Analytics;

public final class TooltipTracker extends Analytics
{
    public static void trackTooltipEvent(String action, String label, long value)
    {
        // Nothing is sent while tracker is null.
        if (tracker != null) {
            com.google.android.gms.analytics.d.b_2 builder = new com.google.android.gms.analytics.d.b_2();

            if (label != null) {
                builder.c(label);
            }

            // Zero and negative values are left out of the event, as is a null label.
            if (value > 0L) {
                builder.a(value);
            }

            tracker.a(builder.a("tooltip").b(action).a());
        }
    }
}

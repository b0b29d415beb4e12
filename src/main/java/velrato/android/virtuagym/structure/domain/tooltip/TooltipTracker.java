/*
 * Sends an analytics event in the "tooltip" category, but only while the inherited tracker is set.
 * A null label is left out, and the value is set only when above zero, so 0 and negative values
 * are never sent.
 */
package velrato.android.virtuagym.structure.domain.tooltip;

import velrato.android.common.Analytics;

public final class TooltipTracker extends Analytics
{
    public static void trackTooltipEvent(String action, String label, long value)
    {
        if (tracker != null) {
            com.google.android.gms.analytics.HitBuilders.EventBuilder builder = new com.google.android.gms.analytics.HitBuilders.EventBuilder();

            if (label != null) {
                builder.setLabel(label);
            }

            if (value > 0L) {
                builder.setValue(value);
            }

            tracker.send(builder.setCategory("tooltip").setAction(action).build());
        }
    }
}

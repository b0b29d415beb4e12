/*
 * Turns a body-metric delta into display text: a sign, then the value formatted for the selected
 * definition's unit type, then the time frame's description if there is one. The static format
 * method needs no instance, and GraphPresenter calls it to build its delta header.
 */
package velrato.android.common.structure.presentation.progresstracker.graph.presenter;

import android.support.annotation.Nullable;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrame;
import velrato.android.common.structure.presentation.progresstracker.formatting.DurationFormatter;
import velrato.android.common.structure.presentation.progresstracker.formatting.DurationPattern;

/**
 * Helps to get a delta as an easily understandable String for various purposes.
 */
public final class DeltaFormatter {

    DurationFormatter formatterHelper;

    public static String format(float delta, @Nullable TimeFrame timeFrame, BodyMetricDefinition selectedDefinition) {
        String timeFrameString = "";
        if (timeFrame != null) {
            timeFrameString = timeFrame.description;
        }

        String signString;
        String valueString;

        switch (selectedDefinition.unitType) {
            default:
                // Only a positive delta gets an explicit "+". A negative one gets its minus from
                // the format pattern, and zero gets no sign.
                signString = delta > 0 ? "+" : "";
                valueString = String.format(selectedDefinition.formatter.pattern, delta);
                break;
            case DURATION:
                // Durations are formatted from the absolute value, so the sign is added here. Any
                // delta that is not positive, zero included, gets "-".
                signString = delta > 0 ? "+" : "-";
                valueString = DurationFormatter.formatDurationHms(Math.abs(delta), DurationPattern.H_M_S_HS);
                break;
        }
        // With a time frame the pattern becomes "%s%s %s". Without one, the empty timeFrameString
        // is passed as a surplus argument, which String.format ignores.
        String content = "%s%s";
        if (timeFrame != null) {
            content += " %s";
        }
        return String.format(content, signString, valueString, timeFrameString);
    }
}

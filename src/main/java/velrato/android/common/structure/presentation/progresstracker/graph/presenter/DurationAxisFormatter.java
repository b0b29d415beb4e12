/*
 * Chart formatter that renders float values on the graph's Y axis as durations.
 */
package velrato.android.common.structure.presentation.progresstracker.graph.presenter;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import velrato.android.common.structure.presentation.progresstracker.formatting.DurationFormatter;
import velrato.android.common.structure.presentation.progresstracker.formatting.DurationPattern;

/**
 * Format durations which are passed as float values to the graph's Y axis.
 */
public final class DurationAxisFormatter implements YAxisValueFormatter {

    DurationFormatter formatterHelper;

    /**
     * The yAxis argument is ignored. The value is passed to the static DurationFormatter method
     * with H_M_S_HS, the same pattern DeltaFormatter uses, so axis labels and delta text share one
     * style.
     */
    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        return DurationFormatter.formatDurationHms(value, DurationPattern.H_M_S_HS);
    }
}

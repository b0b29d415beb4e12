package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

/**
 * One row of the Onyx measurement result: the metric's name, its type (to pick the shown
 * metrics), the formatted value and whether the scale delivered a value for it.
 */
public final class ResultMetric {
    public final String metric;
    public final String type;
    public final String value;
    public final boolean hasValue;

    public ResultMetric(String metric, String type, String value, boolean hasValue) {
        this.metric = metric;
        this.type = type;
        this.value = value;
        this.hasValue = hasValue;
    }
}

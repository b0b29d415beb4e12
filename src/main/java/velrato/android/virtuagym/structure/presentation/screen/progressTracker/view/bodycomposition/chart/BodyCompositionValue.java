package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart;

/**
 * One slice of the body composition chart: a percentage, its colour and the label shown when the
 * slice is selected (none for the placeholder slices).
 */
public final class BodyCompositionValue {
    public final String label;
    public final float value;
    public final int color;

    public BodyCompositionValue(String label, float value, int color) {
        this.label = label;
        this.value = value;
        this.color = color;
    }

    public BodyCompositionValue(float value, int color) {
        this(null, value, color);
    }
}

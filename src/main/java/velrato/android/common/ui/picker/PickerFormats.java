package velrato.android.common.ui.picker;

/**
 * Format patterns for values picked in steps: as many decimals as the step has, e.g. 1 gives
 * "%.0f", 0.5 gives "%.1f", 0.01 gives "%.2f".
 */
public final class PickerFormats {

    private PickerFormats() {
    }

    public static String forStep(float step) {
        int decimals = 0;
        // Up to 3 decimals; steps are checked with a small tolerance for float rounding.
        while (decimals < 3 && Math.abs(step * Math.pow(10, decimals) - Math.round(step * Math.pow(10, decimals))) > 1e-4) {
            decimals++;
        }
        return "%." + decimals + "f";
    }
}

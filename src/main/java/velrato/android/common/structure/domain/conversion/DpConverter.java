package velrato.android.common.structure.domain.conversion;

import velrato.android.common.structure.presentation.resource.ResourceProvider;

public final class DpConverter {
    ResourceProvider resources;

    /**
     * Converts an appropriate dp value to an integer px value using the
     * screen's current density.
     *
     * @param dp the dp value that represents the correct distance
     * @return the int px value that represents the correct distance with the screen's density
     */
    public final int dpToPx(float dp) {
        final float scale = resources.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to nearest. At density 1.5, 3 dp
        // gives 4.5 + 0.5, so 5 px.
        return (int) (scale * dp + 0.5);
    }
}

package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model;

import android.content.Context;

import velrato.android.virtuagym.pro.anc.R;

/**
 * Utility class that can be reused for all body measurement types - provides easy access to the colors used to represent
 * each body measurement.
 */
public class ChartColorProvider {
    Context context;

    /**
     * Only the four composition types have color resources. Every other type, weight included,
     * gets the fixed default value. A null type throws NullPointerException from the switch.
     */
    protected final int getColorForKey(String bodyMetricType) {
        int color;
        switch (bodyMetricType) {
            case "fat":
                color = getColor(R.color.fat);
                break;
            case "muscle_perc":
                color = getColor(R.color.muscle);
                break;
            case "bonemass_percent":
                color = getColor(R.color.bonemass);
                break;
            case "bodywater":
                color = getColor(R.color.bodywater);
                break;
            default:
                color = -16777216;
                break;
        }
        return color;
    }

    private int getColor(int i) {
        // Needs context to be injected first.
        return this.context.getResources().getColor(i);
    }
}

package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart;

import com.github.mikephil.charting.data.Entry;

/**
 * Selection on the body composition chart. position holds the touched point (x, y) in the
 * chart's own coordinates.
 */
public interface ChartListener {

    void onEntrySelected(Entry entry, float[] position);

    void onNothingSelected();
}

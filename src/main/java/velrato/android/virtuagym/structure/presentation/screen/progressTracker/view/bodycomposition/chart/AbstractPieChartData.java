package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart;

import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.List;

/**
 * Abstract class for the data used for the Body Composition pie chart.
 * <p/>
 * Subclasses create the entries and colors, this class builds and returns the final PieDataSet.
 */
public abstract class AbstractPieChartData {

    /**
     * Subclasses supply entries and colors separately, so both lists must come out in the same
     * order for each slice to get its own color.
     */
    public final PieDataSet createPieDataSet() {
        List<Entry> entries = createEntries();
        PieDataSet pieDataSet = new PieDataSet(entries, null);
        // No gap between slices, no shift on selection and transparent value text, so the chart
        // draws plain slices without printed numbers.
        pieDataSet.setSliceSpace(0);
        pieDataSet.setSelectionShift(0);
        pieDataSet.setValueTextColor(Color.TRANSPARENT);
        pieDataSet.setColors(createColors());
        return pieDataSet;
    }

    protected abstract List<Entry> createEntries();
    protected abstract List<Integer> createColors();
}

package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete implementation of the {@link velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart.AbstractPieChartData} class.
 * <p/>
 * Set the correct data and create a fully configured PieDataSet ready for implementation into
 * a MPAndroidChart Pie Chart.
 */
final class PieChartData extends AbstractPieChartData {

    /**
     * Entries and colors walk this same list in the same order, so the color at position i belongs
     * to the slice built from position i.
     */
    private List<BodyCompositionValue> values = new ArrayList<>();

    public PieChartData(List<BodyCompositionValue> entries) {
        values = entries;
    }

    @Override
    public final List<Entry> createEntries() {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            BodyCompositionValue entry = values.get(i);
            // The list position becomes the entry's index, which keeps each slice paired with the
            // color at the same position in createColors.
            entries.add(new Entry(entry.value, i));
        }
        return entries;
    }

    @Override
    public final List<Integer> createColors() {
        List<Integer> colors = new ArrayList<>();
        for (BodyCompositionValue data : values) {
            colors.add(data.color);
        }
        return colors;
    }
}

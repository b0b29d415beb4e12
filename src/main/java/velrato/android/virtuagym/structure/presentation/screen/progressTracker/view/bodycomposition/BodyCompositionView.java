/*
 * Operations the body composition screen offers, implemented by BodyCompositionFragment, covering
 * the chart, metric list, water circle, call-out and info text.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition;

import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetric;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart.BodyCompositionValue;

import java.util.List;

public interface BodyCompositionView {
    void resizeWater();
    void showChart(List<BodyCompositionValue> data);
    void showList(List<BodyMetric> data);
    /**
     * In the fragment, waterLevel is a percentage that is rounded to a whole number for the fill
     * and printed with one decimal by showWaterCaption.
     */
    void showWaterLevel(float waterLevel);

    void setWeightText(String text);
    void setHighlightValue(String text);
    void setHighlightDescription(String text);

    void highlightPoint(float x, float y);
    void hideCallOut();

    void showWaterCaption(float waterLevel);
    void clearWaterCaption();

    void hideInfo();
    void showInfo();

    void hideChart();
    void resetWater();

}

/*
 * Declares what the presenter drives on the body metric graph: plotting a dated value set for a
 * time frame, the time frame picker and its label, the value and delta texts, the y-axis
 * formatter, and a call-out with primary and secondary values.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import velrato.android.common.structure.presentation.progresstracker.timeframe.DatedValueSet;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrame;

import java.util.List;
import java.util.Locale;

/**
 * View of the body metric graph, driven by GraphPresenter.
 */
public interface GraphView {

    void showTimeFrameDialog(List<String> timeFrames, int activeTimeFrameIndex);

    void showProgress(DatedValueSet graphData, TimeFrame timeFrame);

    void showCallOut(float x, float y);

    void setCallOutPrimaryValue(String value);

    void setCallOutSecondaryValue(String value);

    Locale getLocale();

    void hideCallOut();

    void setValueText(String text);

    void setDeltaText(String text);

    void setSelectedTimeFrameText(String timeFrameType);

    /**
     * Takes the chart library's y-axis label formatter.
     */
    void setValueFormatter(YAxisValueFormatter formatter);

    /** Shows the call-out's edit and delete controls. */
    void showLegend();

    void hideLegend();

    void redraw();
}

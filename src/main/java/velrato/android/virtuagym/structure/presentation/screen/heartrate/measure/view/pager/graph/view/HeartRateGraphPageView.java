/*
 * Declares what a heart-rate graph page can be told: the series to plot, the current heart rate
 * and the maximum heart rate.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.view;

import velrato.android.common.structure.presentation.progresstracker.timeframe.DatedValue;

import java.util.List;

public interface HeartRateGraphPageView {

    void showGraph(List<DatedValue> data);

    void showCurrentHeartRate(int heartRate);

    void setMaxHeartRate(int maxHeartRate);
}

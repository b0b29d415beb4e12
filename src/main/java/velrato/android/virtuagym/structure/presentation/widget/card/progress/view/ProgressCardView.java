/*
 * Contract through which the presenter drives the card, implemented by ProgressCard. show and hide
 * come from attachView, and setChartColor comes from start. The title, spinner and graph calls
 * follow each load.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.progress.view;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DatedValueSet;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrame;

import java.util.List;

public interface ProgressCardView {
   void showGraph(DatedValueSet graphEntries, TimeFrame timeFrame);

   void showTimeFrameOptions(List<String> options, int selectedIndex);

   void openTypeSpinner();

   void hide();

   void show();

   void setCardTitle(String title);

   void setChartColor(int color);

   void setupTypeSpinner(List<BodyMetricDefinition> options);
}

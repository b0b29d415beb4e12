/*
 * Shows the statistics fragment's tooltip sequence and marks the one-rep-max tooltip as done. It
 * does nothing after the views are reset, when the fragment is detached, or when the spinner is
 * hidden by the no-content state.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.view.View;

import velrato.android.virtuagym.structure.domain.tooltip.TooltipState;

public final class TooltipRunnable implements Runnable {

    final ActivityStatistics statistics;

    public TooltipRunnable(ActivityStatistics statistics) {
        this.statistics = statistics;
    }

    @Override
    public final void run() {
        if (statistics.mStatsSelector != null) {
            boolean spinnerVisible = statistics.mStatsSelector.getVisibility() == View.VISIBLE;
            if (statistics.tooltipManager != null && statistics.isAdded() && spinnerVisible) {
                statistics.tooltipManager.show(statistics, "activity_player_statistics_view");

                // getTooltips returns the one-rep-max entry only for definitions using weights, so
                // otherwise nothing is marked.
                for (TooltipState tooltip : statistics.getTooltips()) {
                    if (tooltip.tooltipKey.equals("activity_player_statistics_1rm")) {
                        tooltip.markActionDone();
                    }
                }
            }
        }
    }
}

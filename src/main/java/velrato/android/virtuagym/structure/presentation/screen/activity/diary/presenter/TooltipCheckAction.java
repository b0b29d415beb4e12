package velrato.android.virtuagym.structure.presentation.screen.activity.diary.presenter;

import velrato.android.virtuagym.structure.domain.tooltip.TooltipState;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.DayEventBus;

import rx.functions.Action1;

/**
 * Shows the activity list tooltips if any of them should be shown, otherwise publishes a day update.
 */
public final class TooltipCheckAction implements Action1 {
    final DiaryPresenter presenter;

    public TooltipCheckAction(DiaryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object o) {
        boolean showTooltip = false;

        // Stops at the first tooltip that should show; one is enough to show the whole set.
        for (TooltipState tooltip : presenter.tooltipState.getTooltips()) {
            if (tooltip.shouldShow()) {
                showTooltip = true;
                break;
            }
        }
        if (showTooltip) {
            presenter.tooltipHelper.show(presenter.tooltipState, "activity_list");
        } else {
            // No tooltip to show: publish an update for the selected day
            DayEventBus.publishDayUpdate(presenter.view.getSelectedDate());
        }

        // Set on both branches, so the check counts as done whether tooltips were shown or a day
        // update was published.
        presenter.tooltipsChecked = true;
    }
}

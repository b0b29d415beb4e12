package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.muscle.injection;

import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.muscle.view.FilterMuscleGroupView;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

/**
 * Only tooltipManager is filled by injection; the activity sets view and callback itself in onCreate
 * before using them.
 */
public final class MuscleGroupFilterHolder {
    public TooltipManager tooltipManager;
    public TooltipManager.TooltipProvider callback;
    public FilterMuscleGroupView view;

    public MuscleGroupFilterHolder() {
    }
}

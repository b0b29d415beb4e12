/*
 * A plain holder for the day screen's row list and three helpers. The helpers carry no @Inject
 * here; they are set from outside, as DayViewDataMembersInjector does.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import velrato.android.common.structure.domain.model.reps.WorkoutInteractor;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;

import java.util.ArrayList;
import java.util.List;

public final class DayViewData {
    public List<SortableItem> items = new ArrayList<>();
    public WorkoutInteractor workoutInteractor;
    public PlanRangeComparator planRangeComparator;
    public ItemDividerHelper dividerUpdater;

    public DayViewData() {
    }
}

/*
 * Groups linked ActivityListItems as one selectable diary entry and keeps the plan instance id
 * pair of the first item, which the two query methods test.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter;

import android.support.v4.util.Pair;

import java.util.List;

import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.ActivityListItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.ActivityItemGroup;
import velrato.android.virtuagym.structure.presentation.selection.Selectable;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link ActivityItemGroup} holding the plan instance ids of its first linked activity.
 */
public final class DiaryLinkedActivityItem extends ActivityItemGroup<ActivityListItem> implements Selectable {

    public boolean selected;
    public boolean dividerVisible;
    /**
     * Fixed at construction from the first linked activity. An empty list fails at get(0), and a
     * null id in the pair would fail on unboxing in the methods below.
     */
    public final Pair<Long, Long> planInstanceIds;

    public DiaryLinkedActivityItem(List<? extends ActivityListItem> linkedActivities) {
        super(linkedActivities);

        planInstanceIds = linkedActivities.get(0).getPlanInstanceIds();
    }

    public boolean hasPlanInstance() {
        // True when either id is above zero: (0, 7) gives true, while (0, 0) or (-1, 0) gives
        // false.
        return Intrinsics.compare(planInstanceIds.first.longValue(), 0L) > 0 || Intrinsics.compare(planInstanceIds.second.longValue(), 0L) > 0;
    }

    /**
     * areEqual compares the boxed Longs with equals, so equal values held in distinct objects
     * still match. For example, own ids (5, 0) against (5, 9) match through the first id, and (5,
     * 3) against (6, 3) match through the second.
     */
    public boolean matchesPlanInstance(Pair<Long, Long> planInstanceIds) {
        // One matching set id is enough; both need not match. Unset ids (0 or below) never match.
        return (this.planInstanceIds.first > 0 && Intrinsics.areEqual(this.planInstanceIds.first, planInstanceIds.first)) || (this.planInstanceIds.second > 0 && Intrinsics.areEqual(this.planInstanceIds.second, planInstanceIds.second));
    }

    @Override
    public void select() {
        selected = true;
    }

    @Override
    public void deselect() {
        selected = false;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }
}

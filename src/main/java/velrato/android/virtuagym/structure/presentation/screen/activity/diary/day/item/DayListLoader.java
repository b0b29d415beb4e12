/*
 * Holds the day's display rows, which DayItemsLoader writes, together with the injected helpers
 * used to build them. getActivities flattens the rows back into activities: plain rows are kept,
 * and each DiaryLinkedActivityItem contributes its activities in order. Rows of any other type,
 * such as plan headers and footers, are left out.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.DiaryLinkedActivityItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class DayListLoader {
    @Inject
    public ActivityListMapper activityListMapper;
    @Inject
    public PlanGrouper planGrouper;
    @Inject
    public LinkedItemGrouper linkedActivitiesGrouper;
    @Inject
    public ItemDividerHelper dividerVisibilityUpdater;

    /**
     * Package-private so DayItemsLoader can replace it; empty until then.
     */
    List<SortableItem> items = new ArrayList<>();

    public final List<ActivityListItem> getActivities() {
        List<ActivityListItem> activities = new ArrayList<>();

        for (SortableItem item : items) {
            if (item instanceof ActivityListItem) {
                activities.add((ActivityListItem) item);
            } else if (item instanceof DiaryLinkedActivityItem) {
                activities.addAll(((DiaryLinkedActivityItem) item).activities);
            }
        }
        return activities;
    }

}

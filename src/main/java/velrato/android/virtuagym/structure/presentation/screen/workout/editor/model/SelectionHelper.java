package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import android.support.v4.util.Pair;

import java.util.List;

import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.ActivityListItem;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.DiaryLinkedActivityItem;

/**
 * This class has only static methods, so any instance of it holds no state.
 */
public final class SelectionHelper {
    /**
     * Determines whether the selection holds at least two activity items or groups and all
     * {@link ActivityListItem} and {@link DiaryLinkedActivityItem} instances in it share the same plan
     * instance ids.
     *
     * @param selected The selected list items.
     * @return True if the selection can be grouped, false otherwise.
     */
    public static boolean isSamePlanGroup(List<?> selected) {
        // Stays null until the first item that carries plan ids, and that first item sets the ids
        // every later one is compared against.
        Pair<Long, Long> lastIds = null;
        int counter = 0;
        boolean isValid = true;

        // Counting and id checking use different type sets. An object counts toward the minimum of
        // two only if it is a SelectableActivityItem or an ActivityItemGroup. Its ids are checked
        // only if it is a ActivityListItem or a DiaryLinkedActivityItem. Objects matching neither set are
        // ignored.
        for (Object object : selected) {
            if (object instanceof SelectableActivityItem || object instanceof ActivityItemGroup<?>) {
                ++counter;
            }

            boolean isOfSameType = (object instanceof ActivityListItem ||
                                    object instanceof DiaryLinkedActivityItem);

            if (isOfSameType) {
                Pair<Long, Long> currentIds = new Pair<>(0L, 0L);
                if (object instanceof ActivityListItem) {
                    ActivityListItem activityListItem = (ActivityListItem) object;
                    currentIds = activityListItem.getPlanInstanceIds();
                } else if (object instanceof DiaryLinkedActivityItem) {
                    currentIds = ((DiaryLinkedActivityItem) object).planInstanceIds;
                }

                if (lastIds != null) {
                    // Pair.equals compares both ids. For example, (5, 7) matches (5, 7) but not
                    // (5, 8), and a mismatch ends the loop early.
                    isValid = lastIds.equals(currentIds);
                }

                if (!isValid) {
                    break;
                }

                lastIds = currentIds;
            }
        }

        // An empty list or a list with one counted object returns false even when no ids conflict.
        return isValid && counter >= 2;
    }

    /**
     * Determines whether the selected items contain an {@link ActivityItemGroup}.
     *
     * @param selected The selected list items.
     * @return True if at least one of the items is a group, false otherwise.
     */
    public static boolean containsActivityItem(List<?> selected) {
        for (Object object : selected) {
            if (object instanceof ActivityItemGroup<?>) {
                return true;
            }
        }

        return false;
    }
}

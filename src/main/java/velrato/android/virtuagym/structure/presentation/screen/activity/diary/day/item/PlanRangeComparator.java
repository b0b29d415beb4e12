/*
 * Position tests used while dragging a row, measured against the dragged row at dragItemPosition.
 * isBefore and isAfter flip their meaning when the row's plan id pair equals the dragged row's.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import android.support.v4.util.Pair;

import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlanRangeComparator {
    public List<SortableItem> items = new ArrayList<>();

    /**
     * With the same pair, position 5 and the drag at 3, isBefore is true and isAfter is false.
     * With different pairs, position 2 and the drag at 4, isBefore is true. Equal positions make
     * both false.
     */
    public static boolean isBefore(Pair<Long, Long> range, Pair<Long, Long> dragItemRange, int position, int dragItemPosition) {
        boolean insideRange = Intrinsics.areEqual(range, dragItemRange);

        return (!insideRange && position < dragItemPosition) || (insideRange && position > dragItemPosition);
    }

    public static boolean isAfter(Pair<Long, Long> range, Pair<Long, Long> dragItemRange, int position, int dragItemPosition) {
        boolean insideRange = Intrinsics.areEqual(range, dragItemRange);

        return (insideRange && position < dragItemPosition) || (!insideRange && position > dragItemPosition);
    }

}

/*
 * Decides which diary rows get a bottom divider. A row gets one when it is last, or when the next
 * row is a PlanHeaderItem. The result is stored as checked on activity items and as dividerVisible
 * on linked items. The list is changed in place and then returned.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planheader.PlanHeaderItem;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.DiaryLinkedActivityItem;

import java.util.List;

public final class ItemDividerHelper {
  public static List<SortableItem> setDividerVisibility(List<? extends SortableItem> items) {
    int i = -1;
    for (SortableItem item : items) {
      i++;
      boolean isLast = i == items.size() - 1;
      // Example: [A, B, header, C] gives A false, B true and C true.
      boolean followedByHeader = i + 1 < items.size() && items.get(i + 1) instanceof PlanHeaderItem;
      boolean hasDivider = isLast || followedByHeader;

      if (item instanceof ActivityListItem) {
        ((ActivityListItem) item).setChecked(hasDivider);
      } else if (item instanceof DiaryLinkedActivityItem) {
        ((DiaryLinkedActivityItem) item).dividerVisible = hasDivider;
      }
    }

    return (List<SortableItem>) items;
  }
}

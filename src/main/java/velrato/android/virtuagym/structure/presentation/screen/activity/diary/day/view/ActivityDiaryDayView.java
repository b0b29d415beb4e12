/*
 * Declares the operations a presenter can call on the diary day screen: adding, showing and
 * removing diary items, refreshing a range of rows, supplying tooltip and player items, and
 * showing dividers. It also covers loading, no-results and empty states, and entering or leaving
 * modify mode. It holds no state itself, so each behaviour is up to the implementing class.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.ActivityListItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.PlayerItem;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.DiaryLinkedActivityItem;

import java.util.List;

public interface ActivityDiaryDayView {

    void addDiaryItems(List<ActivityListItem> activityDiaryItems);

    /**
     * Takes a start position and a count of items.
     */
    void notifyItemRangeChanged(int position, int length);

    DateTime getListDataSource();

    void setTooltipItems(List<SortableItem> sortableItems);

    void addTooltipItems(List<SortableItem> sortableItems);

    void showDiaryItem(ActivityListItem diaryListItem);

    void removeDiaryItem(ActivityListItem diaryListItem);

    void showDividerAll();

    void showDivider();

    void showNoResults();

    void hideNoResults();

    void showLoading();

    void hideLoading();

    /**
     * showPlayerItems takes PlayerItem values plus an int type, while addPlayerItems takes
     * SortableItem values, so the two are not interchangeable.
     */
    void showPlayerItems(List<PlayerItem> items, int type);

    void addPlayerItems(List<SortableItem> items);

    void addPlayerItemsFromNavigator(List<PlayerItem> items);

    void setItemActionListener(DiaryLinkedActivityItem activityItemActionListener);

    void removeItemActionListener(DiaryLinkedActivityItem activityItemActionListener);

    void showEmptyState();

    void hideEmptyState();

    void showModifyMode();

    void hideModifyMode();
}

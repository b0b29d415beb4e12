/*
 * Carries one DiaryDayListActionType inside RecyclerView's ItemHolderInfo, so an item animator can
 * receive which list change happened along with the standard holder info.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list;

import android.support.v7.widget.RecyclerView;

public final class DiaryDayListAction extends RecyclerView.ItemAnimator.ItemHolderInfo {
    final DiaryDayListActionType action;

    public enum DiaryDayListActionType {
        MARKED_DONE,
        MARKED_UNDONE,
        SELECTION_CHANGED,
        SHOW_DIVIDER,
        HIDE_DIVIDER
    }

    public DiaryDayListAction(DiaryDayListActionType action) {
        super();
        this.action = action;
    }
}

/*
 * Adjusts the diary list's item animations: added rows appear without animation, and change
 * notifications that carry a DiaryDayListActionType payload become calls on the view holder.
 * recordPreLayoutInformation wraps the payload in a DiaryDayListAction, and animateChange later
 * receives that same object as preInfo and acts on its action.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list

import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.RecyclerView
import velrato.android.virtuagym.structure.presentation.widget.refresh.RefreshListener
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.DiaryDayListAction.DiaryDayListActionType

class DiaryDayItemAnimator : DefaultItemAnimator() {

    override fun recordPreLayoutInformation(state: RecyclerView.State, viewHolder: RecyclerView.ViewHolder, changeFlags: Int, payloads: List<Any>): ItemHolderInfo {
        // A change payload carries the action that animateChange reacts to
        val info: ItemHolderInfo = if (changeFlags == RecyclerView.ItemAnimator.FLAG_CHANGED && !payloads.isEmpty()) {
            // Only the first payload is used, and it must be a DiaryDayListActionType, such as the
            // ones markItemDone and markItemUndone in DiaryDayAdapter send; any other payload type
            // fails this cast.
            DiaryDayListAction(payloads[0] as DiaryDayListActionType).setFrom(viewHolder)
        } else {
            super.recordPreLayoutInformation(state, viewHolder, changeFlags, payloads)
        }
        return info
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        // Don't run default item add animation when an item is added
        dispatchAddFinished(holder)
        // The add is reported finished right away, and false says no pending animation was queued,
        // so runPendingAnimations has nothing to run for it.
        return false
    }

    override fun animateChange(oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder, preInfo: ItemHolderInfo, postInfo: ItemHolderInfo): Boolean {
        // Each action reaches only holders that implement the matching interface, and the safe
        // casts skip all others; the default change animation still runs afterwards in every case.
        if (preInfo is DiaryDayListAction) {
            when (preInfo.action) {
                DiaryDayListActionType.SHOW_DIVIDER -> {
                    (newHolder as? DividerListener)?.showDivider()
                }
                DiaryDayListActionType.HIDE_DIVIDER -> {
                    (newHolder as? DividerListener)?.hideDivider()
                }
                DiaryDayListActionType.MARKED_DONE -> {
                    (newHolder as? ItemActionListener)?.onMarkedDone()
                }
                DiaryDayListActionType.MARKED_UNDONE -> {
                    (newHolder as? ItemActionListener)?.onMarkedUndone()
                }
                DiaryDayListActionType.SELECTION_CHANGED -> {
                    (newHolder as? RefreshListener)?.onRefresh()
                }
            }
        }
        return super.animateChange(oldHolder, newHolder, preInfo, postInfo)
    }
}

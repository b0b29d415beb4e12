/*
 * Supplies the tooltips for the diary day list by looking at the rows currently laid out. Up to
 * three tooltips are anchored to the first visible row and to its thumbnail and checkbox views,
 * and one is anchored to the row after it. Each tooltip is built only when the matching view
 * holder exists and is an ActivityListItemViewHolder, so the returned list holds zero to four
 * entries depending on what is on screen.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.tooltip.TooltipState;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemRecyclerView;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.view.TooltipView;

import java.util.ArrayList;

public class ActivityDiaryDayRecyclerView extends ActivityListItemRecyclerView implements TooltipManager.TooltipProvider {

    public ActivityDiaryDayRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ArrayList<TooltipState> getTooltips() {

        // A new list is built on each call, and callers get an empty list when no qualifying row
        // is bound.
        ArrayList<TooltipState> result = new ArrayList<>();

        // Find first visible item
        int firstVisiblePosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        // The cast above requires a LinearLayoutManager or a subclass of it; any other layout
        // manager throws ClassCastException. With no visible rows the position is
        // RecyclerView.NO_POSITION (-1), no holder is found, and the first three tooltips are
        // skipped.
        RecyclerView.ViewHolder viewHolderFirstPosition = findViewHolderForAdapterPosition(firstVisiblePosition);
        boolean isFirstItemReady = viewHolderFirstPosition != null && viewHolderFirstPosition instanceof ActivityListItemViewHolder;

        // Tooltips: first exercise, its picture and its checkbox
        if (isFirstItemReady) {
            result.add(new TooltipState(
                    "activity_list_first_exercise",
                    getResources().getString(R.string.tooltip_activity_list_first_exercise),
                    viewHolderFirstPosition.itemView,
                    TooltipView.TooltipGravity.BOTTOM,
                    true));

            result.add(new TooltipState(
                    "activity_list_picture",
                    getResources().getString(R.string.tooltip_activity_list_first_exercise_picture),
                    viewHolderFirstPosition.itemView.findViewById(R.id.thumbnail),
                    TooltipView.TooltipGravity.BOTTOM,
                    true));

            result.add(new TooltipState(
                    "activity_list_checkbox",
                    getResources().getString(R.string.tooltip_activity_list_first_exercise_checkbox),
                    viewHolderFirstPosition.itemView.findViewById(R.id.checkbox),
                    TooltipView.TooltipGravity.BOTTOM,
                    true));
        }

        // Tooltip: long press on the next item
        RecyclerView.ViewHolder viewHolderSecondPosition = findViewHolderForAdapterPosition(firstVisiblePosition + 1);
        // Uses the adapter position right after the first visible one; for example, a first
        // visible position of 4 gives 5. The holder is null when that row is not laid out, so the
        // long-press tooltip is then left out.
        boolean isSecondItemReady = viewHolderSecondPosition != null && viewHolderSecondPosition instanceof ActivityListItemViewHolder;

        if (isSecondItemReady) {
            result.add(new TooltipState(
                    "activity_list_long_press",
                    getResources().getString(R.string.tooltip_workout_edit_long_press),
                    viewHolderSecondPosition.itemView,
                    TooltipView.TooltipGravity.BOTTOM,
                    true));
        }

        return result;
    }

}

/*
 * Activity list RecyclerView for the workout editor that also supplies tooltips: it looks at the
 * first two visible rows and offers a checkbox hint and a long-press hint anchored to them.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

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

public class WorkoutEditorRecyclerView
  extends ActivityListItemRecyclerView
  implements TooltipManager.TooltipProvider
{
  public WorkoutEditorRecyclerView(Context context, @Nullable AttributeSet attributeSet)
  {
    super(context, attributeSet);
  }
  
  @Override
  public ArrayList<TooltipState> getTooltips()
  {
    ArrayList<TooltipState> tooltips = new ArrayList<>();
    // This assumes a LinearLayoutManager; any other layout manager throws ClassCastException here.
    int firstVisiblePosition = ((LinearLayoutManager)getLayoutManager()).findFirstVisibleItemPosition();
    RecyclerView.ViewHolder firstHolder = findViewHolderForAdapterPosition(firstVisiblePosition);
    // Each check skips rows that are not activity rows or have no holder at that position, so the
    // list holds zero, one or two tooltips; with first visible position 3, rows 3 and 4 are
    // examined.
    if ((firstHolder != null) && ((firstHolder instanceof ActivityListItemViewHolder))) {
      // The checkbox hint anchors on the checkbox inside the row, found by the com.facebook.R id,
      // while the long-press hint below anchors on the whole second row.
      tooltips.add(new TooltipState("workout_edit_checkbox", getResources().getString(R.string.tooltip_workout_edit_checkbox), firstHolder.itemView.findViewById(com.facebook.R.id.checkbox), TooltipView.TooltipGravity.BOTTOM, true));
    }
    RecyclerView.ViewHolder secondHolder = findViewHolderForAdapterPosition(firstVisiblePosition + 1);
    if ((secondHolder != null) && ((secondHolder instanceof ActivityListItemViewHolder))) {
      tooltips.add(new TooltipState("workout_edit_long_press", getResources().getString(R.string.tooltip_workout_edit_long_press), secondHolder.itemView, TooltipView.TooltipGravity.BOTTOM, true));
    }
    return tooltips;
  }
}

/*
 * Adapter delegate for the add-day row: it inflates that row into an AddDayViewHolder and, on
 * binding, makes the row's colored background image the click target.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.ui.widgets.SquareImageView;
import velrato.android.virtuagym.inflate.ExtensionsKt;

public final class AddDayDelegate
  implements ItemDelegate
{
  /**
   * The item is ignored; each bind installs a new listener on the color_background view, which
   * replaces any listener set by an earlier bind of a recycled holder.
   */
  @Override
  public final void bindViewHolder(RecyclerView.ViewHolder holder, SortableItem item)
  {
    ((SquareImageView)((AddDayViewHolder)holder).itemView.findViewById(R.id.color_background)).setOnClickListener(new AddDayClickListener((AddDayViewHolder)holder));
  }
  
  @Override
  public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent)
  {
    return new AddDayViewHolder(ExtensionsKt.inflate(parent, R.layout.view_holder_workout_editor_add_day));
  }
}

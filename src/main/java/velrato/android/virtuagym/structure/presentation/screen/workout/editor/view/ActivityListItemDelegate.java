/*
 * Adapter delegate for plain activity rows: it inflates the activity list item layout, has the
 * injected builder wrap that view in a holder, and later binds a list item into that holder.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.LinkedActivityItem;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItem;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolderBuilder;
import velrato.android.virtuagym.inflate.ExtensionsKt;

public final class ActivityListItemDelegate
  implements ItemDelegate
{
  private final ActivityListItemViewHolderBuilder builder;
  
  public ActivityListItemDelegate(ActivityListItemViewHolderBuilder builder)
  {
    this.builder = builder;
  }
  
  /**
   * Both casts assume the adapter routes only this delegate's view type here; a holder that is not
   * an ActivityListItemViewHolder, or an item that is not a LinkedActivityItem and
   * ActivityListItem, throws ClassCastException.
   */
  @Override
  public final void bindViewHolder(RecyclerView.ViewHolder holder, SortableItem item)
  {
    ((ActivityListItemViewHolder)holder).bind((ActivityListItem)((LinkedActivityItem)item));
  }
  
  @Override
  public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent)
  {
    View view = ExtensionsKt.inflate(parent, R.layout.view_holder_activity_list_item);
    ActivityListItemViewHolder holder = this.builder.createViewHolder(view);
    // The cast requires the builder's holder to be a RecyclerView.ViewHolder subclass, otherwise
    // it throws ClassCastException.
    return (RecyclerView.ViewHolder)holder;
  }
}

/*
 * RecyclerView adapter for the workout editor that picks a row delegate by view type from a
 * SparseArray filled once in the constructor: plain activity rows go to ActivityListItemDelegate,
 * and linked rows go to LinkedActivitiesAdapterDelegate along with the click and checkbox
 * listeners passed in.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.util.SparseArray;

import velrato.android.virtuagym.structure.presentation.adapter.DelegateAdapter;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.LinkedActivityItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.SelectableActivityGroup;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemType;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolderBuilder;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.LinkedCheckboxBinder;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.LinkedListItemViewHolder;

public final class WorkoutEditorAdapter
  extends DelegateAdapter
{
  private SparseArray<ItemDelegate> delegates = new SparseArray<>();
  
  public WorkoutEditorAdapter(ActivityListItemViewHolderBuilder builder, LinkedListItemViewHolder.LinkedItemClickListener<? extends LinkedActivityItem, ? super SelectableActivityGroup> itemClickedListener, LinkedCheckboxBinder.CheckedListener<? extends LinkedActivityItem, ? super SelectableActivityGroup> checkBoxChangedListener)
  {
    // Stable ids are turned off, so the adapter does not promise a fixed id per item across data
    // changes.
    setHasStableIds(false);
    ActivityListItemType itemType = ActivityListItemType.instance;
    this.delegates.put(ActivityListItemType.getFirst(), new ActivityListItemDelegate(builder));
    ActivityListItemType linkedType = ActivityListItemType.instance;
    // SparseArray.put replaces an existing entry, so the two view-type keys from
    // ActivityListItemType must differ, or the linked delegate would overwrite the plain one.
    int linkedViewType = ActivityListItemType.getSecond();
    LinkedActivitiesAdapterDelegate linkedDelegate = new LinkedActivitiesAdapterDelegate(itemClickedListener, checkBoxChangedListener);
    this.delegates.put(linkedViewType, linkedDelegate);
  }
  
  @Override
  public final SparseArray<ItemDelegate> getDelegates()
  {
    // Returns the live map, not a copy, so changes made through it affect which delegate handles a
    // view type.
    return this.delegates;
  }
}

/*
 * List entry for the add-day row, with no data of its own.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;

public final class AddDayListItem
  implements SortableItem
{
  @Override
  public final long getSortKey()
  {
    // This is Long.MAX_VALUE, so no other item's sort key can be larger.
    return 9223372036854775807L;
  }
  
  @Override
  public final int getViewType()
  {
    ViewTypes viewTypes = ViewTypes.instance;
    return ViewTypes.getSecondViewType();
  }
}

/*
 * A list row for one activity definition that keeps its id, so chosen rows can be turned back into
 * ids.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.list;

import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItem;

public class ActivityItem extends ActivityListItem {

  public long actDefId = 0;

  public ActivityItem(long actDefId, String imageUrl, int defaultImageId, String title, String subTitle, boolean isPro) {
    super(actDefId, imageUrl, defaultImageId, title, subTitle, false, null, false, false, isPro, false);
    this.actDefId = actDefId;
  }

  /**
   * Two items are equal when their actDefId values match, whatever their titles, images or flags.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof ActivityItem) {
      return ((ActivityItem) o).actDefId == actDefId;
    }

    return false;
  }
}

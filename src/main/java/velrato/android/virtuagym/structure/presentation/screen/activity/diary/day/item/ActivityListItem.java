/*
 * Diary-day list row for one activity instance. It extends the shared widget item with the
 * activity and definition ids, the plan instance the row belongs to, and two flags. checked is the
 * flag ItemDividerHelper sets to mark a divider. selected starts from linked_to_next_in_order and
 * is exposed through SelectableActivityItem. Equality, sort key and list id all come from
 * activityId.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import android.support.v4.util.Pair;

import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.ListItemViewTypes;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.SelectableActivityItem;

public final class ActivityListItem extends velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItem
        implements SelectableActivityItem {
  /**
   * Written by ItemDividerHelper: true for the last row and for a row directly above a plan
   * header.
   */
  public boolean checked;

  public final long activityId;
  public final long activityDefId;

  private final long planInstanceLocalId;
  private final long planInstanceRemoteId;
  final String planName;

  public ActivityListItem(long activityId, long activityDefId, String title, int duration, String name,
                          String subtitle, boolean activitiesFromExternalSources, Integer externalSourceLogo,
                          boolean currentEntry,
                          boolean done,
                          boolean isPro,
                          boolean hasCoachNote,
                          boolean linkedToNext, long planInstanceLocalId, long planInstanceRemoteId, String planName) {
    super(activityId, title, duration, name, subtitle, activitiesFromExternalSources, externalSourceLogo, currentEntry, done, isPro, hasCoachNote);

    this.activityId = activityId;
    this.activityDefId = activityDefId;
    this.planInstanceLocalId = planInstanceLocalId;
    this.planInstanceRemoteId = planInstanceRemoteId;
    this.planName = planName;
    this.checked = false;
    this.selected = linkedToNext;
  }

  /**
   * The activity instance id doubles as the stable list id.
   */
  @Override
  public long getSortKey() {
    return activityId;
  }

  @Override
  public final int getViewType() {
    return ListItemViewTypes.getFirstType();
  }

  @Override
  public boolean equals(Object o) {
    // Two diary items are equal when their activityId values match, whatever their other fields
    // hold. Any other object falls back to the superclass comparison.
    if (o instanceof ActivityListItem) {
      return this.activityId == ((ActivityListItem) o).activityId;
    }

    return super.equals(o);
  }

  public boolean hasPlanInstance() {
    return planInstanceLocalId > 0 || planInstanceRemoteId > 0;
  }

  /**
   * The pair is read in (local, remote) order, and a side that gets compared must be non-null,
   * since it is unboxed. Example: local 5, remote 0 against (5, 9) matches on local. Local 0,
   * remote 7 against (5, 7) matches on remote.
   */
  public boolean matchesPlanInstance(Pair<Long, Long> planInstanceIds) {
    // Either set id matching is enough. Unset ids (0 or below) never match.
    return (planInstanceLocalId > 0 && planInstanceLocalId == planInstanceIds.first)
            || (planInstanceRemoteId > 0 && planInstanceRemoteId == planInstanceIds.second);
  }

  public Pair<Long, Long> getPlanInstanceIds() {
    // Same (local, remote) order that matchesPlanInstance expects.
    return new Pair<>(planInstanceLocalId, planInstanceRemoteId);
  }

  @Override
  public long getId() {
    return activityId;
  }

  @Override
  public boolean isSelected() {
    return selected;
  }

  @Override
  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  private boolean selected;

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
  }
}

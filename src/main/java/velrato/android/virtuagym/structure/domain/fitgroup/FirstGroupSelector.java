package velrato.android.virtuagym.structure.domain.fitgroup;

import java.util.List;

import velrato.android.common.structure.domain.model.group.Group;
import rx.functions.Func1;

/**
 * Selects the first group of a list, or null if the list is empty.
 */
public final class FirstGroupSelector implements Func1 {
  final SingleFitgroupQuery query;

  public FirstGroupSelector(SingleFitgroupQuery query) {
    this.query = query;
  }

  /**
   * This is an unchecked cast, so the input must be a List of Group. A null list throws
   * NullPointerException.
   */
  @Override public final Object call(Object fitgroups) {
    List<Group> clubs = ((List<Group>) fitgroups);
    Group selectedGroup = null;

    if (!clubs.isEmpty()) {
      selectedGroup = clubs.get(0);
    }

    return selectedGroup;
  }
}

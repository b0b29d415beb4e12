/*
 * Row model for one group in the group overview list, built from database columns by
 * GroupOverviewItemCursorMapper. It exposes a view type and a sort key through SortableItem for
 * the shared adapter code.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.overview.model;

import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.view.GroupOverviewConstants;

public final class GroupOverviewItem implements SortableItem {
    public final String groupName;
    public final String avatarUrl;
    public final boolean joined;
    /**
     * Unlike the other fields, this one is not final, so it can be changed after construction and
     * changes the sort key.
     */
    public int groupId;

    public GroupOverviewItem(int groupId, String groupName, String avatarUrl, boolean joined) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.avatarUrl = avatarUrl;
        this.joined = joined;
    }

    public final boolean getJoined() {
        return joined;
    }

    @Override
    public final int getViewType() {
        // Every item reports the same view type, read from GroupOverviewConstants.instance.
        return GroupOverviewConstants.instance.getPageSize();
    }

    @Override
    public final long getSortKey() {
        // The group id widened to long, so for example a group with id 12 sorts with key 12L.
        return groupId;
    }
}

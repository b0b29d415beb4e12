/*
 * An immutable list entry for one group. Its id doubles as the sort key, and it reports the
 * group-item view type so the adapter picks the matching row layout.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.group.data;

import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.widget.card.group.view.ViewTypes;

/**
 * Data object of a group item
 */
public final class GroupItem implements SortableItem {
    public final String name;
    public final String avatarUrl;
    public final int groupId;

    public GroupItem(int id, String name, String avatar) {
        groupId = id;
        this.name = name;
        // A null avatar becomes an empty string, so avatarUrl is never null. The name is stored as
        // given and may be null.
        if (avatar == null) {
            avatarUrl = "";
        } else {
            this.avatarUrl = avatar;
        }
    }

    /**
     * The id is widened to long, e.g. 42 becomes 42L. It sorts below AddMoreItem's
     * Integer.MAX_VALUE unless the id equals that value.
     */
    @Override
    public long getSortKey() {
        return groupId;
    }

    @Override
    public int getViewType() {
        return ViewTypes.getGroupItemType();
    }
}

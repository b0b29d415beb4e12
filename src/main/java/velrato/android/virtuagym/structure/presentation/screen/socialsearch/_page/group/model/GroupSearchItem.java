/*
 * Holds one group row of the search list: id, name and avatar URL are fixed at construction, and
 * the placeholder starts as the small group drawable.
 */
package velrato.android.virtuagym.structure.presentation.screen.socialsearch._page.group.model;

import velrato.android.virtuagym.pro.anc.R;

public class GroupSearchItem {
    public final int groupId;
    public final String name;
    public final String avatarUrl;

    /**
     * Used by the adapter both as the loading placeholder and as the image when the avatar URL is
     * empty.
     */
    public int placeholderResId;

    public GroupSearchItem(int groupId, String name, String avatarUrl) {
        this.groupId = groupId;
        this.name = name;
        this.avatarUrl = avatarUrl;

        placeholderResId = R.drawable.placeholder_group_small;
    }
}

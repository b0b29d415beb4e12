/*
 * A header list item holding six values, with a view type from SortOrderHolder and a sort key that
 * is one constant for every instance.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.detail.model;

import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;

public final class GroupMember implements SortableItem {
    public boolean isMember;
    public boolean isOwner;
    public boolean isPublic;
    public int order;
    private int rank;
    public String title;

    /**
     * GroupDetailPresenter.showHeader passes id, pendingInvitation, joinable, nrMembers, joined
     * and description in this order, so order, isPublic, isMember, rank, isOwner and title hold
     * those values.
     */
    public GroupMember(int order, boolean isPublic, boolean isMember, int rank, boolean isOwner, String title) {
        this.order = order;
        this.isPublic = isPublic;
        this.isMember = isMember;
        this.rank = rank;
        this.isOwner = isOwner;
        this.title = title;
    }

    @Override
    public final int getViewType() {
        return SortOrderHolder.getDefaultOrder();
    }

    @Override
    public final long getSortKey() {
        return -2147483648L;
    }

    /**
     * Adds one when isOwner is set: rank 12 with isOwner gives 13, and without it gives 12.
     */
    public final int getRankIndex() {
        return this.rank + (this.isOwner ? 1 : 0);
    }
}

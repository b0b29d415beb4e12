package velrato.android.common.structure.domain.model.group;

import android.support.annotation.Nullable;

/**
 * A community group (fitgroup), as stored in the "groups" table.
 */
public final class Group {
    public final int groupId;
    /** The same value as groupId. */
    public final int id;
    public final String name;
    public final String description;
    public final String language;
    public final boolean joinable;
    public final boolean allowedToComment;
    public final boolean allowedToPost;
    public final int nrMembers;
    public final boolean joined;
    public final boolean pendingInvitation;
    /** Null for a group that belongs to no club. */
    @Nullable public final Integer clubId;
    public final String avatar;
    public final String headerImage;

    public Group(int groupId, String name, String description, String language, boolean joinable,
                 boolean allowedToComment, boolean allowedToPost, int nrMembers, boolean joined,
                 boolean pendingInvitation, @Nullable Integer clubId, String avatar, String headerImage) {
        this.groupId = groupId;
        this.id = groupId;
        this.name = name;
        this.description = description;
        this.language = language;
        this.joinable = joinable;
        this.allowedToComment = allowedToComment;
        this.allowedToPost = allowedToPost;
        this.nrMembers = nrMembers;
        this.joined = joined;
        this.pendingInvitation = pendingInvitation;
        this.clubId = clubId;
        this.avatar = avatar;
        this.headerImage = headerImage;
    }

    /** A group's messages are shown to its members. */
    public final boolean canViewMessages() {
        return joined;
    }
}

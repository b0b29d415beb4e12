/*
 * Holds one comment's id, text, author details and integer timestamp in public mutable fields.
 */
package velrato.android.common.structure.domain.model.comment;

import kotlin.jvm.internal.Intrinsics;

public final class Comment {

    public int commentId;
    public String text;
    public int userId;
    public String userImageId;
    public String userName;
    public int timestamp;

    public Comment(int commentId, String text, int userId, String userImageId, String userName, int timestamp) {
        // text, userImageId and userName must be non-null; the checks throw before any field is
        // assigned.
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(userImageId, "userImageId");
        Intrinsics.checkParameterIsNotNull(userName, "userName");
        this.commentId = commentId;
        this.text = text;
        this.userId = userId;
        this.userImageId = userImageId;
        this.userName = userName;
        this.timestamp = timestamp;
    }

    /**
     * Fills every field with zero or an empty string, which passes the null checks.
     */
    private Comment() {
        this(0, "", 0, "", "", 0);
    }
}

/*
 * Holds one social feed update: the author, the message, like and comment counts, optional detail,
 * highlight and latest-comment fields, and a list of activity previews, tagged with a StreamType.
 * Only nrLikes and userLiked are mutable, changed through like and unlike. The full constructor
 * rejects null for the stream type and for every string parameter, and replaces a null preview
 * list with an empty one. The short constructor fills the remaining fields with defaults.
 */
package velrato.android.common.structure.domain.model.socialupdate;

import android.text.TextUtils;

import velrato.android.common.structure.domain.api.socialupdate.jsonmodel.ActivityPreview;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SocialUpdate {

    /**
     * Feed category whose numeric id is stored in the stream_type column. UNKNOWN, with id -1, is
     * the fallback for ids that match no other constant.
     */
    public enum StreamType {
        MAIN(0),
        USER_PROFILE(1),
        GROUP_MESSAGES(2),
        CHALLENGE_UPDATES(3),
        UNKNOWN(-1);

        /**
         * Companion holder with no members of its own. The byte argument only selects the public
         * constructor, which chains to the private one.
         */
        public static final StreamTypeCompanion Companion = new StreamTypeCompanion((byte) 0);
        private final int id;

        StreamType(int id) {
            this.id = id;
        }

        public static final class StreamTypeCompanion {
            private StreamTypeCompanion() {
            }
            public StreamTypeCompanion(byte b) {
                this();
            }
        }

        public final int getId() {
            return id;
        }
    }

    final int id;
    public final int updateId;
    final StreamType streamType;
    public final boolean derivedFromMessage;
    public final String userAvatar;
    public final int userId;
    public final String userDisplayname;
    public final int nrComments;
    /**
     * nrLikes and userLiked are the only mutable fields, and like and unlike change them together.
     */
    public int nrLikes;
    public boolean userLiked;
    public final int timestamp;
    public final String message;
    final int updateOrder;
    public final boolean commentsAllowed;
    public final String image;
    public final String detailTitle;
    final String detailSubtitle;
    public final String detailText;
    public final String detailImage;
    final String appLink;
    public final String highlightedMsgText;
    public final String highlightedMsgAppLink;
    final String comment;
    final int commentUserId;
    final String commentUserAvatar;
    final String commentUserDisplayname;
    final int commentTimestamp;
    public final List<ActivityPreview> activityPreviews;
    /**
     * XOR with true negates the result, so this is true when the list has at least one entry. The
     * constructor always assigns a non-null list, so isEmpty cannot hit a null.
     */
    public final boolean hasActivityPreviews() {
        return (activityPreviews.isEmpty() ^ true);
    }

    public final boolean hasDetailImage() {
        return !TextUtils.isEmpty(detailImage);
    }

    /**
     * Sets userLiked and raises nrLikes by one without consulting the current flag, so callers
     * decide when a like is new; for example, 3 becomes 4.
     */
    public final void like() {
        this.userLiked = true;
        this.nrLikes++;
    }

    /**
     * Mirror of like: clears userLiked and lowers nrLikes by one, so 4 becomes 3.
     */
    public final void unlike() {
        this.userLiked = false;
        this.nrLikes--;
    }

    /**
     * Short form with these defaults: id 0, so toContentValues writes a null _id;
     * derivedFromMessage true; empty strings for all detail, highlight and comment text; an empty
     * preview list; and 0 for the comment user id and timestamp, which toContentValues then leaves
     * out.
     */
    public SocialUpdate(int updateId, StreamType streamType, String userAvatar, int userId, String userDisplayname, int nrComments, int nrLikes, boolean userLiked, int timestamp, String message, int updateOrder, boolean commentsAllowed, String image) {
        this(0, updateId, streamType, true, userAvatar, userId, userDisplayname, nrComments, nrLikes, userLiked, timestamp, message, updateOrder, commentsAllowed, image, "", "", "", "", "", "", "", new ArrayList(), "", 0, "", "", 0);
    }

    public SocialUpdate(int id, int updateId, StreamType streamType, boolean derivedFromMessage, String userAvatar, int userId, String userDisplayname, int nrComments,
                        int nrLikes, boolean userLiked, int timestamp, String message, int updateOrder, boolean commentsAllowed, String image, String detailTitle, String detailSubtitle, String detailText,
                        String detailImage, String appLink, String highlightedMsgText, String highlightedMsgAppLink, List<? extends ActivityPreview> activityPreviews, String commentText, int commentUserId, String commentUserAvatar, String commentUserDisplayname, int commentTimestamp) {
        List list;
        // Each check throws when its argument is null, so JSON or cursor data with a missing
        // string fails at construction rather than later.
        Intrinsics.checkParameterIsNotNull(streamType, "streamType");
        Intrinsics.checkParameterIsNotNull(userAvatar, "userAvatar");
        Intrinsics.checkParameterIsNotNull(userDisplayname, "userDisplayname");
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(image, "image");
        Intrinsics.checkParameterIsNotNull(detailTitle, "detailTitle");
        Intrinsics.checkParameterIsNotNull(detailSubtitle, "detailSubtitle");
        Intrinsics.checkParameterIsNotNull(detailText, "detailText");
        Intrinsics.checkParameterIsNotNull(detailImage, "detailImage");
        Intrinsics.checkParameterIsNotNull(appLink, "appLink");
        Intrinsics.checkParameterIsNotNull(highlightedMsgText, "highlightedMsgText");
        Intrinsics.checkParameterIsNotNull(highlightedMsgAppLink, "highlightedMsgAppLink");
        Intrinsics.checkParameterIsNotNull(commentText, "commentText");
        Intrinsics.checkParameterIsNotNull(commentUserAvatar, "commentUserAvatar");
        Intrinsics.checkParameterIsNotNull(commentUserDisplayname, "commentUserDisplayname");
        this.id = id;
        this.updateId = updateId;
        this.streamType = streamType;
        this.derivedFromMessage = derivedFromMessage;
        this.userAvatar = userAvatar;
        this.userId = userId;
        this.userDisplayname = userDisplayname;
        this.nrComments = nrComments;
        this.nrLikes = nrLikes;
        this.userLiked = userLiked;
        this.timestamp = timestamp;
        this.message = message;
        this.updateOrder = updateOrder;
        this.commentsAllowed = commentsAllowed;
        this.image = image;
        this.detailTitle = detailTitle;
        this.detailSubtitle = detailSubtitle;
        this.detailText = detailText;
        this.detailImage = detailImage;
        this.appLink = appLink;
        this.highlightedMsgText = highlightedMsgText;
        this.highlightedMsgAppLink = highlightedMsgAppLink;
        this.comment = commentText;
        this.commentUserId = commentUserId;
        this.commentUserAvatar = commentUserAvatar;
        this.commentUserDisplayname = commentUserDisplayname;
        this.commentTimestamp = commentTimestamp;
        // A null preview list becomes a new empty list, so hasActivityPreviews can call isEmpty
        // directly.
        if (activityPreviews == null) {
            list = new ArrayList();
        } else {
            list = activityPreviews;
        }
        this.activityPreviews = list;
    }
}

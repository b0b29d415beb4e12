package velrato.android.common.structure.domain.model.message;

import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate;

/**
 * Message from the API. toSocialUpdate turns it into a SocialUpdate for display in a stream.
 */
public final class Message {
    private String appLink;
    private final int derivedFromMessage;
    private String detailText;
    private final int id;
    private final int updateOrder;
    private final String userAvatar;
    private final String userDisplayname;
    private final boolean userLiked;
    private final String message;
    private final int nrComments;
    private final int nrLikes;

    public Message(int id, String message, int derivedFromMessage, String userAvatar, String userDisplayname, int nrLikes, int nrComments, boolean userLiked, int updateOrder, String detailText, String appLink) {
        this.id = id;
        this.message = message;
        this.derivedFromMessage = derivedFromMessage;
        this.userAvatar = userAvatar;
        this.userDisplayname = userDisplayname;
        this.nrLikes = nrLikes;
        this.nrComments = nrComments;
        this.userLiked = userLiked;
        this.updateOrder = updateOrder;
        // Null detailText and appLink become empty strings, so toSocialUpdate can test the length
        // without a null check.
        this.detailText = detailText == null ? "" : detailText;
        this.appLink = appLink == null ? "" : appLink;
    }

    /**
     * Stream type is always UNKNOWN, and the message id is passed in both id positions.
     */
    public final SocialUpdate toSocialUpdate(boolean inbox) {
        int mId = this.id;
        String mMessage = this.message;
        // Detail text is appended after a blank line only when it is non-empty: "Hi" with "More"
        // gives "Hi\n\nMore". An empty detail leaves the message unchanged.
        String str = (((CharSequence) this.detailText).length() > 0 ? 1 : 0) != 0 ? mMessage + "\n\n" + this.detailText : mMessage;
        return new SocialUpdate(this.id, SocialUpdate.StreamType.UNKNOWN, this.userAvatar, this.derivedFromMessage, this.userDisplayname, this.nrLikes, this.nrComments, this.userLiked, this.updateOrder, str, mId, inbox, this.appLink);
    }
}

package velrato.android.common.structure.domain.model.message;

import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate;

/**
 * Message from the API. toSocialUpdate turns it into a SocialUpdate for display in a stream.
 */
public final class Message {
    private String image;
    private final int userId;
    private String videoUrl;
    private final int id;
    private final int timestamp;
    private final String userAvatar;
    private final String userDisplayname;
    private final boolean userLiked;
    private final String message;
    private final int nrComments;
    private final int nrLikes;

    public Message(int id, String message, int userId, String userAvatar, String userDisplayname, int nrLikes, int nrComments, boolean userLiked, int timestamp, String videoUrl, String image) {
        this.id = id;
        this.message = message;
        this.userId = userId;
        this.userAvatar = userAvatar;
        this.userDisplayname = userDisplayname;
        this.nrLikes = nrLikes;
        this.nrComments = nrComments;
        this.userLiked = userLiked;
        this.timestamp = timestamp;
        // Null videoUrl and image become empty strings, so toSocialUpdate can test the length
        // without a null check.
        this.videoUrl = videoUrl == null ? "" : videoUrl;
        this.image = image == null ? "" : image;
    }

    /**
     * Stream type is always UNKNOWN, and the message id is passed in both id positions.
     */
    public final SocialUpdate toSocialUpdate(boolean inbox) {
        // The video link is appended after a blank line only when it is non-empty: "Hi" with "More"
        // gives "Hi\n\nMore". An empty link leaves the message unchanged.
        String text = (this.videoUrl.length() > 0 ? 1 : 0) != 0 ? this.message + "\n\n" + this.videoUrl : this.message;
        return new SocialUpdate(this.id, SocialUpdate.StreamType.UNKNOWN, this.userAvatar, this.userId, this.userDisplayname, this.nrComments, this.nrLikes, this.userLiked, this.timestamp, text, this.id, inbox, this.image);
    }
}

package velrato.android.virtuagym.structure.domain.model.notification;

import android.text.format.DateUtils;

import velrato.android.common.structure.data.measurement.DateTime;

/**
 * A notification of the notification center, as stored in the "notification" table. dirty marks
 * a local change (viewed, clicked) that still has to be sent to the server.
 */
public final class Notification {
    public final String guid;
    public final String text;
    /** The sender's user picture. */
    public final String image;
    public final String deeplink;
    public boolean viewed;
    public boolean clicked;
    public boolean deleted;
    public boolean dirty;
    public final DateTime timestamp;

    public Notification(String guid, String text, String image, String deeplink, boolean viewed,
                         boolean clicked, boolean deleted, boolean dirty, DateTime timestamp) {
        this.guid = guid;
        this.text = text;
        this.image = image;
        this.deeplink = deeplink;
        this.viewed = viewed;
        this.clicked = clicked;
        this.deleted = deleted;
        this.dirty = dirty;
        this.timestamp = timestamp;
    }

    public final String getUserPic() {
        return image;
    }

    public final String getMessage() {
        return text;
    }

    /** How long ago the notification came, e.g. "5 minutes ago". */
    public final String getDisplayTime() {
        return DateUtils.getRelativeTimeSpanString(timestamp.getMillis(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }
}

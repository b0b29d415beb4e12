/*
 * Holds one notification's fields; each @JsonField name is the key
 * NotificationJsonModel$$JsonObjectMapper reads and writes.
 */
package velrato.android.virtuagym.structure.domain.api.notification.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * A push notification as api v1 sends it (timestamp in milliseconds); read by NotificationMapper.
 */
@JsonObject
public class NotificationJsonModel {
    @JsonField(name = "push_notification_guid")
    public String pushNotificationGuid;
    @JsonField(name = "notification_text")
    public String notificationText;
    @JsonField(name = "notification_image")
    public String notificationImage;
    @JsonField
    public String deeplink;
    @JsonField
    public boolean viewed;
    @JsonField
    public boolean clicked;
    @JsonField
    public boolean deleted;
    /**
     * Stays 0 when the key is missing or its value cannot be read as a number.
     */
    @JsonField
    public long timestamp;
}

/*
 * Converts NotificationJsonModel to and from JSON using Jackson's streaming parser and generator.
 * parse walks one object's fields and hands each key to parseField, which fills the matching model
 * field; serialize writes the fields back under the same keys. Keys that parseField does not know
 * are ignored, so those fields keep their defaults.
 */
package velrato.android.virtuagym.structure.domain.api.notification.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Hand-written LoganSquare mapper for NotificationJsonModel (the build runs no LoganSquare compiler); keys as in its @JsonField names.
 */
public final class NotificationJsonModel$$JsonObjectMapper extends JsonMapper<NotificationJsonModel> {
  @Override
  public NotificationJsonModel parse(JsonParser jsonParser) throws IOException {
    NotificationJsonModel instance = new NotificationJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as an array or a scalar, yields null; skipChildren moves
    // past a whole array so the parser stays aligned for the caller.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Passes over the rest of a nested object or array value, such as one under an unknown key;
      // on scalars it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(NotificationJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("push_notification_guid".equals(fieldName)) {
      // A JSON null or a non-scalar value gives null here.
      instance.pushNotificationGuid = jsonParser.getValueAsString(null);
    } else if ("notification_text".equals(fieldName)) {
      instance.notificationText = jsonParser.getValueAsString(null);
    } else if ("notification_image".equals(fieldName)) {
      instance.notificationImage = jsonParser.getValueAsString(null);
    } else if ("deeplink".equals(fieldName)) {
      instance.deeplink = jsonParser.getValueAsString(null);
    } else if ("viewed".equals(fieldName)) {
      // A value that cannot be read as a boolean gives false.
      instance.viewed = jsonParser.getValueAsBoolean();
    } else if ("clicked".equals(fieldName)) {
      instance.clicked = jsonParser.getValueAsBoolean();
    } else if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.getValueAsBoolean();
    } else if ("timestamp".equals(fieldName)) {
      // A value that cannot be read as a number gives 0.
      instance.timestamp = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(NotificationJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, only the fields are written, into an object the caller has
    // already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out, so parsing the output gives null again; the booleans and
    // timestamp are always written.
    if (object.pushNotificationGuid != null) {
      jsonGenerator.writeStringField("push_notification_guid", object.pushNotificationGuid);
    }
    if (object.notificationText != null) {
      jsonGenerator.writeStringField("notification_text", object.notificationText);
    }
    if (object.notificationImage != null) {
      jsonGenerator.writeStringField("notification_image", object.notificationImage);
    }
    if (object.deeplink != null) {
      jsonGenerator.writeStringField("deeplink", object.deeplink);
    }
    jsonGenerator.writeBooleanField("viewed", object.viewed);
    jsonGenerator.writeBooleanField("clicked", object.clicked);
    jsonGenerator.writeBooleanField("deleted", object.deleted);
    jsonGenerator.writeNumberField("timestamp", object.timestamp);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Converts a message between its JSON object form and MessageJsonModel using Jackson's streaming
 * parser and generator under the LoganSquare JsonMapper contract. parse walks the object's keys
 * one at a time and hands each value to parseField, which copies known keys into the matching
 * model field and ignores the rest. serialize writes the fields back under the same snake_case
 * keys, skipping null strings but writing the six int fields every time.
 */
package velrato.android.common.structure.domain.api.message.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MessageJsonModel$$JsonObjectMapper extends JsonMapper<MessageJsonModel> {
  @Override
  public MessageJsonModel parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token check, so non-object input throws it away and
    // returns null rather than an empty model.
    MessageJsonModel instance = new MessageJsonModel();
    // A fresh parser has no current token yet, and advancing once lets this method accept either a
    // fresh parser or one already on the object, as when the response mapper calls it for each
    // array element.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, is skipped whole so the
    // parser stays aligned for the caller, and null is returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value before parseField reads it.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField ignored a nested object or array value, this skips past its end so the next
      // nextToken lands on the following key; on a scalar value it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MessageJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly and case-sensitively; an unknown key leaves the model untouched,
    // and a repeated key overwrites the earlier value.
    if ("image".equals(fieldName)) {
      // With null as the default, a JSON null, object or array yields a null field, while numbers
      // and booleans come back as their text.
      instance.image = jsonParser.getValueAsString((String) null);
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString((String) null);
    } else if ("message_id".equals(fieldName)) {
      // getValueAsInt falls back to 0 when the value cannot be read as an int, so a JSON null or a
      // non-numeric string reads as 0.
      instance.messageId = jsonParser.getValueAsInt();
    } else if ("nr_comments".equals(fieldName)) {
      instance.nrComments = jsonParser.getValueAsInt();
    } else if ("nr_likes".equals(fieldName)) {
      instance.nrLikes = jsonParser.getValueAsInt();
    } else if ("timestamp".equals(fieldName)) {
      instance.timestamp = jsonParser.getValueAsInt();
    } else if ("user_avatar".equals(fieldName)) {
      instance.userAvatar = jsonParser.getValueAsString((String) null);
    } else if ("user_displayname".equals(fieldName)) {
      instance.userDisplayname = jsonParser.getValueAsString((String) null);
    } else if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsInt();
    } else if ("user_liked".equals(fieldName)) {
      instance.userLiked = jsonParser.getValueAsInt();
    } else if ("video_url".equals(fieldName)) {
      instance.videoUrl = jsonParser.getValueAsString((String) null);
    }
  }

  /**
   * Passing writeStartAndEnd as false lets a caller write these fields into an object it has
   * already opened.
   */
  @Override
  public void serialize(MessageJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out entirely instead of being written as JSON null.
    if (object.image != null) {
      jsonGenerator.writeStringField("image", object.image);
    }
    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }
    // The int fields are written unconditionally, so 0 is emitted as 0 even when it came from a
    // null or unreadable value.
    jsonGenerator.writeNumberField("message_id", object.messageId);
    jsonGenerator.writeNumberField("nr_comments", object.nrComments);
    jsonGenerator.writeNumberField("nr_likes", object.nrLikes);
    jsonGenerator.writeNumberField("timestamp", object.timestamp);
    if (object.userAvatar != null) {
      jsonGenerator.writeStringField("user_avatar", object.userAvatar);
    }
    if (object.userDisplayname != null) {
      jsonGenerator.writeStringField("user_displayname", object.userDisplayname);
    }
    jsonGenerator.writeNumberField("user_id", object.userId);
    jsonGenerator.writeNumberField("user_liked", object.userLiked);
    if (object.videoUrl != null) {
      jsonGenerator.writeStringField("video_url", object.videoUrl);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

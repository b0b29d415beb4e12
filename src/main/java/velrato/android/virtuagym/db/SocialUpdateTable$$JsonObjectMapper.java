/*
 * Converts SocialUpdateTable to and from JSON with LoganSquare. parse steps through an object's
 * fields and hands each name and value to parseField. parseField matches the key to a field and
 * ignores unknown keys. Nested activity_previews are handed to the ActivityPreview mapper.
 * serialize writes keys in alphabetical order. It leaves out null strings and a null list, but
 * always writes the numbers and the boolean, so a parsed object serializes with all of those keys
 * present.
 */
package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.domain.api.socialupdate.jsonmodel.ActivityPreview;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SocialUpdateTable$$JsonObjectMapper extends JsonMapper<SocialUpdateTable> {
  /**
   * Looked up once when the class loads and shared by all parse and serialize calls.
   */
  private static final JsonMapper<ActivityPreview> ACTIVITY_PREVIEW_MAPPER = LoganSquare.mapperFor(ActivityPreview.class);

  @Override
  public SocialUpdateTable parse(JsonParser jsonParser) throws IOException {
    SocialUpdateTable instance = new SocialUpdateTable();
    // A fresh parser has no current token yet, so it is advanced onto the first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as JSON null or an array, is skipped whole and gives
    // null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value before parseField reads it.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left an object or array unread, for example under an unknown key, this skips
      // to its end so the next nextToken lands on the following field name. After a fully read
      // array it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SocialUpdateTable instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("activity_previews".equals(fieldName)) {
      // Each array element is parsed by the nested mapper. A JSON null element returns null from
      // that mapper and is still added to the list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ActivityPreview> previews = new ArrayList<ActivityPreview>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ActivityPreview preview = ACTIVITY_PREVIEW_MAPPER.parse(jsonParser);
          previews.add(preview);
        }
        instance.activityPreviews = previews;
      } else {
        // A non-array value, including JSON null, clears the list instead of leaving it empty.
        instance.activityPreviews = null;
      }
    } else if ("app_link".equals(fieldName)) {
      // getValueAsString returns the given null for JSON null, objects and arrays, and gives
      // numbers as text.
      instance.appLink = jsonParser.getValueAsString(null);
    } else if ("comment".equals(fieldName)) {
      instance.comment = jsonParser.getValueAsString(null);
    } else if ("comment_timestamp".equals(fieldName)) {
      // getValueAsInt gives 0 for null or text that is not numeric, so a bad value cannot be told
      // apart from a real 0.
      instance.commentTimestamp = jsonParser.getValueAsInt();
    } else if ("comment_user_avatar".equals(fieldName)) {
      instance.commentUserAvatar = jsonParser.getValueAsString(null);
    } else if ("comment_user_displayname".equals(fieldName)) {
      instance.commentUserDisplayname = jsonParser.getValueAsString(null);
    } else if ("comment_user_id".equals(fieldName)) {
      instance.commentUserId = jsonParser.getValueAsInt();
    } else if ("comments_allowed".equals(fieldName)) {
      // getValueAsBoolean gives false for null and for values it cannot read as true.
      instance.commentsAllowed = jsonParser.getValueAsBoolean();
    } else if ("detail_image".equals(fieldName)) {
      instance.detailImage = jsonParser.getValueAsString(null);
    } else if ("detail_subtitle".equals(fieldName)) {
      instance.detailSubtitle = jsonParser.getValueAsString(null);
    } else if ("detail_text".equals(fieldName)) {
      instance.detailText = jsonParser.getValueAsString(null);
    } else if ("detail_title".equals(fieldName)) {
      instance.detailTitle = jsonParser.getValueAsString(null);
    } else if ("highlighted_msg_app_link".equals(fieldName)) {
      instance.highlightedMsgAppLink = jsonParser.getValueAsString(null);
    } else if ("highlighted_msg_text".equals(fieldName)) {
      instance.highlightedMsgText = jsonParser.getValueAsString(null);
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString(null);
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.getValueAsString(null);
    } else if ("nr_comments".equals(fieldName)) {
      instance.nrComments = jsonParser.getValueAsInt();
    } else if ("nr_likes".equals(fieldName)) {
      instance.nrLikes = jsonParser.getValueAsInt();
    } else if ("order".equals(fieldName)) {
      instance.order = jsonParser.getValueAsInt();
    } else if ("timestamp".equals(fieldName)) {
      instance.timestamp = jsonParser.getValueAsInt();
    } else if ("update_id".equals(fieldName)) {
      instance.updateId = jsonParser.getValueAsInt();
    } else if ("user_avatar".equals(fieldName)) {
      instance.userAvatar = jsonParser.getValueAsString(null);
    } else if ("user_displayname".equals(fieldName)) {
      instance.userDisplayname = jsonParser.getValueAsString(null);
    } else if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsInt();
    } else if ("user_liked".equals(fieldName)) {
      // Read as an int, not a boolean, though its name suggests a flag.
      instance.userLiked = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(SocialUpdateTable object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    List<ActivityPreview> previews = object.activityPreviews;
    // A null list leaves the key out entirely, while an empty list writes [].
    if (previews != null) {
      jsonGenerator.writeFieldName("activity_previews");
      jsonGenerator.writeStartArray();

      for (ActivityPreview preview : previews) {
        // Null elements are dropped, so [a, null, b] is written with two entries and reads back as
        // a list of size two.
        if (preview != null) {
          ACTIVITY_PREVIEW_MAPPER.serialize(preview, jsonGenerator, true);
        }
      }

      jsonGenerator.writeEndArray();
    }

    if (object.appLink != null) {
      jsonGenerator.writeStringField("app_link", object.appLink);
    }

    if (object.comment != null) {
      jsonGenerator.writeStringField("comment", object.comment);
    }

    // Number and boolean fields are written even when 0 or false.
    jsonGenerator.writeNumberField("comment_timestamp", object.commentTimestamp);

    if (object.commentUserAvatar != null) {
      jsonGenerator.writeStringField("comment_user_avatar", object.commentUserAvatar);
    }

    if (object.commentUserDisplayname != null) {
      jsonGenerator.writeStringField("comment_user_displayname", object.commentUserDisplayname);
    }

    jsonGenerator.writeNumberField("comment_user_id", object.commentUserId);
    jsonGenerator.writeBooleanField("comments_allowed", object.commentsAllowed);

    if (object.detailImage != null) {
      jsonGenerator.writeStringField("detail_image", object.detailImage);
    }

    if (object.detailSubtitle != null) {
      jsonGenerator.writeStringField("detail_subtitle", object.detailSubtitle);
    }

    if (object.detailText != null) {
      jsonGenerator.writeStringField("detail_text", object.detailText);
    }

    if (object.detailTitle != null) {
      jsonGenerator.writeStringField("detail_title", object.detailTitle);
    }

    if (object.highlightedMsgAppLink != null) {
      jsonGenerator.writeStringField("highlighted_msg_app_link", object.highlightedMsgAppLink);
    }

    if (object.highlightedMsgText != null) {
      jsonGenerator.writeStringField("highlighted_msg_text", object.highlightedMsgText);
    }

    if (object.image != null) {
      jsonGenerator.writeStringField("image", object.image);
    }

    if (object.message != null) {
      jsonGenerator.writeStringField("message", object.message);
    }

    jsonGenerator.writeNumberField("nr_comments", object.nrComments);
    jsonGenerator.writeNumberField("nr_likes", object.nrLikes);
    jsonGenerator.writeNumberField("order", object.order);
    jsonGenerator.writeNumberField("timestamp", object.timestamp);
    jsonGenerator.writeNumberField("update_id", object.updateId);

    if (object.userAvatar != null) {
      jsonGenerator.writeStringField("user_avatar", object.userAvatar);
    }

    if (object.userDisplayname != null) {
      jsonGenerator.writeStringField("user_displayname", object.userDisplayname);
    }

    jsonGenerator.writeNumberField("user_id", object.userId);
    jsonGenerator.writeNumberField("user_liked", object.userLiked);
    // Must pair with the writeStartObject above, so both depend on the same flag.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Reads and writes SocialUpdateJsonModel as JSON through Jackson's streaming parser and generator,
 * linking snake_case keys such as nr_likes and update_id to the model's fields. parse walks one
 * JSON object key by key and hands each value to parseField, which matches the key and converts
 * the current token. Unknown keys are ignored, and parse skips past any nested content under them.
 * activity_previews elements go through the shared ActivityPreview mapper in both directions.
 * serialize writes the same keys back, leaving out null strings and a null list but writing every
 * int and boolean field.
 */
package velrato.android.common.structure.domain.api.socialupdate.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SocialUpdateJsonModel$$JsonObjectMapper extends JsonMapper<SocialUpdateJsonModel> {
  /**
   * Looked up once when the class loads and shared by parse and serialize for every
   * activity_previews element.
   */
  private static final JsonMapper<ActivityPreview> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_SOCIALUPDATE_JSONMODEL_ACTIVITYPREVIEW__JSONOBJECTMAPPER = LoganSquare.mapperFor(ActivityPreview.class);

  @Override
  public final SocialUpdateJsonModel parse(JsonParser jsonParser) throws IOException {
    SocialUpdateJsonModel instance = new SocialUpdateJsonModel();
    // A parser that has not been advanced yet has no current token, so one step reaches the
    // opening brace. When an enclosing mapper calls in, the parser already sits on the value and
    // no step is taken.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value, such as null or a bare number, yields null. skipChildren consumes an
    // array or object so that the caller's parser stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token and the loop stops on the matching END_OBJECT. An
    // empty object {} therefore returns a model holding only its field defaults.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For a value that parseField did not consume, such as an object under an unknown key, this
      // jumps to its closing token. After a scalar or a fully read array it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(SocialUpdateJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("activity_previews".equals(fieldName)) {
      // Any other token, JSON null included, sets the list to null rather than keeping the model's
      // default empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ActivityPreview> collection1 = new ArrayList<ActivityPreview>();
        // Each element is parsed by the ActivityPreview mapper. An element that is not an object
        // comes back as null and is still added, so [null, {...}] gives a two-entry list whose
        // first entry is null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ActivityPreview mapped1 = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_SOCIALUPDATE_JSONMODEL_ACTIVITYPREVIEW__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(mapped1);
        }
        instance.activityPreviews = collection1;
      } else {
        instance.activityPreviews = null;
      }
    } else if ("app_link".equals(fieldName)) {
      // getValueAsString(null) returns null for a JSON null or a nested object or array, and that
      // null replaces the model's empty-string default.
      instance.appLink = jsonParser.getValueAsString(null);
    } else if ("comment".equals(fieldName)) {
      instance.comment = jsonParser.getValueAsString(null);
    } else if ("comment_timestamp".equals(fieldName)) {
      // getValueAsInt returns 0 when the token is null or not numeric, and it converts a numeric
      // string such as "42" to 42.
      instance.commentTimestamp = jsonParser.getValueAsInt();
    } else if ("comment_user_avatar".equals(fieldName)) {
      instance.commentUserAvatar = jsonParser.getValueAsString(null);
    } else if ("comment_user_displayname".equals(fieldName)) {
      instance.commentUserDisplayName = jsonParser.getValueAsString(null);
    } else if ("comment_user_id".equals(fieldName)) {
      instance.commentUserId = jsonParser.getValueAsInt();
    } else if ("comments_allowed".equals(fieldName)) {
      // getValueAsBoolean is true for true, for a nonzero integer or for the string "true".
      // Anything else, null included, gives false.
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
      instance.commentCount = jsonParser.getValueAsInt();
    } else if ("nr_likes".equals(fieldName)) {
      instance.likeCount = jsonParser.getValueAsInt();
    } else if ("order".equals(fieldName)) {
      instance.order = jsonParser.getValueAsInt();
    } else if ("timestamp".equals(fieldName)) {
      instance.timestamp = jsonParser.getValueAsInt();
    } else if ("update_id".equals(fieldName)) {
      instance.updateId = jsonParser.getValueAsInt();
    } else if ("user_avatar".equals(fieldName)) {
      instance.userAvatar = jsonParser.getValueAsString(null);
    } else if ("user_displayname".equals(fieldName)) {
      instance.userDisplayName = jsonParser.getValueAsString(null);
    } else if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsInt();
    } else if ("user_liked".equals(fieldName)) {
      instance.userLiked = jsonParser.getValueAsInt();
    }
  }

  @Override
  public final void serialize(SocialUpdateJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // This is false when an enclosing mapper has already opened the object and will close it.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ActivityPreview> lparamactivityPreviews = object.activityPreviews;
    // A null list writes no key at all. Null entries inside the list are dropped, so a parsed
    // [null, {...}] is written back as a one-entry array.
    if (lparamactivityPreviews != null) {
      jsonGenerator.writeFieldName("activity_previews");
      jsonGenerator.writeStartArray();
      for (ActivityPreview lparamactivityPreviewsElement : lparamactivityPreviews) {
        if (lparamactivityPreviewsElement != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_SOCIALUPDATE_JSONMODEL_ACTIVITYPREVIEW__JSONOBJECTMAPPER.serialize(lparamactivityPreviewsElement, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Null strings are omitted, so a field that was parsed from JSON null is missing from the
    // output rather than written as null.
    if (object.appLink != null) {
      jsonGenerator.writeStringField("app_link", object.appLink);
    }

    if (object.comment != null) {
      jsonGenerator.writeStringField("comment", object.comment);
    }

    // Primitive fields have no null state, so they are written every time, including 0 and false.
    jsonGenerator.writeNumberField("comment_timestamp", object.commentTimestamp);

    if (object.commentUserAvatar != null) {
      jsonGenerator.writeStringField("comment_user_avatar", object.commentUserAvatar);
    }

    if (object.commentUserDisplayName != null) {
      jsonGenerator.writeStringField("comment_user_displayname", object.commentUserDisplayName);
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

    jsonGenerator.writeNumberField("nr_comments", object.commentCount);
    jsonGenerator.writeNumberField("nr_likes", object.likeCount);
    jsonGenerator.writeNumberField("order", object.order);
    jsonGenerator.writeNumberField("timestamp", object.timestamp);
    jsonGenerator.writeNumberField("update_id", object.updateId);
    if (object.userAvatar != null) {
      jsonGenerator.writeStringField("user_avatar", object.userAvatar);
    }

    if (object.userDisplayName != null) {
      jsonGenerator.writeStringField("user_displayname", object.userDisplayName);
    }

    jsonGenerator.writeNumberField("user_id", object.userId);
    jsonGenerator.writeNumberField("user_liked", object.userLiked);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

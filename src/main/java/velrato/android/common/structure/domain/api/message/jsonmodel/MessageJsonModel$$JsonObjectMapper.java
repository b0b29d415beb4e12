package velrato.android.common.structure.domain.api.message.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps MessageJsonModel fields to and from JSON keys. Keys are matched exactly and
 * case-sensitively.
 */
public final class MessageJsonModel$$JsonObjectMapper extends JsonMapper<MessageJsonModel> {
  @Override
  public MessageJsonModel parse(JsonParser jsonParser) throws IOException {
    MessageJsonModel instance = new MessageJsonModel();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Input that is not a JSON object gives null, not an empty model. Callers must handle null.
    if (jsonParser.c() != JsonToken.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(MessageJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys match no branch. They are ignored and leave the instance's defaults in place.
    if ("image".equals(fieldName)) {
      instance.image = jsonParser.a((String) null);
    } else if ("message".equals(fieldName)) {
      instance.message = jsonParser.a((String) null);
    } else if ("message_id".equals(fieldName)) {
      instance.messageId = jsonParser.k();
    } else if ("nr_comments".equals(fieldName)) {
      instance.nrComments = jsonParser.k();
    } else if ("nr_likes".equals(fieldName)) {
      instance.nrLikes = jsonParser.k();
    } else if ("timestamp".equals(fieldName)) {
      instance.timestamp = jsonParser.k();
    } else if ("user_avatar".equals(fieldName)) {
      instance.userAvatar = jsonParser.a((String) null);
    } else if ("user_displayname".equals(fieldName)) {
      instance.userDisplayname = jsonParser.a((String) null);
    } else if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.k();
    } else if ("user_liked".equals(fieldName)) {
      instance.userLiked = jsonParser.k();
    } else if ("video_url".equals(fieldName)) {
      instance.videoUrl = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(MessageJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // When false, only the fields are written, so an enclosing mapper can embed them in its own
    // object.
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
    // String fields are omitted when null. On a later parse they therefore keep their default, not
    // an explicit null.
    if (object.image != null) {
      jsonGenerator.a("image", object.image);
    }
    if (object.message != null) {
      jsonGenerator.a("message", object.message);
    }
    // Numeric fields are always written, including zero values.
    jsonGenerator.a("message_id", object.messageId);
    jsonGenerator.a("nr_comments", object.nrComments);
    jsonGenerator.a("nr_likes", object.nrLikes);
    jsonGenerator.a("timestamp", object.timestamp);
    if (object.userAvatar != null) {
      jsonGenerator.a("user_avatar", object.userAvatar);
    }
    if (object.userDisplayname != null) {
      jsonGenerator.a("user_displayname", object.userDisplayname);
    }
    jsonGenerator.a("user_id", object.userId);
    jsonGenerator.a("user_liked", object.userLiked);
    if (object.videoUrl != null) {
      jsonGenerator.a("video_url", object.videoUrl);
    }
    if (writeStartAndEnd) {
      jsonGenerator.e();
    }
  }
}

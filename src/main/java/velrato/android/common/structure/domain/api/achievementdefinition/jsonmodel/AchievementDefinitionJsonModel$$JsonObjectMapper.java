/*
 * Reads one AchievementDefinitionJsonModel from a streaming JSON parser and writes one back out.
 * parse() checks that the parser sits on an object, then walks its keys; for each key it moves
 * onto the value and hands both to parseField(), which sets the matching public field. serialize()
 * writes the fields in a fixed order. The key strings used in parseField() and serialize() must
 * stay in step with each other and with the model's annotations.
 */
package velrato.android.common.structure.domain.api.achievementdefinition.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Hand-written LoganSquare mapper for AchievementDefinitionJsonModel (the build runs no LoganSquare compiler); keys as in its @JsonField names.
 */
public final class AchievementDefinitionJsonModel$$JsonObjectMapper extends JsonMapper<AchievementDefinitionJsonModel> {
  @Override
  public AchievementDefinitionJsonModel parse(JsonParser jsonParser) throws IOException {
    AchievementDefinitionJsonModel instance = new AchievementDefinitionJsonModel();
    // A fresh parser has no current token yet, so it is moved onto the first one. A parser already
    // inside a larger document, as when a list mapper calls in for each element, is left where it
    // is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or a number, yields null rather than a
    // model. skipChildren only consumes arrays or objects and does nothing for a scalar.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField, the parser may still sit on an unread nested object or array, for
      // example under an unknown key. This skips to that value's end so that the next nextToken
      // lands on a key. After a scalar it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AchievementDefinitionJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys match no branch and are ignored. getValueAsLong and getValueAsInt give 0 for a
    // JSON null or a value that cannot be read as a number. getValueAsString(null) gives null for
    // a JSON null, an object or an array.
    if ("ach_id".equals(fieldName)) {
      instance.achId = jsonParser.getValueAsLong();
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("url_id".equals(fieldName)) {
      instance.urlId = jsonParser.getValueAsString(null);
    } else if ("thumb".equals(fieldName)) {
      instance.thumb = jsonParser.getValueAsString(null);
    } else if ("hidden".equals(fieldName)) {
      instance.hidden = jsonParser.getValueAsInt();
    } else if ("points".equals(fieldName)) {
      instance.points = jsonParser.getValueAsInt();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    } else if ("achieved_message".equals(fieldName)) {
      instance.achievedMessage = jsonParser.getValueAsString(null);
    } else if ("hint".equals(fieldName)) {
      instance.hint = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(AchievementDefinitionJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields are always written, so an unset achId, hidden or points goes out as 0.
    // String fields are written only when non-null, so a null name leaves the key out entirely
    // rather than writing a JSON null.
    jsonGenerator.writeNumberField("ach_id", object.achId);
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.urlId != null) {
      jsonGenerator.writeStringField("url_id", object.urlId);
    }
    if (object.thumb != null) {
      jsonGenerator.writeStringField("thumb", object.thumb);
    }
    jsonGenerator.writeNumberField("hidden", object.hidden);
    jsonGenerator.writeNumberField("points", object.points);
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (object.achievedMessage != null) {
      jsonGenerator.writeStringField("achieved_message", object.achievedMessage);
    }
    if (object.hint != null) {
      jsonGenerator.writeStringField("hint", object.hint);
    }
    // writeStartAndEnd is false when a caller adds these fields into an object it has already
    // opened itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

/*
 * Reads and writes an AchievementInstanceJsonModel, whose four fields are all numeric. parse()
 * checks for an object and feeds each key and its value to parseField(). serialize() writes all
 * four keys every time, whatever their values.
 */
package velrato.android.common.structure.domain.api.achievementinstance.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Hand-written LoganSquare mapper for AchievementInstanceJsonModel (the build runs no LoganSquare compiler); keys as in its @JsonField names.
 */
public final class AchievementInstanceJsonModel$$JsonObjectMapper extends JsonMapper<AchievementInstanceJsonModel> {
  @Override
  public AchievementInstanceJsonModel parse(JsonParser jsonParser) throws IOException {
    AchievementInstanceJsonModel instance = new AchievementInstanceJsonModel();
    // Moves a fresh parser onto its first token. A parser already positioned by an enclosing list
    // mapper is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, for example a JSON null inside a list, is returned as null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over any nested value that parseField did not read, so that the loop resumes at the
      // next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(AchievementInstanceJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The JSON key "ach_id" fills achievementId, whose name differs from the key, so both methods
    // must keep using "ach_id". Unknown keys are ignored, and a null or non-numeric value reads as
    // 0.
    if ("ach_id".equals(fieldName)) {
      instance.achievementId = jsonParser.getValueAsLong();
    } else if ("progress".equals(fieldName)) {
      instance.progress = jsonParser.getValueAsInt();
    } else if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.getValueAsInt();
    } else if ("timestamp_achieved".equals(fieldName)) {
      instance.timestampAchieved = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(AchievementInstanceJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Nothing is skipped, so a default model goes out as
    // {"ach_id":0,"progress":0,"deleted":0,"timestamp_achieved":0}.
    jsonGenerator.writeNumberField("ach_id", object.achievementId);
    jsonGenerator.writeNumberField("progress", object.progress);
    jsonGenerator.writeNumberField("deleted", object.deleted);
    jsonGenerator.writeNumberField("timestamp_achieved", object.timestampAchieved);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

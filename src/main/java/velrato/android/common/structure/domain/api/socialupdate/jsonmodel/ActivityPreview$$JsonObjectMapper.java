/*
 * Converts ActivityPreview to and from JSON with Jackson's streaming parser and generator. parse
 * walks one object key by key and hands each value to parseField, which sets the matching field
 * and ignores any other key. serialize writes the fields back in the same key order. Null strings
 * are left out of the output, but the numeric fields are written on every call, so an object read
 * without "distance" is written back with "distance": 0.0.
 */
package velrato.android.common.structure.domain.api.socialupdate.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Hand-written LoganSquare mapper for ActivityPreview (the build runs no LoganSquare compiler); keys as in its @JsonField names.
 */
public final class ActivityPreview$$JsonObjectMapper extends JsonMapper<ActivityPreview> {
  @Override
  public ActivityPreview parse(JsonParser jsonParser) throws IOException {
    ActivityPreview instance = new ActivityPreview();
    // A parser that has not been read yet has no current token, so it is moved onto the opening
    // brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null, is skipped whole and yields null rather
    // than an empty ActivityPreview.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField the parser sits on the value; skipChildren passes over an object or array
      // given for an unknown key and does nothing for a scalar.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ActivityPreview instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("activity_id".equals(fieldName)) {
      instance.activityId = jsonParser.getValueAsLong();
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("units".equals(fieldName)) {
      instance.units = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    } else if ("avg_bpm".equals(fieldName)) {
      // getValueAsString also returns a number's text, so avg_bpm sent as 120 is kept as "120"; a
      // JSON null leaves null.
      instance.avgBpm = jsonParser.getValueAsString(null);
    } else if ("max_reps".equals(fieldName)) {
      instance.maxReps = jsonParser.getValueAsString(null);
    } else if ("distance".equals(fieldName)) {
      instance.distance = jsonParser.getValueAsDouble();
    } else if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.getValueAsLong();
    } else if ("calories".equals(fieldName)) {
      instance.calories = jsonParser.getValueAsInt();
    } else if ("sets".equals(fieldName)) {
      instance.sets = jsonParser.getValueAsInt();
    } else if ("reps".equals(fieldName)) {
      instance.reps = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(ActivityPreview object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("activity_id", object.activityId);
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.units != null) {
      jsonGenerator.writeStringField("units", object.units);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (object.avgBpm != null) {
      jsonGenerator.writeStringField("avg_bpm", object.avgBpm);
    }
    if (object.maxReps != null) {
      jsonGenerator.writeStringField("max_reps", object.maxReps);
    }
    jsonGenerator.writeNumberField("distance", object.distance);
    jsonGenerator.writeNumberField("duration", object.duration);
    jsonGenerator.writeNumberField("calories", object.calories);
    jsonGenerator.writeNumberField("sets", object.sets);
    jsonGenerator.writeNumberField("reps", object.reps);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

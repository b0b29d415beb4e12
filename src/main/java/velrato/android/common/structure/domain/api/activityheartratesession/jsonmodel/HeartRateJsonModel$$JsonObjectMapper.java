/*
 * Maps HeartRateJsonModel to and from a flat JSON object with the keys hr (read as int) and ts
 * (read as long). It uses the same token loop as the other mappers here, and unknown keys are
 * skipped.
 */
package velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class HeartRateJsonModel$$JsonObjectMapper extends JsonMapper<HeartRateJsonModel> {
  @Override
  public final HeartRateJsonModel parse(JsonParser jsonParser) throws IOException {
    HeartRateJsonModel object = new HeartRateJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value, so parseField reads the value token.
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public final void parseField(HeartRateJsonModel object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("hr".equals(fieldName)) {
      // getValueAsInt returns 0 for a value it can't convert, such as a string or null, so a bad
      // sample reads as 0 instead of failing.
      object.heartRate = jsonParser.getValueAsInt();
    } else if ("ts".equals(fieldName)) {
      object.timestamp = jsonParser.getValueAsLong();
    }
  }

  @Override
  public final void serialize(HeartRateJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both keys are written on every call, with no null check.
    jsonGenerator.writeNumberField("hr", object.heartRate);
    jsonGenerator.writeNumberField("ts", object.timestamp);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

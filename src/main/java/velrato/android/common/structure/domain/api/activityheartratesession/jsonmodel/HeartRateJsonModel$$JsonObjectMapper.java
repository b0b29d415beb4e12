package velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps one heart rate sample, which uses the short keys hr and ts in JSON.
 */
public final class HeartRateJsonModel$$JsonObjectMapper extends JsonMapper<HeartRateJsonModel> {
  @Override
  public final HeartRateJsonModel parse(JsonParser jsonParser) throws IOException {
    HeartRateJsonModel object = new HeartRateJsonModel();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Anything other than a JSON object yields null.
    if (jsonParser.c() != JsonToken.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(object, fieldName, jsonParser);
      jsonParser.b();
    }
    return object;
  }

  @Override
  public final void parseField(HeartRateJsonModel object, String fieldName, JsonParser jsonParser) throws IOException {
    // Other keys are ignored, and a missing key leaves its field at the default.
    if ("hr".equals(fieldName)) {
      object.heartRate = jsonParser.k();
    } else if ("ts".equals(fieldName)) {
      object.timestamp = jsonParser.l();
    }
  }

  @Override
  public final void serialize(HeartRateJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
    // Both keys are always written, even when a field still holds its default.
    jsonGenerator.a("hr", object.heartRate);
    jsonGenerator.a("ts", object.timestamp);
    if (writeStartAndEnd) {
      jsonGenerator.e();
    }
  }
}

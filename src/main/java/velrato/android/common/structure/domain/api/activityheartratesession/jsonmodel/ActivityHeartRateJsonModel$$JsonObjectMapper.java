package velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads and writes ActivityHeartRateJsonModel under the keys activity_instance_id and
 * tracked_device_json_data.
 */
public final class ActivityHeartRateJsonModel$$JsonObjectMapper extends JsonMapper<ActivityHeartRateJsonModel> {
  @Override
  public final ActivityHeartRateJsonModel parse(JsonParser jsonParser) throws IOException {
    ActivityHeartRateJsonModel object = new ActivityHeartRateJsonModel();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Input that is not a JSON object gives null, not an empty model.
    if (jsonParser.c() != JsonToken.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    // Loops field by field until the END_OBJECT token of this object.
    while (jsonParser.a() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(object, fieldName, jsonParser);
      jsonParser.b();
    }
    return object;
  }

  @Override
  public final void parseField(ActivityHeartRateJsonModel object, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys are ignored, so extra fields from the server do not break parsing.
    if ("activity_instance_id".equals(fieldName)) {
      object.activityInstanceId = jsonParser.l();
    } else if ("tracked_device_json_data".equals(fieldName)) {
      object.trackedDeviceJsonData = jsonParser.a((String) null);
    }
  }

  @Override
  public final void serialize(ActivityHeartRateJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
    jsonGenerator.a("activity_instance_id", object.activityInstanceId);
    // tracked_device_json_data is omitted when null, while activity_instance_id is always written.
    if (object.trackedDeviceJsonData != null) {
      jsonGenerator.a("tracked_device_json_data", object.trackedDeviceJsonData);
    }
    if (writeStartAndEnd) {
      jsonGenerator.e();
    }
  }
}

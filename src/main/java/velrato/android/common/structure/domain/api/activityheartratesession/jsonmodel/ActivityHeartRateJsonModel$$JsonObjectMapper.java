/*
 * Reads and writes ActivityHeartRateJsonModel with Jackson's streaming API. parse walks one JSON
 * object token by token and hands each named value to parseField, and serialize writes the two
 * fields back. Keys other than activity_instance_id and tracked_device_json_data are ignored on
 * read.
 */
package velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ActivityHeartRateJsonModel$$JsonObjectMapper extends JsonMapper<ActivityHeartRateJsonModel> {
  @Override
  public final ActivityHeartRateJsonModel parse(JsonParser jsonParser) throws IOException {
    ActivityHeartRateJsonModel object = new ActivityHeartRateJsonModel();
    // A fresh parser has no current token, so it is advanced once; a parser already on the object,
    // as inside an array, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as a JSON null, skips its contents and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Consumes any nested object or array that parseField did not read, so the loop lands on the
      // next field name.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public final void parseField(ActivityHeartRateJsonModel object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("activity_instance_id".equals(fieldName)) {
      // getValueAsLong gives 0 when the value can't be converted, for example a JSON null.
      object.activityInstanceId = jsonParser.getValueAsLong();
    } else if ("tracked_device_json_data".equals(fieldName)) {
      object.trackedDeviceJsonData = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public final void serialize(ActivityHeartRateJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("activity_instance_id", object.activityInstanceId);
    // A null string is left out rather than written as null, while the id is always written.
    if (object.trackedDeviceJsonData != null) {
      jsonGenerator.writeStringField("tracked_device_json_data", object.trackedDeviceJsonData);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

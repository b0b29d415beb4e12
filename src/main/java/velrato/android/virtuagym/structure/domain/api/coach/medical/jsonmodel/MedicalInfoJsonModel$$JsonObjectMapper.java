/*
 * Converts a MedicalInfoJsonModel to and from JSON with Jackson streaming for LoganSquare. parse
 * checks for an object, then feeds each key and its value token to parseField. parseField matches
 * the key against the eight known names and sets the matching field; unknown keys are ignored and
 * then skipped by parse. serialize writes the same eight keys back.
 */
package velrato.android.virtuagym.structure.domain.api.coach.medical.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class MedicalInfoJsonModel$$JsonObjectMapper extends JsonMapper<MedicalInfoJsonModel> {
 

  @Override
  public final MedicalInfoJsonModel parse(JsonParser jsonParser) throws IOException {
    MedicalInfoJsonModel instance = new MedicalInfoJsonModel();
    // Moves an unstarted parser onto its first token so the object check sees real input.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input such as a JSON null is skipped and returns null instead of an empty model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String s = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, s, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(MedicalInfoJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("club_id".equals(fieldName)) {
        // Jackson's getValueAsInt converts numeric text and returns 0 for values it cannot
        // convert, so a null or non-numeric club_id gives 0 rather than an error.
        instance.clubId = jsonParser.getValueAsInt();
    } else if ("deleted".equals(fieldName)) {
        instance.deleted = jsonParser.getValueAsBoolean();
    } else if ("guid".equals(fieldName)) {
        // The null default means a JSON null, object or array leaves guid null.
        instance.guid = jsonParser.getValueAsString((String) null);
    } else if ("member_id".equals(fieldName)) {
        instance.memberId = jsonParser.getValueAsInt();
    } else if ("timestamp_created".equals(fieldName)) {
        // Timestamps are read as plain longs in whatever unit the JSON carries; no conversion
        // happens here.
        instance.createdTimestamp = jsonParser.getValueAsLong();
    } else if ("timestamp_end_date".equals(fieldName)) {
        instance.endDateTimestamp = jsonParser.getValueAsLong();
    } else if ("type".equals(fieldName)) {
        instance.type = jsonParser.getValueAsString((String) null);
    } else if ("value".equals(fieldName)) {
        instance.value = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public final void serialize(MedicalInfoJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Number and boolean fields are written every time, while guid, type and value below are left
    // out when null.
    jsonGenerator.writeNumberField("club_id", object.clubId);
    jsonGenerator.writeBooleanField("deleted", object.deleted);

    if (object.guid != null) {
      jsonGenerator.writeStringField("guid", object.guid);
    }
    jsonGenerator.writeNumberField("member_id", object.memberId);
    jsonGenerator.writeNumberField("timestamp_created", object.createdTimestamp);
    jsonGenerator.writeNumberField("timestamp_end_date", object.endDateTimestamp);

    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }

    if (object.value != null) {
      jsonGenerator.writeStringField("value", object.value);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

package velrato.android.virtuagym.structure.domain.api.coach.medical.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Maps MedicalInfoJsonModel to and from JSON. Field names not listed in parseField set nothing.
 */
public final class MedicalInfoJsonModel$$JsonObjectMapper extends JsonMapper<MedicalInfoJsonModel> {
 

  @Override
  public final MedicalInfoJsonModel parse(JsonParser jsonParser) throws IOException {
    MedicalInfoJsonModel instance = new MedicalInfoJsonModel();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // A value that is not an object yields null, not an empty model.
    if (jsonParser.c() != JsonToken.START_OBJECT) {
      jsonParser.b();
      return null;
    }    while (jsonParser.a() != JsonToken.END_OBJECT) {
      String s = jsonParser.d();
      jsonParser.a();
      parseField(instance, s, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public final void parseField(MedicalInfoJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("club_id".equals(fieldName)) {
        instance.clubId = jsonParser.k();
    } else if ("deleted".equals(fieldName)) {
        instance.deleted = jsonParser.n();
    } else if ("guid".equals(fieldName)) {
        instance.guid = jsonParser.a((String) null);
    } else if ("member_id".equals(fieldName)) {
        instance.memberId = jsonParser.k();
    } else if ("timestamp_created".equals(fieldName)) {
        instance.createdTimestamp = jsonParser.l();
    } else if ("timestamp_end_date".equals(fieldName)) {
        instance.endDateTimestamp = jsonParser.l();
    } else if ("type".equals(fieldName)) {
        instance.type = jsonParser.a((String) null);
    } else if ("value".equals(fieldName)) {
        instance.value = jsonParser.a((String) null);
    }
  }

  @Override
  public final void serialize(MedicalInfoJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }

    jsonGenerator.a("club_id", object.clubId);
    jsonGenerator.a("deleted", object.deleted);

    // guid, type and value are written only when non-null. All other fields are always written.
    if (object.guid != null) {
      jsonGenerator.a("guid", object.guid);
    }
    jsonGenerator.a("member_id", object.memberId);
    jsonGenerator.a("timestamp_created", object.createdTimestamp);
    jsonGenerator.a("timestamp_end_date", object.endDateTimestamp);

    if (object.type != null) {
      jsonGenerator.a("type", object.type);
    }

    if (object.value != null) {
      jsonGenerator.a("value", object.value);
    }
    if (writeStartAndEnd) {
      jsonGenerator.e();
    }
  }
}

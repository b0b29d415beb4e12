/*
 * Maps one opening period object to and from ClubOpeningPeriodJsonModel, keeping day as a number
 * and from and to as text. ClubV0JsonModel's mapper calls parse once per element of the "hours"
 * array and serialize once per non-null entry when writing it back.
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Hand-written LoganSquare mapper for ClubOpeningPeriodJsonModel (the build runs no LoganSquare compiler); keys as in its @JsonField names.
 */
public final class ClubOpeningPeriodJsonModel$$JsonObjectMapper extends JsonMapper<ClubOpeningPeriodJsonModel> {
  @Override
  public ClubOpeningPeriodJsonModel parse(JsonParser jsonParser) throws IOException {
    ClubOpeningPeriodJsonModel instance = new ClubOpeningPeriodJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A null element of "hours" comes back as null and is stored in the list as a null entry.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ClubOpeningPeriodJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("day".equals(fieldName)) {
      // A day sent as text such as "3" is read as 3; null or text that is not a number gives 0.
      instance.day = jsonParser.getValueAsInt();
    } else if ("from".equals(fieldName)) {
      // from and to are kept as given, with no check of their format.
      instance.from = jsonParser.getValueAsString(null);
    } else if ("to".equals(fieldName)) {
      instance.to = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(ClubOpeningPeriodJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // day is always written, so a period read without a day is written back with day 0.
    jsonGenerator.writeNumberField("day", object.day);
    if (object.from != null) {
      jsonGenerator.writeStringField("from", object.from);
    }
    if (object.to != null) {
      jsonGenerator.writeStringField("to", object.to);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

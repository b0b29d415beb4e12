/*
 * Maps a club's location object to and from ClubLocationJsonModel. parse checks that it has an
 * object, hands each key to parseField, which keeps latitude and longitude as text, and skips
 * anything else. serialize writes only the coordinates that are not null.
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Hand-written LoganSquare mapper for ClubLocationJsonModel (the build runs no LoganSquare compiler); keys as in its @JsonField names.
 */
public final class ClubLocationJsonModel$$JsonObjectMapper extends JsonMapper<ClubLocationJsonModel> {
  @Override
  public ClubLocationJsonModel parse(JsonParser jsonParser) throws IOException {
    ClubLocationJsonModel instance = new ClubLocationJsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null "location" gives null here, which ClubV0JsonModel's mapper stores as the club's
    // location.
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
  public void parseField(ClubLocationJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("latitude".equals(fieldName)) {
      // getValueAsString keeps a number such as 52.37 as the text "52.37"; a JSON null gives null.
      instance.latitude = jsonParser.getValueAsString(null);
    } else if ("longitude".equals(fieldName)) {
      instance.longitude = jsonParser.getValueAsString(null);
    }
  }

  /**
   * ClubV0JsonModel's mapper calls this with writeStartAndEnd true, so the braces are written too;
   * a location with both coordinates null comes out as {}.
   */
  @Override
  public void serialize(ClubLocationJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.latitude != null) {
      jsonGenerator.writeStringField("latitude", object.latitude);
    }
    if (object.longitude != null) {
      jsonGenerator.writeStringField("longitude", object.longitude);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

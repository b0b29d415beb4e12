/*
 * Reads a JSON object into a CustomHomeScreenSettingsJsonModel and writes one back. parse walks
 * the object's keys and hands each value to parseField, which fills the matching field. serialize
 * writes the fields in a fixed order, with the braces only when asked, so another mapper can embed
 * them in an object it opened. Unknown keys are dropped, and absent keys leave the Java defaults.
 */
package velrato.android.common.structure.domain.api.clubsettings.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Hand-written LoganSquare mapper for CustomHomeScreenSettingsJsonModel (the build runs no LoganSquare compiler); keys as in its @JsonField names.
 */
public final class CustomHomeScreenSettingsJsonModel$$JsonObjectMapper extends JsonMapper<CustomHomeScreenSettingsJsonModel> {
  @Override
  public CustomHomeScreenSettingsJsonModel parse(JsonParser jsonParser) throws IOException {
    CustomHomeScreenSettingsJsonModel instance = new CustomHomeScreenSettingsJsonModel();
    // A parser that has not started has no current token yet, so it is advanced once; a parser
    // that an outer mapper already positioned is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, array or scalar gives null instead of a model; skipChildren steps past an array
    // so an outer loop stays in step.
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
  public void parseField(CustomHomeScreenSettingsJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("background_color".equals(fieldName)) {
      instance.backgroundColor = jsonParser.getValueAsString(null);
    } else if ("items_per_row".equals(fieldName)) {
      instance.itemsPerRow = jsonParser.getValueAsInt();
    } else if ("horizontal_text_alignment".equals(fieldName)) {
      instance.horizontalTextAlignment = jsonParser.getValueAsString(null);
    } else if ("text_shadow_enabled".equals(fieldName)) {
      instance.textShadowEnabled = jsonParser.getValueAsBoolean();
    } else if ("shape".equals(fieldName)) {
      instance.shape = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(CustomHomeScreenSettingsJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null strings are left out rather than written as JSON null, and parse then leaves them null.
    // items_per_row and text_shadow_enabled are always written, as 0 and false for an unset model.
    if (object.backgroundColor != null) {
      jsonGenerator.writeStringField("background_color", object.backgroundColor);
    }
    jsonGenerator.writeNumberField("items_per_row", object.itemsPerRow);
    if (object.horizontalTextAlignment != null) {
      jsonGenerator.writeStringField("horizontal_text_alignment", object.horizontalTextAlignment);
    }
    jsonGenerator.writeBooleanField("text_shadow_enabled", object.textShadowEnabled);
    if (object.shape != null) {
      jsonGenerator.writeStringField("shape", object.shape);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

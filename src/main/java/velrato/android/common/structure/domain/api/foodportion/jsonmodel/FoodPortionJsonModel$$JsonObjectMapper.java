/*
 * Converts between the JSON of one food portion and FoodPortionJsonModel: parse steps through the
 * object's keys and lets parseField set the six known fields, ignoring any other key, and
 * serialize writes them back in a fixed order.
 */
package velrato.android.common.structure.domain.api.foodportion.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Hand-written LoganSquare mapper for FoodPortionJsonModel (the build runs no LoganSquare compiler); keys as in its @JsonField names.
 */
public final class FoodPortionJsonModel$$JsonObjectMapper extends JsonMapper<FoodPortionJsonModel> {
  @Override
  public FoodPortionJsonModel parse(JsonParser jsonParser) throws IOException {
    FoodPortionJsonModel instance = new FoodPortionJsonModel();
    // Only a parser that has not started is advanced; a nested call already stands on the opening
    // brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input returns null; skipChildren steps over an array so the caller stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past an object or array value that parseField left unread, such as one under an
      // unknown key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FoodPortionJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsInt();
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("weight".equals(fieldName)) {
      instance.weight = jsonParser.getValueAsInt();
    } else if ("amount".equals(fieldName)) {
      // JSON null or text that is not a number leaves amount at 0.0, while the string "1.5" reads
      // as 1.5.
      instance.amount = jsonParser.getValueAsDouble();
    } else if ("unit".equals(fieldName)) {
      instance.unit = jsonParser.getValueAsString(null);
    } else if ("is_default".equals(fieldName)) {
      // A number counts as true when nonzero, so "is_default": 1 gives true and 0 gives false.
      instance.isDefault = jsonParser.getValueAsBoolean();
    }
  }

  @Override
  public void serialize(FoodPortionJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", object.id);
    // name and unit are left out when null; the numbers and the boolean are always written, as 0,
    // 0.0 or false if never set.
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    jsonGenerator.writeNumberField("weight", object.weight);
    jsonGenerator.writeNumberField("amount", object.amount);
    if (object.unit != null) {
      jsonGenerator.writeStringField("unit", object.unit);
    }
    jsonGenerator.writeBooleanField("is_default", object.isDefault);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

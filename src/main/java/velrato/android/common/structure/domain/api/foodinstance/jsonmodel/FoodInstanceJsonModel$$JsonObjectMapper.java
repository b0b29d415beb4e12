/*
 * Reads a food diary entry object into a FoodInstanceJsonModel and writes one back, using the same
 * snake_case keys as the fields. parse steps through the object's keys and hands each value to
 * parseField. serialize writes every numeric field, and the two id strings only when they are set,
 * inside braces only if writeStartAndEnd is true. Keys it does not know are skipped along with
 * their nested content.
 */
package velrato.android.common.structure.domain.api.foodinstance.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Hand-written LoganSquare mapper for FoodInstanceJsonModel (the build runs no LoganSquare compiler); keys as in its @JsonField names.
 */
public final class FoodInstanceJsonModel$$JsonObjectMapper extends JsonMapper<FoodInstanceJsonModel> {
  @Override
  public FoodInstanceJsonModel parse(JsonParser jsonParser) throws IOException {
    FoodInstanceJsonModel instance = new FoodInstanceJsonModel();
    // Only a parser with no current token is advanced; a nested call arrives already on the value.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any value that is not an object gives null rather than an empty entry.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Does nothing after the scalar values read here, but skips any object or array under an
      // unknown key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FoodInstanceJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsLong and getValueAsDouble also read numbers sent as strings, so "1500" for date
    // gives 1500; a value they cannot read gives 0.
    if ("inst_id".equals(fieldName)) {
      instance.inst_id = jsonParser.getValueAsLong();
    } else if ("food_id".equals(fieldName)) {
      instance.food_id = jsonParser.getValueAsString(null);
    } else if ("date".equals(fieldName)) {
      instance.date = jsonParser.getValueAsLong();
    } else if ("timestamp_edit".equals(fieldName)) {
      instance.timestamp_edit = jsonParser.getValueAsLong();
    } else if ("portion_id".equals(fieldName)) {
      instance.portion_id = jsonParser.getValueAsInt();
    } else if ("amount".equals(fieldName)) {
      instance.amount = jsonParser.getValueAsDouble();
    } else if ("eaten".equals(fieldName)) {
      instance.eaten = jsonParser.getValueAsInt();
    } else if ("eattime".equals(fieldName)) {
      instance.eattime = jsonParser.getValueAsLong();
    } else if ("weight".equals(fieldName)) {
      instance.weight = jsonParser.getValueAsDouble();
    } else if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.getValueAsInt();
    } else if ("client_id".equals(fieldName)) {
      instance.client_id = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(FoodInstanceJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Unset numbers still go out, so a new entry is sent with inst_id 0, deleted 0 and amount 0.0;
    // food_id and client_id are left out when null.
    jsonGenerator.writeNumberField("inst_id", object.inst_id);
    if (object.food_id != null) {
      jsonGenerator.writeStringField("food_id", object.food_id);
    }
    jsonGenerator.writeNumberField("date", object.date);
    jsonGenerator.writeNumberField("timestamp_edit", object.timestamp_edit);
    jsonGenerator.writeNumberField("portion_id", object.portion_id);
    jsonGenerator.writeNumberField("amount", object.amount);
    jsonGenerator.writeNumberField("eaten", object.eaten);
    jsonGenerator.writeNumberField("eattime", object.eattime);
    jsonGenerator.writeNumberField("weight", object.weight);
    jsonGenerator.writeNumberField("deleted", object.deleted);
    if (object.client_id != null) {
      jsonGenerator.writeStringField("client_id", object.client_id);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

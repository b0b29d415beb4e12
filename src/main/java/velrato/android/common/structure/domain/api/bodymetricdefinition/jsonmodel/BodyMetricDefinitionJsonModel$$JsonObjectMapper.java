/*
 * Turns one JSON object into a BodyMetricDefinitionJsonModel and back. parse places the parser on
 * the object, walks its keys and hands each value to parseField, which sets the matching public
 * field. serialize writes the same fields under the same keys. The response mapper calls parse
 * once per element of its "result" array, so parse must leave the parser on the object's closing
 * brace.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Hand-written LoganSquare mapper for BodyMetricDefinitionJsonModel (the build runs no LoganSquare compiler); keys as in its @JsonField names.
 */
public final class BodyMetricDefinitionJsonModel$$JsonObjectMapper extends JsonMapper<BodyMetricDefinitionJsonModel> {
  @Override
  public BodyMetricDefinitionJsonModel parse(JsonParser jsonParser) throws IOException {
    BodyMetricDefinitionJsonModel instance = new BodyMetricDefinitionJsonModel();
    // A fresh parser has no current token yet, so it is moved onto the first one; inside an array
    // the caller has already stepped onto the element.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as null or an array, yields null; skipChildren steps over a
    // whole array so the caller's next token comes after it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, moves onto its value and lets parseField read it; skipChildren then
    // jumps past an object or array under a key parseField ignores, e.g. "meta": {...}.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BodyMetricDefinitionJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // getValueAsString(null) turns a JSON null into null, and the int and double reads give 0 for
    // null or for text that is not a number, so "ord": "abc" ends as 0.
    if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("unit_type".equals(fieldName)) {
      instance.unitType = jsonParser.getValueAsInt();
    } else if ("unit_metric".equals(fieldName)) {
      instance.unitMetric = jsonParser.getValueAsString(null);
    } else if ("unit_imperial".equals(fieldName)) {
      instance.unitImperial = jsonParser.getValueAsString(null);
    } else if ("ord".equals(fieldName)) {
      instance.ord = jsonParser.getValueAsInt();
    } else if ("max".equals(fieldName)) {
      instance.max = jsonParser.getValueAsInt();
    } else if ("increment".equals(fieldName)) {
      // The double is narrowed to float, so a value such as 0.1 is kept as the nearest float.
      instance.increment = (float) jsonParser.getValueAsDouble();
    } else if ("pro_only".equals(fieldName)) {
      instance.proOnly = jsonParser.getValueAsInt();
    } else if ("read_only".equals(fieldName)) {
      instance.readOnly = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(BodyMetricDefinitionJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null text fields are left out, but the numbers are always written, so a definition read
    // without "max" is written back with max 0.
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    jsonGenerator.writeNumberField("unit_type", object.unitType);
    if (object.unitMetric != null) {
      jsonGenerator.writeStringField("unit_metric", object.unitMetric);
    }
    if (object.unitImperial != null) {
      jsonGenerator.writeStringField("unit_imperial", object.unitImperial);
    }
    jsonGenerator.writeNumberField("ord", object.ord);
    jsonGenerator.writeNumberField("max", object.max);
    jsonGenerator.writeNumberField("increment", object.increment);
    jsonGenerator.writeNumberField("pro_only", object.proOnly);
    jsonGenerator.writeNumberField("read_only", object.readOnly);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

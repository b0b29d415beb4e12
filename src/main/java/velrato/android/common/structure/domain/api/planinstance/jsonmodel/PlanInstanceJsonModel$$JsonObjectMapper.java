/*
 * Converts between PlanInstanceJsonModel and a JSON object using Jackson streaming. parse walks
 * the object's fields and hands each one to parseField, which copies the six known keys into the
 * model. serialize writes the same six keys back out. Keys that parse does not recognise are
 * skipped, along with any nested object or array under them.
 */
package velrato.android.common.structure.domain.api.planinstance.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PlanInstanceJsonModel$$JsonObjectMapper extends JsonMapper<PlanInstanceJsonModel> {
  @Override
  public PlanInstanceJsonModel parse(JsonParser jsonParser) throws IOException {
    PlanInstanceJsonModel instance = new PlanInstanceJsonModel();
    // A fresh parser has no current token yet, so one is read to reach the opening brace. A parser
    // already positioned on an object, as when the response mapper calls this for each array
    // element, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as null or a number, yields null instead of a model.
    // skipChildren moves past the value if it is an array.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a field name, steps onto its value and lets parseField take it. skipChildren
    // then passes over a nested object or array under an unknown key, so the next nextToken lands
    // on the following name.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PlanInstanceJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unmatched keys are ignored. The getValueAs calls give 0 or false when the value can't be
    // converted, for example a JSON null.
    if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.getValueAsBoolean();
    } else if ("end_date".equals(fieldName)) {
      instance.endDate = jsonParser.getValueAsLong();
    } else if ("plan_id".equals(fieldName)) {
      instance.planId = jsonParser.getValueAsLong();
    } else if ("plan_instance_id".equals(fieldName)) {
      instance.planInstanceId = jsonParser.getValueAsLong();
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = jsonParser.getValueAsLong();
    } else if ("user_id".equals(fieldName)) {
      instance.userId = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(PlanInstanceJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these six fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeBooleanField("deleted", object.deleted);
    jsonGenerator.writeNumberField("end_date", object.endDate);
    jsonGenerator.writeNumberField("plan_id", object.planId);
    jsonGenerator.writeNumberField("plan_instance_id", object.planInstanceId);
    jsonGenerator.writeNumberField("start_date", object.startDate);
    jsonGenerator.writeNumberField("user_id", object.userId);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

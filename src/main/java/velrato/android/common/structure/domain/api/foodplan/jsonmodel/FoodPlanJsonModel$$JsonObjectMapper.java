/*
 * Reads and writes the JSON form of a food plan for LoganSquare, mapping snake_case keys such as
 * daily_need and timestamp_edit onto FoodPlanJsonModel fields. parse walks one JSON object token
 * by token and hands each value to parseField, which picks the target field by key. serialize
 * writes the same keys back in a fixed order. carbs, fats, protein and diet_id stay null when
 * absent or null in the JSON and are left out on output, so they keep null through a round trip.
 * Every other key is read as a number and always written.
 */
package velrato.android.common.structure.domain.api.foodplan.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FoodPlanJsonModel$$JsonObjectMapper extends JsonMapper<FoodPlanJsonModel> {
  @Override
  public FoodPlanJsonModel parse(JsonParser jsonParser) throws IOException {
    FoodPlanJsonModel instance = new FoodPlanJsonModel();
    // A parser that has not been advanced yet has no current token, so one step moves it onto the
    // first token of the input.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as an array or a bare value, is skipped as a whole and
    // yields null instead of a model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the field name onto its value, so parseField sees the value token.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested array or object that parseField did not read, such as an unknown key
      // holding an object, so the loop resumes at the next field name. On a scalar value it does
      // nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(FoodPlanJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys with no branch are ignored. The plain numeric fields read through getValueAsInt, which
    // yields 0 for a JSON null or a value it cannot convert, so "calories": null sets 0.
    if ("active_type".equals(fieldName)) {
      instance.activeType = jsonParser.getValueAsInt();
    } else if ("calories".equals(fieldName)) {
      instance.calories = jsonParser.getValueAsInt();
    } else if ("carbs".equals(fieldName)) {
      // The token is checked first so that "carbs": null keeps null instead of becoming 0. fats
      // and protein use the same check.
      instance.carbs = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
    } else if ("daily_need".equals(fieldName)) {
      instance.dailyNeed = jsonParser.getValueAsInt();
    } else if ("diet_id".equals(fieldName)) {
      instance.dietId = jsonParser.getValueAsString((String) null);
    } else if ("end_date".equals(fieldName)) {
      instance.endDate = jsonParser.getValueAsInt();
    } else if ("fats".equals(fieldName)) {
      instance.fats = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
    } else if ("id".equals(fieldName)) {
      // id is the only key here read as a long rather than an int.
      instance.id = jsonParser.getValueAsLong();
    } else if ("pref_weight".equals(fieldName)) {
      instance.prefWeight = jsonParser.getValueAsInt();
    } else if ("protein".equals(fieldName)) {
      instance.protein = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null;
    } else if ("sleeptime".equals(fieldName)) {
      instance.sleepTime = jsonParser.getValueAsInt();
    } else if ("start_date".equals(fieldName)) {
      instance.startDate = jsonParser.getValueAsInt();
    } else if ("timestamp_created".equals(fieldName)) {
      instance.timestampCreated = jsonParser.getValueAsInt();
    } else if ("timestamp_edit".equals(fieldName)) {
      instance.timestampEdit = jsonParser.getValueAsInt();
    } else if ("work_type".equals(fieldName)) {
      instance.workType = jsonParser.getValueAsInt();
    } else if ("workdays".equals(fieldName)) {
      instance.workDays = jsonParser.getValueAsInt();
    } else if ("workhours".equals(fieldName)) {
      instance.workHours = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(FoodPlanJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false only the fields are written, for a caller that has already
    // opened the enclosing object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("active_type", object.activeType);
    jsonGenerator.writeNumberField("calories", object.calories);
    // Null values are left out rather than written as JSON null, and parse reads a missing key as
    // no change.
    if (object.carbs != null) {
      jsonGenerator.writeNumberField("carbs", object.carbs.intValue());
    }
    jsonGenerator.writeNumberField("daily_need", object.dailyNeed);
    if (object.dietId != null) {
      jsonGenerator.writeStringField("diet_id", object.dietId);
    }
    jsonGenerator.writeNumberField("end_date", object.endDate);
    if (object.fats != null) {
      jsonGenerator.writeNumberField("fats", object.fats.intValue());
    }
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeNumberField("pref_weight", object.prefWeight);
    if (object.protein != null) {
      jsonGenerator.writeNumberField("protein", object.protein.intValue());
    }
    jsonGenerator.writeNumberField("sleeptime", object.sleepTime);
    jsonGenerator.writeNumberField("start_date", object.startDate);
    jsonGenerator.writeNumberField("timestamp_created", object.timestampCreated);
    jsonGenerator.writeNumberField("timestamp_edit", object.timestampEdit);
    jsonGenerator.writeNumberField("work_type", object.workType);
    jsonGenerator.writeNumberField("workdays", object.workDays);
    jsonGenerator.writeNumberField("workhours", object.workHours);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

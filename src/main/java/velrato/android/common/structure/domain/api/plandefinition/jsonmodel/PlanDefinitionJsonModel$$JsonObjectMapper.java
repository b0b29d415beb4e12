/*
 * Converts between the JSON of one plan definition and PlanDefinitionJsonModel. parse walks the
 * object key by key and hands each value to parseField, which sets the matching field and drops
 * keys it does not know; serialize writes the fields back in a fixed order. The nested "act_days"
 * arrays are read and written through the ActivityJsonModel mapper that LoganSquare resolves once
 * for the class, so the activity format follows that mapper.
 */
package velrato.android.common.structure.domain.api.plandefinition.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Hand-written LoganSquare mapper for PlanDefinitionJsonModel (the build runs no LoganSquare compiler); keys as in its @JsonField names.
 */
public final class PlanDefinitionJsonModel$$JsonObjectMapper extends JsonMapper<PlanDefinitionJsonModel> {
  /**
   * Resolved when the class is initialised and shared by every parse and serialize call for the
   * activity objects inside "act_days".
   */
  private static final JsonMapper<velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_ACTIVITY_JSONMODEL_ACTIVITYJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel.class);

  @Override
  public PlanDefinitionJsonModel parse(JsonParser jsonParser) throws IOException {
    PlanDefinitionJsonModel instance = new PlanDefinitionJsonModel();
    // Advances onto the first token only when the parser has not started yet; when called for an
    // element of an outer array the parser already sits on the element's opening brace.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as null, yields null; skipChildren steps over it if it
    // is an array so the caller keeps reading from the right place.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips over any object or array value that parseField did not consume, such as the value of
      // an unknown key, so the loop resumes on the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PlanDefinitionJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys without a branch here fall through and are ignored; the field keeps its Java default of
    // 0, false or null.
    if ("plan_id".equals(fieldName)) {
      // getValueAsLong and getValueAsInt turn JSON null or an unconvertible value into 0 and a
      // numeric string into its number, so "plan_id": "15" reads as 15.
      instance.planId = jsonParser.getValueAsLong();
    } else if ("name".equals(fieldName)) {
      // getValueAsString(null) gives null for JSON null, arrays and objects, and the text of a
      // number for a number, so "name": 5 reads as "5".
      instance.name = jsonParser.getValueAsString(null);
    } else if ("modified".equals(fieldName)) {
      instance.modified = jsonParser.getValueAsLong();
    } else if ("order".equals(fieldName)) {
      instance.order = jsonParser.getValueAsLong();
    } else if ("thumbnail".equals(fieldName)) {
      instance.thumbnail = jsonParser.getValueAsString(null);
    } else if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("difficulty".equals(fieldName)) {
      instance.difficulty = jsonParser.getValueAsInt();
    } else if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.getValueAsLong();
    } else if ("goal".equals(fieldName)) {
      instance.goal = jsonParser.getValueAsInt();
    } else if ("equipment".equals(fieldName)) {
      instance.equipment = jsonParser.getValueAsString(null);
    } else if ("equipment_keys".equals(fieldName)) {
      // Any non-array value, null included, sets equipmentKeys to null rather than an empty list;
      // [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection11 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A JSON null item is kept as a null entry, so ["a", null] reads as two entries.
          collection11.add(jsonParser.getValueAsString(null));
        }
        instance.equipmentKeys = collection11;
      } else {
        instance.equipmentKeys = null;
      }
    } else if ("weeks".equals(fieldName)) {
      instance.weeks = jsonParser.getValueAsInt();
    } else if ("pro".equals(fieldName)) {
      instance.pro = jsonParser.getValueAsInt();
    } else if ("days_per_week".equals(fieldName)) {
      instance.daysPerWeek = jsonParser.getValueAsInt();
    } else if ("is_custom".equals(fieldName)) {
      // The flags are ints, so a JSON true reads as 1 and false as 0 through getValueAsInt.
      instance.isCustom = jsonParser.getValueAsInt();
    } else if ("is_public".equals(fieldName)) {
      instance.isPublic = jsonParser.getValueAsInt();
    } else if ("club_id".equals(fieldName)) {
      // Only club_id is boxed: a JSON null stays null instead of becoming 0, so {"club_id": null}
      // gives null while {"club_id": 12} gives 12.
      instance.clubId = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong());
    } else if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.getValueAsInt();
    } else if ("act_days".equals(fieldName)) {
      // Each item of the outer array is one inner array of activities; for example [[a, b], []]
      // gives two inner lists of sizes 2 and 0.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<List<velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel>> collection19 = new ArrayList<List<velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel>>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ArrayList<velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel> inner19 = null;
          // An item that is JSON null leaves inner19 null, and that null is still added so later
          // days keep their positions.
          if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
            inner19 = new ArrayList<velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel>();
            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
              // Each activity is parsed by the ActivityJsonModel mapper from its opening brace to
              // its closing one, leaving the parser on the closing brace for the next nextToken.
              inner19.add(VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_ACTIVITY_JSONMODEL_ACTIVITYJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser));
            }
          }
          collection19.add(inner19);
        }
        instance.activities = collection19;
      } else {
        // A non-array act_days, null included, leaves activities null.
        instance.activities = null;
      }
    }
  }

  @Override
  public void serialize(PlanDefinitionJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields are written every time, so a key missing on input goes back out with its
    // default 0.
    jsonGenerator.writeNumberField("plan_id", object.planId);
    // String fields are written only when non-null, so a null name produces no "name" key at all
    // rather than "name": null.
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    jsonGenerator.writeNumberField("modified", object.modified);
    jsonGenerator.writeNumberField("order", object.order);
    if (object.thumbnail != null) {
      jsonGenerator.writeStringField("thumbnail", object.thumbnail);
    }
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    jsonGenerator.writeNumberField("difficulty", object.difficulty);
    jsonGenerator.writeNumberField("duration", object.duration);
    jsonGenerator.writeNumberField("goal", object.goal);
    if (object.equipment != null) {
      jsonGenerator.writeStringField("equipment", object.equipment);
    }
    List<String> list11 = object.equipmentKeys;
    // A null list writes no "equipment_keys" key; an empty list writes [].
    if (list11 != null) {
      jsonGenerator.writeFieldName("equipment_keys");
      jsonGenerator.writeStartArray();
      for (String element11 : list11) {
        // Null entries are dropped, so ["a", null] is written as ["a"].
        if (element11 != null) {
          jsonGenerator.writeString(element11);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("weeks", object.weeks);
    jsonGenerator.writeNumberField("pro", object.pro);
    jsonGenerator.writeNumberField("days_per_week", object.daysPerWeek);
    jsonGenerator.writeNumberField("is_custom", object.isCustom);
    jsonGenerator.writeNumberField("is_public", object.isPublic);
    // A null clubId produces no "club_id" key, matching how parseField turns JSON null into null.
    if (object.clubId != null) {
      jsonGenerator.writeNumberField("club_id", object.clubId);
    }
    jsonGenerator.writeNumberField("deleted", object.deleted);
    List<List<velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel>> list19 = object.activities;
    if (list19 != null) {
      jsonGenerator.writeFieldName("act_days");
      jsonGenerator.writeStartArray();
      for (List<velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel> inner19 : list19) {
        // A null inner list is dropped rather than written as null, so [[a], null, [b]] comes out
        // as [[a], [b]] and later days move up one place.
        if (inner19 != null) {
          jsonGenerator.writeStartArray();
          for (velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel element19 : inner19) {
            // Null activities inside a day are skipped the same way; each remaining one is written
            // as a complete object because of the true argument.
            if (element19 != null) {
              VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_ACTIVITY_JSONMODEL_ACTIVITYJSONMODEL__JSONOBJECTMAPPER.serialize(element19, jsonGenerator, true);
            }
          }
          jsonGenerator.writeEndArray();
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

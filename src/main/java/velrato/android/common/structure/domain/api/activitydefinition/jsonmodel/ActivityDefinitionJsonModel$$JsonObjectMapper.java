/*
 * Converts ActivityDefinitionJsonModel to and from JSON using the LoganSquare mapper contract over
 * Jackson's streaming parser and generator. parse walks one JSON object key by key and hands each
 * value to parseField. parseField matches the key against a fixed set of snake_case names and
 * stores the converted value on the model; keys it does not match are ignored. serialize writes
 * the model back under the same keys in alphabetical order. It always emits primitive fields and
 * emits reference fields only when they are non-null. When parse is called, the parser must be
 * positioned on or just before the object's START_OBJECT.
 */
package velrato.android.common.structure.domain.api.activitydefinition.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ActivityDefinitionJsonModel$$JsonObjectMapper extends JsonMapper<ActivityDefinitionJsonModel> {
  @Override
  public final ActivityDefinitionJsonModel parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the type check, so input that is not an object discards it
    // and returns null rather than an empty model.
    ActivityDefinitionJsonModel instance = new ActivityDefinitionJsonModel();
    // A freshly created parser has no current token yet. Advancing once moves it onto the first
    // token, so the same method works both at top level and when the parser already sits on a
    // nested object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as an array, a scalar or a JSON null, is skipped in full
    // and yields null; skipChildren does nothing for scalar tokens.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each iteration starts on a FIELD_NAME token. getCurrentName reads the key, the next token
    // moves onto its value, and the loop ends at the object's closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After parseField the parser may still sit on the start of an object or array it did not
      // consume, for example a nested value under an unknown key. skipChildren jumps to the
      // matching end so the next nextToken lands on the following key. For arrays that parseField
      // already read, the current token is END_ARRAY and this call does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(ActivityDefinitionJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Integer fields use getValueAsInt, which converts numeric strings and returns 0 for JSON null
    // or text that is not a number. So "addable": "1" sets 1, and "addable": null sets 0.
    if ("addable".equals(fieldName)) {
      instance.addable = jsonParser.getValueAsInt();
    } else if ("club_id".equals(fieldName)) {
      // club_id is the only boxed scalar: a JSON null keeps it null instead of collapsing to 0, so
      // absence and zero stay distinct; a missing key also leaves it null.
      instance.clubId = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : null);
    } else if ("difficulty".equals(fieldName)) {
      instance.difficulty = jsonParser.getValueAsInt();
    } else if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.getValueAsLong();
    } else if ("equipment".equals(fieldName)) {
      // getValueAsString with a null default returns null for JSON null, objects and arrays, and
      // the textual form for numbers and booleans, so "equipment": 5 becomes "5".
      instance.equipment = jsonParser.getValueAsString((String) null);
    } else if ("equipment_keys".equals(fieldName)) {
      // List fields accept only a JSON array. Any other value, including null or a single bare
      // string, sets the list to null rather than wrapping it, while an empty array gives an empty
      // list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString((String) null));
        }
        instance.equipmentKeys = list;
      } else {
        instance.equipmentKeys = null;
      }
    } else if ("gps_trackable".equals(fieldName)) {
      instance.gpsTrackable = jsonParser.getValueAsInt();
    } else if ("has_distance".equals(fieldName)) {
      instance.hasDistance = jsonParser.getValueAsInt();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("img".equals(fieldName)) {
      instance.img = jsonParser.getValueAsString((String) null);
    } else if ("instructions".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString((String) null));
        }
        instance.instructions = list;
      } else {
        instance.instructions = null;
      }
    } else if ("is_class".equals(fieldName)) {
      instance.isClass = jsonParser.getValueAsInt();
    } else if ("met".equals(fieldName)) {
      // met is read as a double and narrowed to float, so values with more precision than a float
      // holds are rounded; for example, 3.3 is stored as the nearest float, 3.2999999523.
      instance.met = (float) jsonParser.getValueAsDouble();
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString((String) null);
    } else if ("order".equals(fieldName)) {
      instance.order = jsonParser.getValueAsInt();
    } else if ("primary_muscle_groups".equals(fieldName)) {
      instance.primaryMuscleGroups = jsonParser.getValueAsString((String) null);
    } else if ("primary_muscle_groups_keys".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString((String) null));
        }
        instance.primaryMuscleGroupsKeys = list;
      } else {
        instance.primaryMuscleGroupsKeys = null;
      }
    } else if ("pro".equals(fieldName)) {
      instance.pro = jsonParser.getValueAsInt();
    } else if ("read_only".equals(fieldName)) {
      instance.readOnly = jsonParser.getValueAsInt();
    } else if ("reps".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Integer> list = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Integer lists keep JSON nulls as null elements, so [10, null, 12] parses to three
          // entries.
          list.add((jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt())));
        }
        instance.reps = list;
      } else {
        instance.reps = null;
      }
    } else if ("rest_after_exercise".equals(fieldName)) {
      instance.restAfterExercise = jsonParser.getValueAsInt();
    } else if ("rest_period".equals(fieldName)) {
      instance.restPeriod = jsonParser.getValueAsInt();
    } else if ("rest_sets".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Integer> list = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add((jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt())));
        }
        instance.restSets = list;
      } else {
        instance.restSets = null;
      }
    } else if ("searchfield".equals(fieldName)) {
      instance.searchField = jsonParser.getValueAsString((String) null);
    } else if ("secondary_muscle_groups".equals(fieldName)) {
      instance.secondaryMuscleGroups = jsonParser.getValueAsString((String) null);
    } else if ("secondary_muscle_groups_keys".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(jsonParser.getValueAsString((String) null));
        }
        instance.secondaryMuscleGroupsKeys = list;
      } else {
        instance.secondaryMuscleGroupsKeys = null;
      }
    } else if ("thumb".equals(fieldName)) {
      instance.thumb = jsonParser.getValueAsString((String) null);
    } else if ("time_based".equals(fieldName)) {
      // getValueAsBoolean is true for JSON true, a non-zero integer or the string "true", and
      // false for anything else, including null.
      instance.timeBased = jsonParser.getValueAsBoolean();
    } else if ("time_reps".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Integer> list = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add((jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.getValueAsInt())));
        }
        instance.timeReps = list;
      } else {
        instance.timeReps = null;
      }
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsInt();
    } else if ("url_id".equals(fieldName)) {
      instance.urlId = jsonParser.getValueAsString((String) null);
    } else if ("uses_weights".equals(fieldName)) {
      instance.usesWeights = jsonParser.getValueAsInt();
    } else if ("video".equals(fieldName)) {
      instance.video = jsonParser.getValueAsString((String) null);
    } else if ("youtube_id".equals(fieldName)) {
      instance.youtubeId = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public final void serialize(ActivityDefinitionJsonModel instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller that has already opened an object write these fields into it;
    // true produces a complete standalone object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields are written unconditionally, so a model parsed from JSON that lacked
    // addable is written back with "addable":0.
    jsonGenerator.writeNumberField("addable", instance.addable);
    // Null reference fields are left out entirely rather than written as JSON null, and parsing
    // the result back leaves them null again.
    if (instance.clubId != null) {
      jsonGenerator.writeNumberField("club_id", instance.clubId.longValue());
    }
    jsonGenerator.writeNumberField("difficulty", instance.difficulty);
    jsonGenerator.writeNumberField("duration", instance.duration);
    if (instance.equipment != null) {
      jsonGenerator.writeStringField("equipment", instance.equipment);
    }
    // The list is read into a local once, so the null check and the iteration see the same
    // reference. A null list omits the key entirely, while an empty list writes [].
    List<String> lslocalequipmentKeys = instance.equipmentKeys;
    if (lslocalequipmentKeys != null) {
      jsonGenerator.writeFieldName("equipment_keys");
      jsonGenerator.writeStartArray();
      for (String lslocalvalue : lslocalequipmentKeys) {
        // Null elements are skipped, so the written array can be shorter than the list: ["a",
        // null, "b"] is written as ["a","b"].
        if (lslocalvalue != null) {
          jsonGenerator.writeString(lslocalvalue);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("gps_trackable", instance.gpsTrackable);
    jsonGenerator.writeNumberField("has_distance", instance.hasDistance);
    jsonGenerator.writeNumberField("id", instance.id);
    if (instance.img != null) {
      jsonGenerator.writeStringField("img", instance.img);
    }
    List<String> lslocalinstructions = instance.instructions;
    if (lslocalinstructions != null) {
      jsonGenerator.writeFieldName("instructions");
      jsonGenerator.writeStartArray();
      for (String lslocalvalue : lslocalinstructions) {
        if (lslocalvalue != null) {
          jsonGenerator.writeString(lslocalvalue);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("is_class", instance.isClass);
    // met is written from the stored float, so the number emitted reflects any rounding that
    // happened during parsing.
    jsonGenerator.writeNumberField("met", instance.met);
    if (instance.name != null) {
      jsonGenerator.writeStringField("name", instance.name);
    }
    jsonGenerator.writeNumberField("order", instance.order);
    if (instance.primaryMuscleGroups != null) {
      jsonGenerator.writeStringField("primary_muscle_groups", instance.primaryMuscleGroups);
    }
    List<String> lslocalprimaryMuscleGroupsKeys = instance.primaryMuscleGroupsKeys;
    if (lslocalprimaryMuscleGroupsKeys != null) {
      jsonGenerator.writeFieldName("primary_muscle_groups_keys");
      jsonGenerator.writeStartArray();
      for (String lslocalvalue : lslocalprimaryMuscleGroupsKeys) {
        if (lslocalvalue != null) {
          jsonGenerator.writeString(lslocalvalue);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("pro", instance.pro);
    jsonGenerator.writeNumberField("read_only", instance.readOnly);
    List<Integer> lslocalreps = instance.reps;
    if (lslocalreps != null) {
      jsonGenerator.writeFieldName("reps");
      jsonGenerator.writeStartArray();
      for (Integer lslocalvalue : lslocalreps) {
        if (lslocalvalue != null) {
          jsonGenerator.writeNumber(lslocalvalue.intValue());
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("rest_after_exercise", instance.restAfterExercise);
    jsonGenerator.writeNumberField("rest_period", instance.restPeriod);
    List<Integer> lslocalrestSets = instance.restSets;
    if (lslocalrestSets != null) {
      jsonGenerator.writeFieldName("rest_sets");
      jsonGenerator.writeStartArray();
      for (Integer lslocalvalue : lslocalrestSets) {
        if (lslocalvalue != null) {
          jsonGenerator.writeNumber(lslocalvalue.intValue());
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (instance.searchField != null) {
      jsonGenerator.writeStringField("searchfield", instance.searchField);
    }
    if (instance.secondaryMuscleGroups != null) {
      jsonGenerator.writeStringField("secondary_muscle_groups", instance.secondaryMuscleGroups);
    }
    List<String> lslocalsecondaryMuscleGroupsKeys = instance.secondaryMuscleGroupsKeys;
    if (lslocalsecondaryMuscleGroupsKeys != null) {
      jsonGenerator.writeFieldName("secondary_muscle_groups_keys");
      jsonGenerator.writeStartArray();
      for (String lslocalvalue : lslocalsecondaryMuscleGroupsKeys) {
        if (lslocalvalue != null) {
          jsonGenerator.writeString(lslocalvalue);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (instance.thumb != null) {
      jsonGenerator.writeStringField("thumb", instance.thumb);
    }
    // time_based is always written as a JSON boolean, even when it was parsed from a number or a
    // string.
    jsonGenerator.writeBooleanField("time_based", instance.timeBased);
    List<Integer> lslocaltimeReps = instance.timeReps;
    if (lslocaltimeReps != null) {
      jsonGenerator.writeFieldName("time_reps");
      jsonGenerator.writeStartArray();
      for (Integer lslocalvalue : lslocaltimeReps) {
        if (lslocalvalue != null) {
          jsonGenerator.writeNumber(lslocalvalue.intValue());
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("type", instance.type);
    if (instance.urlId != null) {
      jsonGenerator.writeStringField("url_id", instance.urlId);
    }
    jsonGenerator.writeNumberField("uses_weights", instance.usesWeights);
    if (instance.video != null) {
      jsonGenerator.writeStringField("video", instance.video);
    }
    if (instance.youtubeId != null) {
      jsonGenerator.writeStringField("youtube_id", instance.youtubeId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}

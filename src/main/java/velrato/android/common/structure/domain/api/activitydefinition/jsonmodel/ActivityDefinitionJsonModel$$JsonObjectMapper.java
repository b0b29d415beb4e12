package velrato.android.common.structure.domain.api.activitydefinition.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps ActivityDefinitionJsonModel to and from JSON. The JSON keys are snake_case and differ from
 * the Java field names, so renaming a key means changing both parseField and serialize.
 */
public final class ActivityDefinitionJsonModel$$JsonObjectMapper extends JsonMapper<ActivityDefinitionJsonModel> {
  @Override
  public final ActivityDefinitionJsonModel parse(JsonParser jsonParser) throws IOException {
    ActivityDefinitionJsonModel instance = new ActivityDefinitionJsonModel();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    // Input that is not an object returns null, not an empty instance, so callers must handle
    // null.
    if (jsonParser.c() != JsonToken.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    // Each key is handed to parseField. Keys that match no branch leave the instance unchanged, so
    // extra fields from the server are tolerated.
    while (jsonParser.a() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public final void parseField(ActivityDefinitionJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("addable".equals(fieldName)) {
      instance.addable = jsonParser.k();
    } else if ("club_id".equals(fieldName)) {
      // Only club_id is checked for JSON null here. The primitive int and long fields have no such
      // check.
      instance.clubId = (jsonParser.c() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.l()) : null);
    } else if ("difficulty".equals(fieldName)) {
      instance.difficulty = jsonParser.k();
    } else if ("duration".equals(fieldName)) {
      instance.duration = jsonParser.l();
    } else if ("equipment".equals(fieldName)) {
      instance.equipment = jsonParser.a((String) null);
    } else if ("equipment_keys".equals(fieldName)) {
      // Any non-array value, including null, sets the list to null. An empty JSON array gives an
      // empty list, so consumers can tell the two cases apart.
      if (jsonParser.c() == JsonToken.START_ARRAY) {
        ArrayList<String> list = new ArrayList<String>();
        while (jsonParser.a() != JsonToken.END_ARRAY) {
          list.add(jsonParser.a((String) null));
        }
        instance.equipmentKeys = list;
      } else {
        instance.equipmentKeys = null;
      }
    } else if ("gps_trackable".equals(fieldName)) {
      instance.gpsTrackable = jsonParser.k();
    } else if ("has_distance".equals(fieldName)) {
      instance.hasDistance = jsonParser.k();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.l();
    } else if ("img".equals(fieldName)) {
      instance.img = jsonParser.a((String) null);
    } else if ("instructions".equals(fieldName)) {
      if (jsonParser.c() == JsonToken.START_ARRAY) {
        ArrayList<String> list = new ArrayList<String>();
        while (jsonParser.a() != JsonToken.END_ARRAY) {
          list.add(jsonParser.a((String) null));
        }
        instance.instructions = list;
      } else {
        instance.instructions = null;
      }
    } else if ("is_class".equals(fieldName)) {
      instance.isClass = jsonParser.k();
    } else if ("met".equals(fieldName)) {
      // met is narrowed from double to float, so precision beyond float is lost.
      instance.met = (float) jsonParser.m();
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.a((String) null);
    } else if ("order".equals(fieldName)) {
      instance.order = jsonParser.k();
    } else if ("primary_muscle_groups".equals(fieldName)) {
      instance.primaryMuscleGroups = jsonParser.a((String) null);
    } else if ("primary_muscle_groups_keys".equals(fieldName)) {
      if (jsonParser.c() == JsonToken.START_ARRAY) {
        ArrayList<String> list = new ArrayList<String>();
        while (jsonParser.a() != JsonToken.END_ARRAY) {
          list.add(jsonParser.a((String) null));
        }
        instance.primaryMuscleGroupsKeys = list;
      } else {
        instance.primaryMuscleGroupsKeys = null;
      }
    } else if ("pro".equals(fieldName)) {
      instance.pro = jsonParser.k();
    } else if ("read_only".equals(fieldName)) {
      instance.readOnly = jsonParser.k();
    } else if ("reps".equals(fieldName)) {
      if (jsonParser.c() == JsonToken.START_ARRAY) {
        ArrayList<Integer> list = new ArrayList<Integer>();
        while (jsonParser.a() != JsonToken.END_ARRAY) {
          // Null elements are kept as null entries, so list positions line up with the JSON array.
          list.add((jsonParser.c() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.k())));
        }
        instance.reps = list;
      } else {
        instance.reps = null;
      }
    } else if ("rest_after_exercise".equals(fieldName)) {
      instance.restAfterExercise = jsonParser.k();
    } else if ("rest_period".equals(fieldName)) {
      instance.restPeriod = jsonParser.k();
    } else if ("rest_sets".equals(fieldName)) {
      if (jsonParser.c() == JsonToken.START_ARRAY) {
        ArrayList<Integer> list = new ArrayList<Integer>();
        while (jsonParser.a() != JsonToken.END_ARRAY) {
          list.add((jsonParser.c() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.k())));
        }
        instance.restSets = list;
      } else {
        instance.restSets = null;
      }
    } else if ("searchfield".equals(fieldName)) {
      instance.searchField = jsonParser.a((String) null);
    } else if ("secondary_muscle_groups".equals(fieldName)) {
      instance.secondaryMuscleGroups = jsonParser.a((String) null);
    } else if ("secondary_muscle_groups_keys".equals(fieldName)) {
      if (jsonParser.c() == JsonToken.START_ARRAY) {
        ArrayList<String> list = new ArrayList<String>();
        while (jsonParser.a() != JsonToken.END_ARRAY) {
          list.add(jsonParser.a((String) null));
        }
        instance.secondaryMuscleGroupsKeys = list;
      } else {
        instance.secondaryMuscleGroupsKeys = null;
      }
    } else if ("thumb".equals(fieldName)) {
      instance.thumb = jsonParser.a((String) null);
    } else if ("time_based".equals(fieldName)) {
      instance.timeBased = jsonParser.n();
    } else if ("time_reps".equals(fieldName)) {
      if (jsonParser.c() == JsonToken.START_ARRAY) {
        ArrayList<Integer> list = new ArrayList<Integer>();
        while (jsonParser.a() != JsonToken.END_ARRAY) {
          list.add((jsonParser.c() == JsonToken.VALUE_NULL ? null : Integer.valueOf(jsonParser.k())));
        }
        instance.timeReps = list;
      } else {
        instance.timeReps = null;
      }
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.k();
    } else if ("url_id".equals(fieldName)) {
      instance.urlId = jsonParser.a((String) null);
    } else if ("uses_weights".equals(fieldName)) {
      instance.usesWeights = jsonParser.k();
    } else if ("video".equals(fieldName)) {
      instance.video = jsonParser.a((String) null);
    } else if ("youtube_id".equals(fieldName)) {
      instance.youtubeId = jsonParser.a((String) null);
    }
  }

  @Override
  public final void serialize(ActivityDefinitionJsonModel instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
    // Keys are written in alphabetical order, mirroring parseField. Primitive fields are always
    // written, so a key absent on input comes back as 0, or false for time_based.
    jsonGenerator.a("addable", instance.addable);
    // Null strings and boxed values are omitted rather than written as JSON null. Parsing the
    // omitted key leaves null again, so the round trip keeps them null.
    if (instance.clubId != null) {
      jsonGenerator.a("club_id", instance.clubId.longValue());
    }
    jsonGenerator.a("difficulty", instance.difficulty);
    jsonGenerator.a("duration", instance.duration);
    if (instance.equipment != null) {
      jsonGenerator.a("equipment", instance.equipment);
    }
    List<String> lslocalequipmentKeys = instance.equipmentKeys;
    if (lslocalequipmentKeys != null) {
      jsonGenerator.a("equipment_keys");
      jsonGenerator.b();
      for (String lslocalvalue : lslocalequipmentKeys) {
        // Null strings inside a list are dropped when writing. Element positions after a null
        // therefore shift down by one.
        if (lslocalvalue != null) {
          jsonGenerator.b(lslocalvalue);
        }
      }
      jsonGenerator.c();
    }
    jsonGenerator.a("gps_trackable", instance.gpsTrackable);
    jsonGenerator.a("has_distance", instance.hasDistance);
    jsonGenerator.a("id", instance.id);
    if (instance.img != null) {
      jsonGenerator.a("img", instance.img);
    }
    List<String> lslocalinstructions = instance.instructions;
    if (lslocalinstructions != null) {
      jsonGenerator.a("instructions");
      jsonGenerator.b();
      for (String lslocalvalue : lslocalinstructions) {
        if (lslocalvalue != null) {
          jsonGenerator.b(lslocalvalue);
        }
      }
      jsonGenerator.c();
    }
    jsonGenerator.a("is_class", instance.isClass);
    jsonGenerator.a("met", instance.met);
    if (instance.name != null) {
      jsonGenerator.a("name", instance.name);
    }
    jsonGenerator.a("order", instance.order);
    if (instance.primaryMuscleGroups != null) {
      jsonGenerator.a("primary_muscle_groups", instance.primaryMuscleGroups);
    }
    List<String> lslocalprimaryMuscleGroupsKeys = instance.primaryMuscleGroupsKeys;
    if (lslocalprimaryMuscleGroupsKeys != null) {
      jsonGenerator.a("primary_muscle_groups_keys");
      jsonGenerator.b();
      for (String lslocalvalue : lslocalprimaryMuscleGroupsKeys) {
        if (lslocalvalue != null) {
          jsonGenerator.b(lslocalvalue);
        }
      }
      jsonGenerator.c();
    }
    jsonGenerator.a("pro", instance.pro);
    jsonGenerator.a("read_only", instance.readOnly);
    List<Integer> lslocalreps = instance.reps;
    if (lslocalreps != null) {
      jsonGenerator.a("reps");
      jsonGenerator.b();
      // Null entries are skipped here. Parsing reps [3, null, 5] and serializing it writes [3, 5],
      // so three elements in, two out, and 5 moves from index 2 to index 1.
      for (Integer lslocalvalue : lslocalreps) {
        if (lslocalvalue != null) {
          jsonGenerator.a(lslocalvalue.intValue());
        }
      }
      jsonGenerator.c();
    }
    jsonGenerator.a("rest_after_exercise", instance.restAfterExercise);
    jsonGenerator.a("rest_period", instance.restPeriod);
    List<Integer> lslocalrestSets = instance.restSets;
    if (lslocalrestSets != null) {
      jsonGenerator.a("rest_sets");
      jsonGenerator.b();
      for (Integer lslocalvalue : lslocalrestSets) {
        if (lslocalvalue != null) {
          jsonGenerator.a(lslocalvalue.intValue());
        }
      }
      jsonGenerator.c();
    }
    if (instance.searchField != null) {
      jsonGenerator.a("searchfield", instance.searchField);
    }
    if (instance.secondaryMuscleGroups != null) {
      jsonGenerator.a("secondary_muscle_groups", instance.secondaryMuscleGroups);
    }
    List<String> lslocalsecondaryMuscleGroupsKeys = instance.secondaryMuscleGroupsKeys;
    if (lslocalsecondaryMuscleGroupsKeys != null) {
      jsonGenerator.a("secondary_muscle_groups_keys");
      jsonGenerator.b();
      for (String lslocalvalue : lslocalsecondaryMuscleGroupsKeys) {
        if (lslocalvalue != null) {
          jsonGenerator.b(lslocalvalue);
        }
      }
      jsonGenerator.c();
    }
    if (instance.thumb != null) {
      jsonGenerator.a("thumb", instance.thumb);
    }
    jsonGenerator.a("time_based", instance.timeBased);
    List<Integer> lslocaltimeReps = instance.timeReps;
    if (lslocaltimeReps != null) {
      jsonGenerator.a("time_reps");
      jsonGenerator.b();
      for (Integer lslocalvalue : lslocaltimeReps) {
        if (lslocalvalue != null) {
          jsonGenerator.a(lslocalvalue.intValue());
        }
      }
      jsonGenerator.c();
    }
    jsonGenerator.a("type", instance.type);
    if (instance.urlId != null) {
      jsonGenerator.a("url_id", instance.urlId);
    }
    jsonGenerator.a("uses_weights", instance.usesWeights);
    if (instance.video != null) {
      jsonGenerator.a("video", instance.video);
    }
    if (instance.youtubeId != null) {
      jsonGenerator.a("youtube_id", instance.youtubeId);
    }
    if (writeStartAndEnd) {
      jsonGenerator.e();
    }
  }
}

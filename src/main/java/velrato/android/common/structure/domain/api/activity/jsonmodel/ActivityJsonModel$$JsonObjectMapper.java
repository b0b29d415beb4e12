package velrato.android.common.structure.domain.api.activity.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps ActivityJsonModel to and from JSON using snake_case field names.
 */
public final class ActivityJsonModel$$JsonObjectMapper extends JsonMapper<ActivityJsonModel> {
    @Override
    public final ActivityJsonModel parse(JsonParser jsonParser) throws IOException {
        ActivityJsonModel instance = new ActivityJsonModel();
        // Lets parsing begin either before the first token or already positioned on it.
        if (jsonParser.c() == null) {
            jsonParser.a();
        }
        // Input that does not open a JSON object yields null rather than an empty model.
        if (jsonParser.c() != JsonToken.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        // Reads one field name, then its value, per pass. Names that parseField does not know are
        // ignored, and the loop still moves on to the next name.
        while (jsonParser.a() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            parseField(instance, fieldName, jsonParser);
            jsonParser.b();
        }
        return instance;
    }

    @Override
    public final void parseField(ActivityJsonModel instance,
                           String fieldName,
                           JsonParser jsonParser) throws IOException {
        if ("act_id".equals(fieldName)) {
            // Primitive fields such as act_id have no null check. Only the boxed fields below turn
            // a JSON null into Java null.
            instance.actId = jsonParser.k();
        } else if ("act_inst_id".equals(fieldName)) {
            instance.activityInstanceId = jsonParser.l();
        } else if ("deleted".equals(fieldName)) {
            instance.deleted = jsonParser.k();
        } else if ("distance".equals(fieldName)) {
            // Stored as float, so distance and speed keep only float precision.
            instance.distance = (float) jsonParser.m();
        } else if ("done".equals(fieldName)) {
            instance.done = jsonParser.k();
        } else if ("duration".equals(fieldName)) {
            instance.duration = jsonParser.l();
        } else if ("external_activity_id".equals(fieldName)) {
            instance.externalActivityId = jsonParser.a((String) null);
        } else if ("external_origin".equals(fieldName)) {
            instance.externalOrigin = jsonParser.a((String) null);
        } else if ("kcal".equals(fieldName)) {
            instance.kcal = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.k() : null;
        } else if ("note".equals(fieldName)) {
            instance.note = jsonParser.a((String) null);
        } else if ("order".equals(fieldName)) {
            instance.order = jsonParser.k();
        } else if ("plan_id".equals(fieldName)) {
            instance.planId = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.l() : null;
        } else if ("plan_inst_id".equals(fieldName)) {
            instance.planInstId = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.l() : null;
        } else if ("reps".equals(fieldName)) {
            // A reps value that is not an array, including JSON null, sets the list to null. Null
            // elements inside the array are kept, so positions are preserved.
            if (jsonParser.c() == JsonToken.START_ARRAY) {
                List<Integer> collection1 = new ArrayList<Integer>();
                while (jsonParser.a() != JsonToken.END_ARRAY) {
                    Integer collection1_item;
                    collection1_item = jsonParser.c() == JsonToken.VALUE_NULL ? null : jsonParser.k();
                    collection1.add(collection1_item);
                }
                instance.reps = collection1;
            } else {
                instance.reps = null;
            }
        } else if ("rest_after_exercise".equals(fieldName)) {
            instance.restAfterExercise = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.k() : null;
        } else if ("rest_period".equals(fieldName)) {
            instance.restPeriod = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.k() : null;
        } else if ("rest_sets".equals(fieldName)) {
            if (jsonParser.c() == JsonToken.START_ARRAY) {
                List<Integer> collection1 = new ArrayList<Integer>();
                while (jsonParser.a() != JsonToken.END_ARRAY) {
                    Integer collection1_item;
                    collection1_item = jsonParser.c() == JsonToken.VALUE_NULL ? null : jsonParser.k();
                    collection1.add(collection1_item);
                }
                instance.restSets = collection1;
            } else {
                instance.restSets = null;
            }
        } else if ("speed".equals(fieldName)) {
            instance.speed = (float) jsonParser.m();
        } else if ("steps".equals(fieldName)) {
            instance.steps = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.k() : null;
        } else if ("strength_duration".equals(fieldName)) {
            instance.strengthDuration = jsonParser.k();
        } else if ("superset_with_next_act".equals(fieldName)) {
            instance.supersetWithNextAct = jsonParser.n();
        } else if ("time_based".equals(fieldName)) {
            instance.timeBased = jsonParser.n();
        } else if ("time_reps".equals(fieldName)) {
            if (jsonParser.c() == JsonToken.START_ARRAY) {
                List<Integer> collection1 = new ArrayList<Integer>();
                while (jsonParser.a() != JsonToken.END_ARRAY) {
                    Integer collection1_item;
                    collection1_item = jsonParser.c() == JsonToken.VALUE_NULL ? null : jsonParser.k();
                    collection1.add(collection1_item);
                }
                instance.timeReps = collection1;
            } else {
                instance.timeReps = null;
            }
        } else if ("timestamp".equals(fieldName)) {
            instance.timestamp = jsonParser.c() != JsonToken.VALUE_NULL ? jsonParser.l() : null;
        } else if ("timestamp_edit".equals(fieldName)) {
            instance.timestampEdit = jsonParser.l();
        } else if ("user_id".equals(fieldName)) {
            instance.userId = jsonParser.k();
        } else if ("weights".equals(fieldName)) {
            if (jsonParser.c() == JsonToken.START_ARRAY) {
                List<Float> __weightsInstance = new ArrayList<Float>();
                while (jsonParser.a() != JsonToken.END_ARRAY) {
                    Float collection1_item;
                    // A null weight stays null in the list instead of becoming 0.
                    collection1_item = jsonParser.c() == JsonToken.VALUE_NULL ? null : new Float(jsonParser.m());
                    __weightsInstance.add(collection1_item);
                }
                instance.weights = __weightsInstance;
            } else {
                instance.weights = null;
            }
        }
    }

    @Override
    public final void serialize(ActivityJsonModel object,
                          JsonGenerator jsonGenerator,
                          boolean writeStartAndEnd) throws IOException {
        // When false, the caller has already opened the enclosing object, and these fields are
        // written into it.
        if (writeStartAndEnd) {
            jsonGenerator.d();
        }
        jsonGenerator.a("act_id", object.actId);
        jsonGenerator.a("act_inst_id", object.activityInstanceId);
        jsonGenerator.a("deleted", object.deleted);
        jsonGenerator.a("distance", object.distance);
        jsonGenerator.a("done", object.done);
        jsonGenerator.a("duration", object.duration);
        // Null strings and null boxed numbers are left out entirely rather than written as JSON
        // null.
        if (object.externalActivityId != null) {
            jsonGenerator.a("external_activity_id", object.externalActivityId);
        }
        if (object.externalOrigin != null) {
            jsonGenerator.a("external_origin", object.externalOrigin);
        }
        if (object.kcal != null) {
            jsonGenerator.a("kcal", object.kcal.intValue());
        }
        if (object.note != null) {
            jsonGenerator.a("note", object.note);
        }
        jsonGenerator.a("order", object.order);
        if (object.planId != null) {
            jsonGenerator.a("plan_id", object.planId.longValue());
        }
        if (object.planInstId != null) {
            jsonGenerator.a("plan_inst_id", object.planInstId.longValue());
        }
        // Null list elements are dropped when writing. For example, reps parsed from [10, null, 8]
        // has three elements but is written back as [10, 8], which shifts later positions.
        List<Integer> lstDanresultSerialized = object.reps;
        // A null list is left out, while an empty list is written as [].
        if (lstDanresultSerialized != null) {
            jsonGenerator.a("reps");
            jsonGenerator.b();
            for (Integer danresultserialized : lstDanresultSerialized) {
                if (danresultserialized != null) {
                    jsonGenerator.a(danresultserialized.intValue());
                }
            }
            jsonGenerator.c();
        }
        if (object.restAfterExercise != null) {
            jsonGenerator.a("rest_after_exercise", object.restAfterExercise.intValue());
        }
        if (object.restPeriod != null) {
            jsonGenerator.a("rest_period", object.restPeriod.intValue());
        }
        List<Integer> lstDanresultSerialized_2 = object.restSets;
        if (lstDanresultSerialized_2 != null) {
            jsonGenerator.a("rest_sets");
            jsonGenerator.b();
            for (Integer danresultserialized : lstDanresultSerialized_2) {
                if (danresultserialized != null) {
                    jsonGenerator.a(danresultserialized.intValue());
                }
            }
            jsonGenerator.c();
        }
        jsonGenerator.a("speed", object.speed);
        if (object.steps != null) {
            jsonGenerator.a("steps", object.steps.intValue());
        }
        // Primitive fields are always written, even when they hold their default value of 0 or
        // false.
        jsonGenerator.a("strength_duration", object.strengthDuration);
        jsonGenerator.a("superset_with_next_act", object.supersetWithNextAct);
        jsonGenerator.a("time_based", object.timeBased);
        List<Integer> lstDanresultSerialized_3 = object.timeReps;
        if (lstDanresultSerialized_3 != null) {
            jsonGenerator.a("time_reps");
            jsonGenerator.b();
            for (Integer danresultserialized : lstDanresultSerialized_3) {
                if (danresultserialized != null) {
                    jsonGenerator.a(danresultserialized.intValue());
                }
            }
            jsonGenerator.c();
        }
        if (object.timestamp != null) {
            jsonGenerator.a("timestamp", object.timestamp.longValue());
        }
        jsonGenerator.a("timestamp_edit", object.timestampEdit);
        jsonGenerator.a("user_id", object.userId);
        List<Float> lstDanresultSerialized_4 = object.weights;
        if (lstDanresultSerialized_4 != null) {
            jsonGenerator.a("weights");
            jsonGenerator.b();
            for (Float danresultserialized : lstDanresultSerialized_4) {
                if (danresultserialized != null) {
                    jsonGenerator.a(danresultserialized.floatValue());
                }
            }
            jsonGenerator.c();
        }
        if (writeStartAndEnd) {
            jsonGenerator.e();
        }
    }
}

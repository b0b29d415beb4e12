/*
 * Converts ActivityJsonModel objects to and from JSON with Jackson's streaming parser and
 * generator, as a LoganSquare JsonMapper. parse checks that the parser is at an object, then walks
 * its keys and hands each value to parseField, which sets the matching field. Keys it does not
 * match are skipped. serialize writes the fields back under the same snake_case keys, leaving out
 * null boxed numbers, strings and lists. Boxed number fields keep JSON null as null, but primitive
 * fields read null or non-numeric values as Jackson's default of 0 or false.
 */
package velrato.android.common.structure.domain.api.activity.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Both directions use the same key set, so a key added in parseField also needs a matching write
 * in serialize, or it will not round-trip.
 */
public final class ActivityJsonModel$$JsonObjectMapper extends JsonMapper<ActivityJsonModel> {
    @Override
    public final ActivityJsonModel parse(JsonParser jsonParser) throws IOException {
        ActivityJsonModel instance = new ActivityJsonModel();
        // A parser that has not been advanced yet has no current token. Stepping once lets parse
        // accept both a fresh parser and one already placed on the object's opening brace.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Any value other than an object, such as null or an array, yields null. skipChildren
        // moves past a whole array so the caller's parser stays in step.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a FIELD_NAME token and ends on the last token of that field's value.
        // END_OBJECT ends the loop, so an empty object {} returns an instance with every field at
        // its default.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // parseField expects the parser to be on the value, not on the key.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // If parseField ignored a key whose value is an object or array, this skips the nested
            // content so the next nextToken lands on a key. After a list that parseField read, the
            // parser is on END_ARRAY and this does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public final void parseField(ActivityJsonModel instance,
                           String fieldName,
                           JsonParser jsonParser) throws IOException {
        // Keys are matched exactly and case-sensitively, and a key with no match leaves the
        // instance unchanged. A key that appears twice is applied twice, so the last value wins.
        if ("act_id".equals(fieldName)) {
            instance.actId = jsonParser.getValueAsInt();
        } else if ("act_inst_id".equals(fieldName)) {
            instance.activityInstanceId = jsonParser.getValueAsLong();
        } else if ("deleted".equals(fieldName)) {
            instance.deleted = jsonParser.getValueAsInt();
        } else if ("distance".equals(fieldName)) {
            // The double is narrowed to float, so values are rounded to float precision.
            instance.distance = (float) jsonParser.getValueAsDouble();
        } else if ("done".equals(fieldName)) {
            instance.done = jsonParser.getValueAsInt();
        } else if ("duration".equals(fieldName)) {
            instance.duration = jsonParser.getValueAsLong();
        } else if ("external_activity_id".equals(fieldName)) {
            // Passing null as the default means JSON null, objects and arrays produce null rather
            // than an empty string.
            instance.externalActivityId = jsonParser.getValueAsString((String) null);
        } else if ("external_origin".equals(fieldName)) {
            instance.externalOrigin = jsonParser.getValueAsString((String) null);
        } else if ("kcal".equals(fieldName)) {
            // The explicit VALUE_NULL check keeps a missing calorie value apart from zero: "kcal":
            // null gives null, "kcal": 250 gives 250. Calling getValueAsInt on null would give 0.
            instance.kcal = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null;
        } else if ("note".equals(fieldName)) {
            instance.note = jsonParser.getValueAsString((String) null);
        } else if ("order".equals(fieldName)) {
            instance.order = jsonParser.getValueAsInt();
        } else if ("plan_id".equals(fieldName)) {
            instance.planId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
        } else if ("plan_inst_id".equals(fieldName)) {
            instance.planInstId = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
        } else if ("reps".equals(fieldName)) {
            // Only a JSON array fills the list. null or any other value sets the field to null
            // rather than an empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                List<Integer> collection1 = new ArrayList<Integer>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    Integer collection1_item;
                    // Null elements are kept in place, so [10, null, 8] becomes a three-element
                    // list with null in the middle.
                    collection1_item = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt();
                    collection1.add(collection1_item);
                }
                instance.reps = collection1;
            } else {
                instance.reps = null;
            }
        } else if ("rest_after_exercise".equals(fieldName)) {
            instance.restAfterExercise = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null;
        } else if ("rest_period".equals(fieldName)) {
            instance.restPeriod = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null;
        } else if ("rest_sets".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                List<Integer> collection1 = new ArrayList<Integer>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    Integer collection1_item;
                    collection1_item = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt();
                    collection1.add(collection1_item);
                }
                instance.restSets = collection1;
            } else {
                instance.restSets = null;
            }
        } else if ("speed".equals(fieldName)) {
            instance.speed = (float) jsonParser.getValueAsDouble();
        } else if ("steps".equals(fieldName)) {
            instance.steps = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsInt() : null;
        } else if ("strength_duration".equals(fieldName)) {
            instance.strengthDuration = jsonParser.getValueAsInt();
        } else if ("superset_with_next_act".equals(fieldName)) {
            // Jackson returns false for a value it cannot read as a boolean, including JSON null.
            instance.supersetWithNextAct = jsonParser.getValueAsBoolean();
        } else if ("time_based".equals(fieldName)) {
            instance.timeBased = jsonParser.getValueAsBoolean();
        } else if ("time_reps".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                List<Integer> collection1 = new ArrayList<Integer>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    Integer collection1_item;
                    collection1_item = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt();
                    collection1.add(collection1_item);
                }
                instance.timeReps = collection1;
            } else {
                instance.timeReps = null;
            }
        } else if ("timestamp".equals(fieldName)) {
            instance.timestamp = jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getValueAsLong() : null;
        } else if ("timestamp_edit".equals(fieldName)) {
            // Unlike timestamp, this is read as a primitive, so a JSON null becomes 0.
            instance.timestampEdit = jsonParser.getValueAsLong();
        } else if ("user_id".equals(fieldName)) {
            instance.userId = jsonParser.getValueAsInt();
        } else if ("weights".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                List<Float> __weightsInstance = new ArrayList<Float>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    Float collection1_item;
                    // The double goes through the Float(double) constructor, which narrows it to
                    // float precision.
                    collection1_item = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : new Float(jsonParser.getValueAsDouble());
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
        // Passing false lets a caller write these fields into an object it has already opened and
        // will close itself.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Primitive fields are always written, even when they hold 0 or false.
        jsonGenerator.writeNumberField("act_id", object.actId);
        jsonGenerator.writeNumberField("act_inst_id", object.activityInstanceId);
        jsonGenerator.writeNumberField("deleted", object.deleted);
        jsonGenerator.writeNumberField("distance", object.distance);
        jsonGenerator.writeNumberField("done", object.done);
        jsonGenerator.writeNumberField("duration", object.duration);
        // Null strings and boxed numbers are omitted instead of being written as JSON null.
        // Parsing the output leaves those fields at their default of null.
        if (object.externalActivityId != null) {
            jsonGenerator.writeStringField("external_activity_id", object.externalActivityId);
        }
        if (object.externalOrigin != null) {
            jsonGenerator.writeStringField("external_origin", object.externalOrigin);
        }
        if (object.kcal != null) {
            jsonGenerator.writeNumberField("kcal", object.kcal.intValue());
        }
        if (object.note != null) {
            jsonGenerator.writeStringField("note", object.note);
        }
        jsonGenerator.writeNumberField("order", object.order);
        if (object.planId != null) {
            jsonGenerator.writeNumberField("plan_id", object.planId.longValue());
        }
        if (object.planInstId != null) {
            jsonGenerator.writeNumberField("plan_inst_id", object.planInstId.longValue());
        }
        // A null list omits the key. Null elements are dropped, so [10, null, 8] is written as
        // [10, 8]. Reading that back gives two elements, and the third set's value moves to the
        // second position.
        List<Integer> lstDanresultSerialized = object.reps;
        if (lstDanresultSerialized != null) {
            jsonGenerator.writeFieldName("reps");
            jsonGenerator.writeStartArray();
            for (Integer danresultserialized : lstDanresultSerialized) {
                if (danresultserialized != null) {
                    jsonGenerator.writeNumber(danresultserialized.intValue());
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.restAfterExercise != null) {
            jsonGenerator.writeNumberField("rest_after_exercise", object.restAfterExercise.intValue());
        }
        if (object.restPeriod != null) {
            jsonGenerator.writeNumberField("rest_period", object.restPeriod.intValue());
        }
        List<Integer> lstDanresultSerialized_2 = object.restSets;
        if (lstDanresultSerialized_2 != null) {
            jsonGenerator.writeFieldName("rest_sets");
            jsonGenerator.writeStartArray();
            for (Integer danresultserialized : lstDanresultSerialized_2) {
                if (danresultserialized != null) {
                    jsonGenerator.writeNumber(danresultserialized.intValue());
                }
            }
            jsonGenerator.writeEndArray();
        }
        jsonGenerator.writeNumberField("speed", object.speed);
        if (object.steps != null) {
            jsonGenerator.writeNumberField("steps", object.steps.intValue());
        }
        // Always written. A null restPeriod or restAfterExercise is left out above, but this field
        // is not.
        jsonGenerator.writeNumberField("strength_duration", object.strengthDuration);
        jsonGenerator.writeBooleanField("superset_with_next_act", object.supersetWithNextAct);
        jsonGenerator.writeBooleanField("time_based", object.timeBased);
        List<Integer> lstDanresultSerialized_3 = object.timeReps;
        if (lstDanresultSerialized_3 != null) {
            jsonGenerator.writeFieldName("time_reps");
            jsonGenerator.writeStartArray();
            for (Integer danresultserialized : lstDanresultSerialized_3) {
                if (danresultserialized != null) {
                    jsonGenerator.writeNumber(danresultserialized.intValue());
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (object.timestamp != null) {
            jsonGenerator.writeNumberField("timestamp", object.timestamp.longValue());
        }
        jsonGenerator.writeNumberField("timestamp_edit", object.timestampEdit);
        jsonGenerator.writeNumberField("user_id", object.userId);
        // Weights are written as float numbers. Null entries are dropped the same way as in the
        // integer lists.
        List<Float> lstDanresultSerialized_4 = object.weights;
        if (lstDanresultSerialized_4 != null) {
            jsonGenerator.writeFieldName("weights");
            jsonGenerator.writeStartArray();
            for (Float danresultserialized : lstDanresultSerialized_4) {
                if (danresultserialized != null) {
                    jsonGenerator.writeNumber(danresultserialized.floatValue());
                }
            }
            jsonGenerator.writeEndArray();
        }
        // This mirrors the opening check, so the object is closed only if this call opened it.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}

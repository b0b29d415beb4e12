/*
 * Converts activity definitions between three forms: API JSON models to objects, database cursor
 * rows to objects, and objects to ContentValues for storage. The column names written by
 * toContentValues match the ones readCursor reads. Lists are stored as comma-joined text, except
 * reps, which goes in as a byte blob through ByteArrayConverter. An unknown type or difficulty
 * code surfaces as InvalidJsonModelException or InvalidCursorException. mapAll prints and skips
 * such JSON entries, so one bad entry does not fail the batch.
 */
package velrato.android.common.structure.domain.model.activitydefinition;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import velrato.android.common.ByteArrayConverter;
import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.api.jsonModel.InvalidJsonModelException;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;
import velrato.android.common.structure.domain.model.musclegroup.ActivityMuscleGroup;
import velrato.android.common.structure.domain.model.exercise.set.SetType;
import velrato.android.common.structure.domain.conversion.TimeSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ActivityDefinitionMapper extends DataHelper
        implements DataHelper.CursorMapper<ActivityDefinition>,
        DataHelper.ListMapper<ActivityDefinitionJsonModel, ActivityDefinition> {

    @Override
    public final ActivityDefinition fromCursor(Cursor cursor) throws InvalidCursorException {
        return readCursor(cursor);
    }

    /**
     * The duration, type and difficulty of item must be non-null, because each is dereferenced
     * below; the constructor already guarantees a non-null setType.
     */
    public static ContentValues toContentValues(ActivityDefinition item) {
        ContentValues values = new ContentValues();

        // These lists become text columns, which readCursor splits back with the CursorUtils list
        // readers.
        String equipmentKeys = joinWithComma(item.equipmentKeys);
        String musclePrimaryKeys = joinWithComma(item.musclePrimaryKeys);
        String muscleSecondaryKeys = joinWithComma(item.muscleSecondaryKeys);
        String secondsInSetsJoined = joinWithComma(item.secondsInSets);
        String restsAfterSetsJoined = joinWithComma(item.restsAfterSets);

        // The duration is stored as whole seconds, so a two-minute TimeSpan becomes 120; it is
        // rebuilt with TimeUnit.SECONDS on read.
        int duration = item.duration.getTotalSeconds();

        values.put("actdefid", item.id);
        values.put("name", item.name);
        String name = item.name;
        // Keeps only ASCII letters, digits and spaces, then collapses runs of spaces: "Push-up
        // (wide)" becomes "Pushup wide".
        values.put("name_safe", name != null ? name.replaceAll("[^A-Za-z0-9 ]", "").replaceAll(" +", " ") : null);
        values.put("url_id", item.urlId);
        // Flags are stored as 1 or 0, and readCursor reads them back with getBoolean.
        values.put("addable", item.addable ? 1 : 0);
        values.put("search", item.search);
        values.put("activitytype", item.type.getId());
        values.put("difficulty", item.difficulty.getId());
        values.put("equipment", item.equipment);
        values.put("equipment_keys", equipmentKeys);
        values.put("musc_prim", item.musclePrimary);
        values.put("musc_prim_keys", musclePrimaryKeys);
        values.put("musc_sec", item.muscleSecondary);
        values.put("musc_sec_keys", muscleSecondaryKeys);
        values.put("def_duration", duration);
        values.put("video", item.video);
        // Stores getStillImage rather than the raw field, so a null still is saved as the default
        // image path and reads back non-null.
        values.put("still", item.getStillImage());
        values.put("thumbnail", item.thumbnail);
        values.put("ord", item.order);
        values.put("gps", item.gps ? 1 : 0);
        values.put("met", item.met);
        // club_id may be null here; on read, readCursor maps a stored 0 to null.
        values.put("club_id", item.clubId);
        values.put("pro", item.pro ? 1 : 0);
        values.put("usesweights", item.usesWeights ? 1 : 0);
        values.put("readonly", item.readOnly ? 1 : 0);
        values.put("is_class", item.isClass ? 1 : 0);
        values.put("hasdistance", item.hasDistance ? 1 : 0);

        // Reps are stored as a blob instead of comma text, and readCursor decodes them with
        // bytesToInts.
        values.put("def_reps", ByteArrayConverter.intsToBytes(item.reps));
        values.put("def_rests_after_sets", restsAfterSetsJoined);
        // Stores the resolved value, so when set rests exist their last entry is saved under this
        // key instead of the restAfterExercise field.
        values.put("rest_after_exercise", item.getRestAfterExercise());

        values.put("youtube_id", item.youtubeId);

        // Stores the set type id, which readCursor maps back through SetType.fromId.
        values.put("def_set_type", item.setType.getId());
        values.put("def_reps", ByteArrayConverter.intsToBytes(item.reps));
        values.put("def_seconds_in_sets", secondsInSetsJoined);

        return values;
    }

    @Override
    @NonNull
    public final List<ActivityDefinition> mapAll(List<ActivityDefinitionJsonModel> jsonModelList) {
        // The list is presized to the input count and ends up shorter when entries fail; a null
        // input list throws at size().
        List<ActivityDefinition> list = new ArrayList<>(jsonModelList.size());
        for (int i = 0; i < jsonModelList.size(); i++) {
            try {
                list.add(fromJsonModel(jsonModelList.get(i)));
            } catch (InvalidJsonModelException e) {
                e.printStackTrace();
            }
        }

        return list;
    }

    private static ActivityDefinition fromJsonModel(ActivityDefinitionJsonModel jsonModel) throws InvalidJsonModelException {
        try {
            // Both lookups throw for a code with no enum member, and the catch below rewraps that
            // failure as InvalidJsonModelException.
            Type type = Type.fromInt(jsonModel.type);
            Difficulty difficulty = Difficulty.fromInt(jsonModel.difficulty);

            List<ActivityMuscleGroup> components = new ArrayList<>();
            // Each instruction string becomes one ActivityMuscleGroup component; null instructions
            // leave the list empty.
            if (jsonModel.instructions != null) {
                for (String s : jsonModel.instructions) {
                    components.add(new ActivityMuscleGroup(s));
                }
            }

            TimeSpan duration = new TimeSpan(jsonModel.duration, TimeUnit.SECONDS);

            // A true timeBased flag maps to set type id 1 and false maps to 0.
            SetType setType = SetType.fromId(jsonModel.timeBased ? 1 : 0);

            // Integer flags count as true only when they equal exactly 1, so 2 or -1 become false.
            ActivityDefinition activity = new ActivityDefinition(
                    jsonModel.id, jsonModel.name, jsonModel.urlId, jsonModel.addable == 1,
                    jsonModel.searchField, type, difficulty, jsonModel.equipment, jsonModel.equipmentKeys,
                    jsonModel.primaryMuscleGroups, jsonModel.primaryMuscleGroupsKeys,
                    jsonModel.secondaryMuscleGroups, jsonModel.secondaryMuscleGroupsKeys, duration,
                    jsonModel.video, jsonModel.img, jsonModel.thumb, jsonModel.order,
                    jsonModel.gpsTrackable == 1, jsonModel.met, jsonModel.clubId, jsonModel.pro == 1,
                    jsonModel.usesWeights == 1, jsonModel.readOnly == 1, jsonModel.isClass == 1,
                    jsonModel.hasDistance == 1, setType, jsonModel.reps, jsonModel.timeReps,
                    jsonModel.restSets, jsonModel.restAfterExercise, jsonModel.youtubeId);

            // Components are set after construction because the constructor has no parameter for
            // them.
            activity.setComponents(components);

            return activity;
        } catch (Type.UnknownActivityDefinitionType | Difficulty.UnknownDifficultyException e) {
            throw new InvalidJsonModelException(e);
        }
    }

    private static ActivityDefinition readCursor(Cursor cursor) throws InvalidCursorException {

        // Reps
        int[] repsArray = ByteArrayConverter.bytesToInts(CursorUtils.getBlob(cursor, "def_reps"));
        List<Integer> reps = new ArrayList<>();
        for (int rep : repsArray) {
            reps.add(rep);
        }

        try {
            TimeSpan duration = new TimeSpan(CursorUtils.getLong(cursor, "def_duration"), TimeUnit.SECONDS);
            // A stored 0 means no club and becomes null; the column is read once for the test and
            // again for the value.
            Long clubId = CursorUtils.getLong(cursor, "club_id") == 0 ? null : CursorUtils.getLong(cursor, "club_id");

            SetType setType = SetType.fromId(CursorUtils.getInt(cursor, "def_set_type"));

            return new ActivityDefinition(
                    CursorUtils.getLong(cursor, "actdefid"),
                    CursorUtils.getString(cursor, "name"),
                    CursorUtils.getString(cursor, "url_id"),
                    CursorUtils.getBoolean(cursor, "addable"),
                    CursorUtils.getString(cursor, "search"),
                    Type.fromInt(CursorUtils.getInt(cursor, "activitytype")),
                    Difficulty.fromInt(CursorUtils.getInt(cursor, "difficulty")),
                    CursorUtils.getString(cursor, "equipment"),
                    CursorUtils.getStringList(cursor, "equipment_keys"),
                    CursorUtils.getString(cursor, "musc_prim"),
                    CursorUtils.getStringList(cursor, "musc_prim_keys"),
                    CursorUtils.getString(cursor, "musc_sec"),
                    CursorUtils.getStringList(cursor, "musc_sec_keys"),
                    duration,
                    CursorUtils.getString(cursor, "video"),
                    CursorUtils.getString(cursor, "still"),
                    CursorUtils.getString(cursor, "thumbnail"),
                    CursorUtils.getInt(cursor, "ord"),
                    CursorUtils.getBoolean(cursor, "gps"),
                    CursorUtils.getFloat(cursor, "met"),
                    clubId,
                    CursorUtils.getBoolean(cursor, "pro"),
                    CursorUtils.getBoolean(cursor, "usesweights"),
                    CursorUtils.getBoolean(cursor, "readonly"),
                    CursorUtils.getBoolean(cursor, "is_class"),
                    CursorUtils.getBoolean(cursor, "hasdistance"),
                    setType,
                    reps,
                    CursorUtils.getIntegerList(cursor, "def_seconds_in_sets"),
                    CursorUtils.getIntegerList(cursor, "def_rests_after_sets"),
                    CursorUtils.getInt(cursor, "rest_after_exercise"),
                    CursorUtils.getString(cursor, "youtube_id")
            );
        } catch (Type.UnknownActivityDefinitionType | Difficulty.UnknownDifficultyException e) {
            // Rewraps the lookup failures so callers handle a single cursor exception type.
            throw new InvalidCursorException(e);
        }
    }
}

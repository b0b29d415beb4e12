/*
 * Converts plan definitions between three forms: database cursor rows, server JSON models, and
 * ContentValues for writing rows back. Both the cursor path and the JSON path pass their numeric
 * codes through Difficulty.fromInt and PlanGoal.fromInt, so an unknown code rejects that record.
 * Only the JSON path builds workouts. It does so through the injected ActivityMapper, which must
 * be set before mapAll runs. Cursor rows come back with no workouts. The database keeps modified
 * in milliseconds, while the JSON model's value is read as seconds.
 */
package velrato.android.common.structure.domain.model.plandefinition;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.api.jsonModel.InvalidJsonModelException;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel;
import velrato.android.common.structure.domain.api.plandefinition.jsonmodel.PlanDefinitionJsonModel;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class PlanDefinitionMapper extends DataHelper
        implements DataHelper.CursorMapper, DataHelper.ListMapper<PlanDefinitionJsonModel, PlanDefinition> {

    /**
     * Turns each activity JSON model into an ExerciseEntry inside fromJson. It is set by
     * dependency injection, so an instance made with plain new and never injected throws a
     * NullPointerException as soon as a JSON plan contains activities.
     */
    @Inject ActivityMapper activityRepository;

    /**
     * Satisfies DataHelper.CursorMapper by delegating to the static parseCursor, which callers
     * without an instance can also use directly.
     */
    @Override
    public Object fromCursor(Cursor cursor) throws InvalidCursorException {
        return PlanDefinitionMapper.parseCursor(cursor);
    }

    /**
     * Reads the row at the cursor's current position; positioning the cursor is the caller's job.
     * The workout list is passed as null because the row holds no workout data.
     */
    public static PlanDefinition parseCursor(Cursor cursor) throws InvalidCursorException {
        // The modified column holds milliseconds, the same unit toContentValues writes through
        // getMillis, so a stored plan reads back with the same instant.
        DateTime modified = DateTime.ofMillis(CursorUtils.getLong(cursor, "modified"));

        Difficulty difficulty;
        PlanGoal planGoal;
        // An unknown difficulty or goal code is rethrown as InvalidCursorException, so callers
        // handle a single failure type for a bad row.
        try {
            difficulty = Difficulty.fromInt(CursorUtils.getInt(cursor, "difficulty"));
            planGoal = PlanGoal.fromInt(CursorUtils.getInt(cursor, "goal"));
        } catch (Difficulty.UnknownDifficultyException | PlanGoal.UnknownGoalException e) {
            throw new InvalidCursorException(e);
        }

        PlanDefinition planDefinition = new PlanDefinition(
                CursorUtils.getLong(cursor, "_id"),
                CursorUtils.getLong(cursor, "planid"),
                CursorUtils.getString(cursor, "name"),
                modified,
                CursorUtils.getLong(cursor, "ord"),
                CursorUtils.getString(cursor, "thumbnail"),
                CursorUtils.getString(cursor, "descr"),
                difficulty,
                CursorUtils.getLong(cursor, "duration"),
                planGoal,
                CursorUtils.getString(cursor, "equipment"),
                CursorUtils.getStringList(cursor,"equipment_keys"),
                CursorUtils.getInt(cursor, "repeat"),
                CursorUtils.getBoolean(cursor, "pro"),
                CursorUtils.getInt(cursor, "perweek"),
                CursorUtils.getBoolean(cursor, "is_custom"),
                CursorUtils.getBoolean(cursor, "is_public"),
                CursorUtils.getLong(cursor, "clubid"),
                CursorUtils.getBoolean(cursor, "deleted"),
                CursorUtils.getBoolean(cursor, "dirty"),
                null
        );

        return planDefinition;
    }

    @NonNull
    @Override
    public List<PlanDefinition> mapAll(final List<PlanDefinitionJsonModel> jsonModels) {
        List<PlanDefinition> planDefinitions = new ArrayList<>();
        for (int i = 0; i < jsonModels.size(); i++) {
            try {
                PlanDefinition definition = fromJson(jsonModels.get(i));
                planDefinitions.add(definition);
            } catch (InvalidJsonModelException e) {
                e.printStackTrace();
            }
        }

        return planDefinitions;
    }

    @NonNull
    private PlanDefinition fromJson(PlanDefinitionJsonModel jsonModel) throws InvalidJsonModelException {
        // The JSON model's modified value is taken as seconds, unlike the millisecond column that
        // parseCursor reads.
        DateTime modified = DateTime.ofSeconds(jsonModel.modified);

        // activities is a list of workouts, each a list of activity models. The outer index keeps
        // the workout order and the inner index the order within a workout. A null outer list
        // yields an empty workout list rather than an error.
        List<List<ExerciseEntry>> workouts = new ArrayList<>();
        List<List<ActivityJsonModel>> activityList = jsonModel.activities;
        for (int i = 0; activityList != null && i < activityList.size(); i++) {
            List<ActivityJsonModel> list = activityList.get(i);
            List<ExerciseEntry> workout = new ArrayList<>();
            for (int j = 0; j < list.size(); j++) {
                ActivityJsonModel activityJsonModel = list.get(j);
                workout.add(activityRepository.fromJsonModel(activityJsonModel));
            }
            workouts.add(workout);
        }

        Difficulty difficulty;
        PlanGoal planGoal;
        try {
            difficulty = Difficulty.fromInt(jsonModel.difficulty);
            planGoal = PlanGoal.fromInt(jsonModel.goal);
        } catch (Difficulty.UnknownDifficultyException | PlanGoal.UnknownGoalException e) {
            throw new InvalidJsonModelException(e);
        }

        // The local id is null because the plan has not been stored yet, and dirty is false
        // because the data mirrors the server. Integer flags count as true only when equal to 1,
        // so 0 and 2 both become false.
        PlanDefinition planDefinition = new PlanDefinition(
                null,
                jsonModel.planId,
                jsonModel.name,
                modified,
                jsonModel.order,
                jsonModel.thumbnail,
                jsonModel.description,
                difficulty,
                jsonModel.duration,
                planGoal,
                jsonModel.equipment,
                jsonModel.equipmentKeys,
                jsonModel.weeks,
                jsonModel.pro == 1,
                jsonModel.daysPerWeek,
                jsonModel.isCustom == 1,
                jsonModel.isPublic == 1,
                jsonModel.clubId,
                jsonModel.deleted == 1,
                false,
                workouts
        );

        return planDefinition;
    }

    /**
     * Builds column values for inserting or updating a row. _id is not written, so an insert lets
     * the database assign it and an update keeps the existing key. Booleans are written as 1 or 0,
     * and goal and difficulty as their ids, which are the forms parseCursor reads back. goal,
     * difficulty and modified must be non-null, or this throws.
     */
    public static ContentValues toContentValues(PlanDefinition planDefinition) {
        ContentValues values = new ContentValues();

        // The tags list is joined into one comma-separated string, which is stored in the
        // equipment_keys column.
        String joinedTags = DataHelper.joinWithComma(planDefinition.tags);

        values.put("planid", planDefinition.serverId);
        values.put("name", planDefinition.name);
        values.put("clubid", planDefinition.clubId);
        values.put("thumbnail", planDefinition.coverImageName);
        values.put("goal", planDefinition.goal.getId());
        values.put("duration", planDefinition.durationSeconds);
        values.put("difficulty", planDefinition.difficulty.getId());
        values.put("descr", planDefinition.description);
        values.put("repeat", planDefinition.weeks);
        values.put("pro", planDefinition.pro ? 1 : 0);
        values.put("perweek", planDefinition.daysPerWeek);
        values.put("is_custom", planDefinition.isCustom ? 1 : 0);
        values.put("is_public", planDefinition.isPublic ? 1 : 0);
        values.put("equipment", planDefinition.joinedTags);
        values.put("equipment_keys", joinedTags);

        values.put("ord", planDefinition.order);
        values.put("modified", planDefinition.modified.getMillis());

        values.put("dirty", planDefinition.dirty ? 1 : 0);
        values.put("deleted", planDefinition.deleted ? 1 : 0);

        return values;
    }
}

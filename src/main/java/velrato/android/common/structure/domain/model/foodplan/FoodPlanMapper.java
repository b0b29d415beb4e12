/*
 * Builds FoodPlan objects from a database cursor row in fromCursor or from API JSON models in
 * mapAll. For each plan, both paths look up the Diet by its id through Diet.loadDiet. That call
 * reads and parses the raw diets.json resource every time and gives null for an unknown id or a
 * parse error. Both paths also turn the stored preferred weight into a Weight through toWeight.
 * Cursor plans keep their local row id, while JSON plans get a null local id and a clear dirty
 * flag.
 */
package velrato.android.common.structure.domain.model.foodplan;

import android.database.Cursor;
import android.support.annotation.NonNull;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Weight;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.api.foodplan.jsonmodel.FoodPlanJsonModel;

import java.util.ArrayList;
import java.util.List;

public final class FoodPlanMapper extends DataHelper implements DataHelper.CursorMapper, DataHelper.ListMapper<FoodPlanJsonModel, FoodPlan> {

    /**
     * Returns Object to fit CursorMapper, so callers cast the result to FoodPlan. The date columns
     * are read as int second counts before they go to DateTime.ofSeconds.
     */
    @Override
    public final Object fromCursor(Cursor cursor) {
        Diet diet = Diet.loadDiet(CursorUtils.getString(cursor, "diet_id"));
        // The column holds only the number; the unit comes from the current preference, not from
        // the row.
        Weight prefWeight = toWeight(CursorUtils.getFloat(cursor, "pref_weight"));
        FoodPlan foodPlan = new FoodPlan(
                CursorUtils.getLong(cursor, "_id"),
                CursorUtils.getLong(cursor, "id"),
                diet,
                prefWeight,
                CursorUtils.getInt(cursor, "calories"),
                CursorUtils.getInt(cursor, "protein"),
                CursorUtils.getInt(cursor, "fats"),
                CursorUtils.getInt(cursor, "carbs"),
                CursorUtils.getInt(cursor, "daily_need"),
                DateTime.ofSeconds(CursorUtils.getInt(cursor, "start_date")),
                DateTime.ofSeconds(CursorUtils.getInt(cursor, "end_date")),
                CursorUtils.getInt(cursor, "workhours"),
                CursorUtils.getInt(cursor, "workdays"),
                CursorUtils.getInt(cursor, "sleeptime"),
                CursorUtils.getInt(cursor, "active_type"),
                CursorUtils.getInt(cursor, "work_type"),
                CursorUtils.getBoolean(cursor, "dirty"),
                DateTime.ofSeconds(CursorUtils.getInt(cursor, "timestamp_created")),
                DateTime.ofSeconds(CursorUtils.getInt(cursor, "timestamp_edit")));
        return foodPlan;
    }

    /**
     * The output keeps the input's order and size. A null local id marks a plan that is not yet
     * saved locally, and dirty is false because the plan came from the server. Each element costs
     * one read and parse of the diets resource.
     */
    @Override
    public final List<FoodPlan> mapAll(List<FoodPlanJsonModel> foodPlanJsonModels) {
        List<FoodPlan> results = new ArrayList<>();
        for (int i = 0; i < foodPlanJsonModels.size(); i++) {
            FoodPlanJsonModel foodPlanJsonModel = foodPlanJsonModels.get(i);
            Diet diet = Diet.loadDiet(foodPlanJsonModel.dietId);
            Weight prefWeight = toWeight(foodPlanJsonModel.prefWeight);

            FoodPlan foodPlan = new FoodPlan(
                    null,
                    Long.valueOf(foodPlanJsonModel.id),
                    diet,
                    prefWeight,
                    foodPlanJsonModel.calories,
                    foodPlanJsonModel.protein,
                    foodPlanJsonModel.fats,
                    foodPlanJsonModel.carbs,
                    foodPlanJsonModel.dailyNeed,
                    DateTime.ofSeconds(foodPlanJsonModel.startDate),
                    DateTime.ofSeconds(foodPlanJsonModel.endDate),
                    foodPlanJsonModel.workHours,
                    foodPlanJsonModel.workDays,
                    foodPlanJsonModel.sleepTime,
                    foodPlanJsonModel.activeType,
                    foodPlanJsonModel.workType,
                    false,
                    DateTime.ofSeconds(foodPlanJsonModel.timestampCreated),
                    DateTime.ofSeconds(foodPlanJsonModel.timestampEdit));
            results.add(foodPlan);
        }

        return results;
    }

    /**
     * Attaches a unit without converting the number. With the metric preference, 70.0 becomes 70
     * kg; otherwise it becomes 70 lb. Changing the preference therefore changes how every stored
     * weight is read.
     */
    @NonNull
    private static Weight toWeight(float weightValue) {
        WeightUnit weightUnit = AppBase.prefs.weightUsesMetric() ? WeightUnit.KG : WeightUnit.LBS;
        return new Weight(weightValue, weightUnit);
    }
}

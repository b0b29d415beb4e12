package velrato.android.common.structure.domain.api.foodplan.requestbody;

import velrato.android.common.structure.domain.api.ApiParams;
import velrato.android.common.structure.domain.model.foodplan.FoodPlan;

import org.json.JSONException;

/**
 * Builds the POST body for one food plan. The diet is sent by its id, the preferred weight by its value, and
 * every date is sent as seconds.
 */
public final class FoodPlanBodyRequest extends ApiParams {
    public FoodPlanBodyRequest(FoodPlan foodPlan) {

        super();

        // diet, prefWeight and all four dates must be non-null, or this throws a
        // NullPointerException. A JSONException stops the remaining puts, and the body keeps only
        // the keys already written.
        try {
            put("diet_id", foodPlan.diet.dietId);
            put("pref_weight", foodPlan.prefWeight.value);
            put("calories", foodPlan.calories);
            put("protein", foodPlan.protein);
            put("fats", foodPlan.fats);
            put("carbs", foodPlan.carbs);
            put("daily_need", foodPlan.dailyNeed);
            put("start_date", foodPlan.startDate.getSeconds());
            put("end_date", foodPlan.endDate.getSeconds());
            put("workhours", foodPlan.workHours);
            put("workdays", foodPlan.workDays);
            put("sleeptime", foodPlan.sleepTime);
            put("active_type", foodPlan.activeType);
            put("work_type", foodPlan.workType);
            put("timestamp_created", foodPlan.createdDate.getSeconds());
            put("timestamp_edit", foodPlan.editDate.getSeconds());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

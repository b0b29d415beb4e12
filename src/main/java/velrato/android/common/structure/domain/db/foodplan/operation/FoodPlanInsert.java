/*
 * Stores FoodPlan objects in food_plan, one row per insert call, using replace so a row with a
 * conflicting key overwrites the old one. The constructor hands the list to InsertOperation. It
 * then injects its own fields through a newly built application component, so
 * AppComponentHolder.applicationComponent must be set before construction.
 */
package velrato.android.common.structure.domain.db.foodplan.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.foodplan.FoodPlan;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.injection.DaggerApplicationComponent;

import java.util.List;

public final class FoodPlanInsert extends InsertOperation<FoodPlan> {
    FoodPlanMapper foodPlanMapper;

    public FoodPlanInsert(List<FoodPlan> items) {
        super(items);
        DaggerApplicationComponent
                .builder()
                .setAppComponent(AppComponentHolder.applicationComponent)
                .build()
                .inject(this);
    }

    @Override
    protected int insert(FoodPlan item) {
        ContentValues values = new ContentValues();

        // Plan data
        values.put("id", item.serverId.longValue());
        // diet, prefWeight and the date objects must also be non-null, because their members are
        // read without checks.
        values.put("diet_id", item.diet.dietId);
        values.put("pref_weight", item.prefWeight.value);
        values.put("calories", item.calories);
        values.put("protein", item.protein);
        values.put("fats", item.fats);
        values.put("carbs", item.carbs);
        values.put("daily_need", item.dailyNeed);
        values.put("start_date", item.startDate.getSeconds());
        values.put("end_date", item.endDate.getSeconds());
        values.put("workdays", item.workDays);
        values.put("workhours", item.workHours);
        values.put("sleeptime", item.sleepTime);
        values.put("active_type", item.activeType);
        values.put("work_type", item.workType);
        values.put("dirty", item.dirty ? 1 : 0);
        values.put("timestamp_created", item.createdDate.getSeconds());
        values.put("timestamp_edit", item.editDate.getSeconds());

        // replace returns the row id or -1 on failure, which is turned into 1 or 0 here.
        long planId = database.replace("food_plan", null, values);
        return planId > 0 ? 1 : 0;
    }
}

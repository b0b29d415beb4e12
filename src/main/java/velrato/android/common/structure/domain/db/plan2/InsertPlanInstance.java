/*
 * Writes PlanInstance objects into plan_instance and records the row id SQLite assigns back on
 * each object. Plans that fail isValid are logged and skipped. The constructor builds an
 * application component from AppComponentHolder and injects planInstanceModel, so
 * AppComponentHolder.applicationComponent must be set before any instance is created.
 */
package velrato.android.common.structure.domain.db.plan2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.injection.DaggerApplicationComponent;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;
import velrato.android.common.structure.domain.model.planinstance.PlanInstanceMapper;

public final class InsertPlanInstance extends InsertOperation {
    PlanInstanceMapper planInstanceModel;

    @Override
    protected final int insert(Object element) {
        PlanInstance plan = (PlanInstance) element;

        // An invalid plan writes nothing: its two ids and an error line are logged, and the
        // element counts as 0.
        if (!plan.isValid()) {
            Logger.logSanitized(plan.planInstanceId + "");
            Logger.logSanitized(plan.remotePlanDefinitionId + "");
            Logger.logErrorMessage("Invalid Plan Instance");
        } else {
            ContentValues updateValues = new ContentValues();
            updateValues.put("plan_inst_id", plan.planInstanceId);
            updateValues.put("local_plan_definition_id", plan.localPlanDefinitionId);
            updateValues.put("remote_plan_definition_id", plan.remotePlanDefinitionId);
            // Both dates are stored as the millisecond values from getMillis, so they sort and
            // compare as plain numbers.
            updateValues.put("start_date", plan.startDate.getMillis());
            updateValues.put("end_date", plan.endDate.getMillis());
            updateValues.put("user_id", plan.userId);
            // Booleans are stored as 1 or 0, because SQLite has no boolean column type.
            updateValues.put("deleted", plan.deleted ? 1 : 0);
            updateValues.put("dirty", plan.dirty ? 1 : 0);
            // With CONFLICT_REPLACE, a row that breaks a unique constraint replaces the old row
            // instead of failing; insertWithOnConflict returns -1 on error.
            long localId = database.insertWithOnConflict("plan_instance", null, updateValues, SQLiteDatabase.CONFLICT_REPLACE);
            // Only a positive id is copied back, so a failed insert (-1) leaves the plan's
            // existing localId as it was.
            if (localId > 0) {
                plan.setLocalId(localId);
            }

            // Each stored plan counts as 1 and each failed or skipped plan as 0, so callers can
            // add the counts to get the number written.
            if (localId > 0) {
                return 1;
            }
        }
        return 0;
    }

    public InsertPlanInstance(List plans) {
        super(plans);
        DaggerApplicationComponent.builder().setAppComponent(AppComponentHolder.applicationComponent).build().inject(this);
    }
}

/*
 * Turns plan instance cursor rows and server JSON models into PlanInstance objects. Database rows
 * are accepted as they are, with dates in milliseconds. JSON models carry dates in seconds and
 * must pass PlanInstance.isValid; a model that fails is logged and left out. Id normalisation
 * happens in the PlanInstance constructor, not here.
 */
package velrato.android.common.structure.domain.model.planinstance;

import android.database.Cursor;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.api.jsonModel.InvalidJsonModelException;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.api.planinstance.jsonmodel.PlanInstanceJsonModel;

import java.util.ArrayList;
import java.util.List;

public final class PlanInstanceMapper implements DataHelper.CursorMapper,
        DataHelper.ListMapper<PlanInstanceJsonModel, PlanInstance> {

    @Override
    public Object fromCursor(Cursor cursor) {
        PlanInstance planInstance = new PlanInstance(
                CursorUtils.getLong(cursor, "_id"),
                CursorUtils.getLong(cursor, "plan_inst_id"),
                CursorUtils.getLong(cursor, "local_plan_definition_id"),
                CursorUtils.getLong(cursor, "remote_plan_definition_id"),
                DateTime.ofMillis(CursorUtils.getLong(cursor, "start_date")),
                DateTime.ofMillis(CursorUtils.getLong(cursor, "end_date")),
                CursorUtils.getInt(cursor, "user_id"),
                CursorUtils.getBoolean(cursor, "deleted"),
                CursorUtils.getBoolean(cursor, "dirty")
        );
        return planInstance;
    }

    @Override
    public List<PlanInstance> mapAll(List<PlanInstanceJsonModel> jsonModels) {
        List<PlanInstance> planInstances = new ArrayList<>();
        for (int i = 0; i < jsonModels.size(); i++) {
            try {
                PlanInstanceJsonModel jsonModel = jsonModels.get(i);

                DateTime startDate = DateTime.ofSeconds(jsonModel.startDate);
                DateTime endDate = DateTime.ofSeconds(jsonModel.endDate);

                // Local ids are null because the record is not stored yet. The server's planId
                // becomes the remote plan definition id, and dirty is false because the data comes
                // from the server.
                PlanInstance planInstance = new PlanInstance(
                        null,
                        jsonModel.planInstanceId,
                        null,
                        jsonModel.planId,
                        startDate,
                        endDate,
                        jsonModel.userId,
                        jsonModel.deleted,
                        false
                );

                // This exception is thrown only to reach the catch below, which logs it and drops
                // this one model. For example, a model with userId 0 is left out while the rest of
                // the list is still mapped.
                if (!planInstance.isValid()) {
                    throw new InvalidJsonModelException(new Exception("Invalid Plan Instance : " + jsonModel.planInstanceId));
                }

                planInstances.add(planInstance);
            } catch (InvalidJsonModelException e) {
                Logger.logException(e);
            }
        }

        return planInstances;
    }
}

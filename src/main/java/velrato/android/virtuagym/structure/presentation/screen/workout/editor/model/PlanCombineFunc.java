/*
 * Combines two Rx emissions: the first must be a TimeSpan and the second an
 * EquipmentQuery.EquipmentData, or the casts throw ClassCastException. It writes the equipment
 * into the joined tags, the equipment keys into the tags list and the duration into the captured
 * PlanDefinition. It then returns that same changed object, cast to R.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import velrato.android.common.structure.domain.db.plan.EquipmentQuery;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.conversion.TimeSpan;

public final class PlanCombineFunc<T1, T2, R> implements rx.functions.Func2<T1, T2, R> {
    final PlanDefinition planDefinition;

    @Override
    @SuppressWarnings("unchecked")
    public R call(T1 first, T2 second) {
        TimeSpan duration = (TimeSpan) first;
        EquipmentQuery.EquipmentData equipmentData = (EquipmentQuery.EquipmentData) second;
        planDefinition.setJoinedTags(equipmentData.equipment);
        planDefinition.setTagsList(equipmentData.equipmentKeys);
        planDefinition.setDuration(duration);
        return (R) planDefinition;
    }

    public PlanCombineFunc(PlanDefinition plandefinition) {
        planDefinition = plandefinition;
    }
}

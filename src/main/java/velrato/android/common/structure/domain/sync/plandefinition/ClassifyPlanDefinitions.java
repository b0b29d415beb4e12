/*
 * Serves as the flatMap function that turns a downloaded list of plan definitions into a Single
 * that stores them. The definitions are split by their used flag. The used ones go to
 * PlanIdDeleteOperation and the others to TrainingPlanDb.savePlans, and ListSizeSubscribe combines
 * the two resulting Singles. An empty list maps to a Single of null, so nothing is written.
 * DownloadUserPlanDefinitions and DownloadPlatformPlanDefinitions both use an injected instance of
 * it.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import velrato.android.common.structure.data.ListSizeSubscribe;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.db.plan.store.PlanIdDeleteOperation;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

import java.util.ArrayList;
import java.util.List;

import rx.Single;

public final class ClassifyPlanDefinitions implements rx.functions.Func1 {

    TrainingPlanDb usedPlanDefinitionStore;
    PlanQuery dataStore;

    @Override public Object call(Object plans) {
        List<PlanDefinition> plans_p = (List<PlanDefinition>) plans;

        Single storingObservable;
        if (plans_p.isEmpty()) {
            // For an empty download, a scalar Single that emits null lets the caller's chain still
            // succeed without touching the database.
            storingObservable = rx.internal.util.ScalarSynchronousSingle.create((Object) null);
        } else {
            List<PlanDefinition> usedPlans = new ArrayList<>();
            List<PlanDefinition> notUsedPlans = new ArrayList<>();

            // Split the plan definitions by their used flag.
            for (int i = 0; i < plans_p.size(); i++) {
                PlanDefinition planDefinition = plans_p.get(i);
                if (planDefinition.used) {
                    usedPlans.add(planDefinition);
                } else {
                    notUsedPlans.add(planDefinition);
                }
            }

            List<Single> operations = new ArrayList<>();
            // Both operations are always built when the list is not empty, even if one side is
            // empty. If every definition is used, savePlans receives an empty list.
            operations.add(new PlanIdDeleteOperation(usedPlans).execute());
            operations.add(TrainingPlanDb.savePlans(notUsedPlans));

            storingObservable = Single.create(new ListSizeSubscribe(operations));
        }

        return storingObservable;
    }
}

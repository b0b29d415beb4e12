/*
 * Serves the workout editor through injected data sources. loadPlanDefinition fetches a plan by
 * local id, stores it in the public planDefinition field and delivers it to the caller.
 * markItemsDeleted looks up each given item's activity instance by id and passes it to
 * ActivityInstanceRepository.removeActivityInstance. It then zips the per-item Integer results
 * into one list. planDefinition stays null until a loaded plan has passed through the storing map
 * step.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.data.rx.FirstItemFunc;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.db.plan.DurationQuery;
import velrato.android.common.structure.domain.db.plan.EquipmentQuery;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.virtuagym.inflate.ExtensionsKt;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class WorkoutPlanInteractor {
    public TrainingPlanDb planDefinitionRepository;
    public PlanQuery planRepository;
    public LinkedActivityRepository linkedActivityRepository;
    public ActivityInstanceReader activityRepository;
    public ActivityInstanceRepository activityDataMapper;
    public TrainingPlanDb planDefinitionDataMapper;
    public DurationQuery durationQuery;
    public EquipmentQuery equipmentQuery;
    /**
     * Not filled by injection; loadPlanDefinition sets it each time a plan passes through.
     */
    public PlanDefinition planDefinition;

    public rx.Single<PlanDefinition> loadPlanDefinition(long localId) {
        // FirstItemFunc yields the single PlanDefinition that the next step stores; subscribeOn
        // runs the query on the io scheduler and observeOn delivers the result on the Android main
        // thread.
        return planRepository.getPlansById(localId)
            .map(new FirstItemFunc<PlanDefinition>())
            .map(new rx.functions.Func1<PlanDefinition, PlanDefinition>() {
                @Override
                public PlanDefinition call(PlanDefinition definition) {
                    // The field is set during the map step, before the result reaches the
                    // subscriber.
                    planDefinition = definition;
                    return definition;
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    public rx.Single<List<Integer>> markItemsDeleted(List<? extends LinkedActivityItem> items) {
        List<rx.Single<Integer>> deletedObservables = new ArrayList<>();
        for (final LinkedActivityItem item : items) {
            // flatMap chains the removal onto the lookup, so removal starts only after the
            // instance has been read.
            rx.Single<Integer> deletedObservable = activityRepository.getById(item.getId())
                .flatMap(new MarkActivityDeletedFunc());

            deletedObservables.add(deletedObservable);
        }

        // ExtensionsKt.zipSingles turns the per-item Singles into the one list-emitting Single
        // this method returns.
        return ExtensionsKt.zipSingles(deletedObservables);
    }

    private final class MarkActivityDeletedFunc implements rx.functions.Func1 {
        @Override
        public Object call(Object input) {
            // The cast requires activityRepository.getById to emit an ExerciseEntry, otherwise it
            // throws ClassCastException. Entries known on the server are flagged deleted,
            // local-only entries are removed.
            ExerciseEntry activity = (ExerciseEntry) input;
            return ActivityInstanceRepository.removeActivityInstance(activity);
        }
    }
}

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

/**
 * Dependency fields are filled by WorkoutPlanInteractorMembersInjector. planDefinition is not
 * injected and is set only by loadPlanDefinition.
 */
public final class WorkoutPlanInteractor {
    public TrainingPlanDb planDefinitionRepository;
    public PlanQuery planRepository;
    public LinkedActivityRepository linkedActivityRepository;
    public ActivityInstanceReader activityRepository;
    public ActivityInstanceRepository activityDataMapper;
    public TrainingPlanDb planDefinitionDataMapper;
    public DurationQuery planDefinitionLoader;
    public EquipmentQuery planDetailsRepository;
    public PlanDefinition planDefinition;

    /**
     * Besides passing the definition on, this stores it in planDefinition as a side effect, so the
     * field changes only once a definition is emitted.
     */
    public rx.Single<PlanDefinition> loadPlanDefinition(long localId) {
        return planRepository.findByLocalId(localId)
            .b(new FirstItemFunc())
            .b(new rx.functions.Func1() {
                @Override
                public Object call(Object input) {
                    PlanDefinition definition = (PlanDefinition) input;
                    planDefinition = definition;
                    return definition;
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds one lookup per item, in the order of items, and each lookup marks its activity
     * deleted. The lookups are combined with zipSingles.
     */
    public rx.Single<List<Integer>> markItemsDeleted(List<? extends LinkedActivityItem> items) {
        List<rx.Single<Integer>> deletedObservables = new ArrayList<>();
        for (final LinkedActivityItem item : items) {
            rx.Single<Integer> deletedObservable = activityRepository.findById(item.getId())
                .a(new MarkActivityDeletedFunc());

            deletedObservables.add(deletedObservable);
        }

        return ExtensionsKt.zipSingles(deletedObservables);
    }

    private final class MarkActivityDeletedFunc implements rx.functions.Func1 {
        @Override
        public Object call(Object input) {
            // The cast requires activityRepository.findById to emit an ExerciseEntry, otherwise it
            // throws ClassCastException.
            ExerciseEntry activity = (ExerciseEntry) input;
            return ActivityInstanceRepository.markAsDeleted(activity);
        }
    }
}

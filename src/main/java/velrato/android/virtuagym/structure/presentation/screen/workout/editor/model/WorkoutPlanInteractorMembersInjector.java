/*
 * Fills a WorkoutPlanInteractor's public data-source fields from seven providers, calling each
 * provider again on every injection. It sets eight fields. Both TrainingPlanDb fields,
 * planDefinitionRepository and planDefinitionDataMapper, come from the same provider through two
 * separate get calls, so whether they share an instance depends on that provider. The
 * planDefinition field is left alone and is filled later by loadPlanDefinition. Instances come
 * only from create, which passes its arguments in the same order to the private constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.db.plan.DurationQuery;
import velrato.android.common.structure.domain.db.plan.EquipmentQuery;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;

public final class WorkoutPlanInteractorMembersInjector implements MembersInjector<WorkoutPlanInteractor> {
    /**
     * Serves both TrainingPlanDb fields of the interactor.
     */
    private final Provider<TrainingPlanDb> planDefinitionRepositoryProvider;
    private final Provider<PlanQuery> planRepositoryProvider;
    private final Provider<LinkedActivityRepository> linkedActivityRepositoryProvider;
    private final Provider<ActivityInstanceReader> activityRepositoryProvider;
    private final Provider<ActivityInstanceRepository> activityDataMapperProvider;
    private final Provider<DurationQuery> durationQueryProvider;
    private final Provider<EquipmentQuery> equipmentQueryProvider;

    @Override
    public void injectMembers(WorkoutPlanInteractor instance) {
        // A null target fails with an explicit message before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignments follow the interactor's field order; none depends on another, so reordering
        // them only changes the order of provider calls.
        instance.planDefinitionRepository = planDefinitionRepositoryProvider.get();
        instance.planRepository = planRepositoryProvider.get();
        instance.linkedActivityRepository = linkedActivityRepositoryProvider.get();
        instance.activityRepository = activityRepositoryProvider.get();
        instance.activityDataMapper = activityDataMapperProvider.get();
        // Second get on the same provider as planDefinitionRepository; a provider scoped as a
        // singleton returns the same object, while an unscoped one may return a new one.
        instance.planDefinitionDataMapper = planDefinitionRepositoryProvider.get();
        instance.durationQuery = durationQueryProvider.get();
        instance.equipmentQuery = equipmentQueryProvider.get();
    }

    private WorkoutPlanInteractorMembersInjector(Provider<TrainingPlanDb> planDefinitionRepositoryProvider, Provider<PlanQuery> planRepositoryProvider, Provider<LinkedActivityRepository> linkedActivityRepositoryProvider, Provider<ActivityInstanceReader> activityRepositoryProvider, Provider<ActivityInstanceRepository> activityDataMapperProvider, Provider<DurationQuery> durationQueryProvider, Provider<EquipmentQuery> equipmentQueryProvider) {
        // These asserts run only when assertions are enabled; with them off, a null provider is
        // stored and fails with a NullPointerException at injection.
        assert planDefinitionRepositoryProvider != null;
        this.planDefinitionRepositoryProvider = planDefinitionRepositoryProvider;
        assert planRepositoryProvider != null;
        this.planRepositoryProvider = planRepositoryProvider;
        assert linkedActivityRepositoryProvider != null;
        this.linkedActivityRepositoryProvider = linkedActivityRepositoryProvider;
        assert activityRepositoryProvider != null;
        this.activityRepositoryProvider = activityRepositoryProvider;
        assert activityDataMapperProvider != null;
        this.activityDataMapperProvider = activityDataMapperProvider;
        assert durationQueryProvider != null;
        this.durationQueryProvider = durationQueryProvider;
        assert equipmentQueryProvider != null;
        this.equipmentQueryProvider = equipmentQueryProvider;
    }

    public static MembersInjector<WorkoutPlanInteractor> create(Provider<TrainingPlanDb> planDefinitionRepositoryProvider, Provider<PlanQuery> planRepositoryProvider, Provider<LinkedActivityRepository> linkedActivityRepositoryProvider, Provider<ActivityInstanceReader> activityRepositoryProvider, Provider<ActivityInstanceRepository> activityDataMapperProvider, Provider<DurationQuery> durationQueryProvider, Provider<EquipmentQuery> equipmentQueryProvider) {
        // Each parameter has a distinct provider type, so passing the arguments in a different
        // order fails to compile.
        return new WorkoutPlanInteractorMembersInjector(planDefinitionRepositoryProvider, planRepositoryProvider, linkedActivityRepositoryProvider, activityRepositoryProvider, activityDataMapperProvider, durationQueryProvider, equipmentQueryProvider);
    }
}

/*
 * Assigns the four dependency fields of a WorkoutDetailMapper from four providers. create stores
 * the providers once. Every injectMembers call then fetches a value from each provider and writes
 * it to the matching public field, in the order plan query, header mapper, items query, grouper.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.items;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.LinkedItemGrouper;

import javax.inject.Provider;

public final class WorkoutDetailMapperMembersInjector implements MembersInjector<WorkoutDetailMapper> {
    private final Provider<PlanQuery> planRepository;
    private final Provider<PlanHeaderItemMapper> headerItemMapper;
    private final Provider<WorkoutActivityItemsQuery> activityItemsQuery;
    private final Provider<LinkedItemGrouper> linkedActivitiesGrouper;

    /**
     * The asserts fire only when assertions are enabled. Without them a null provider is kept and
     * fails on its first get call.
     */
    private WorkoutDetailMapperMembersInjector(Provider<PlanQuery> planRepository, Provider<PlanHeaderItemMapper> headerItemMapper, Provider<WorkoutActivityItemsQuery> activityItemsQuery, Provider<LinkedItemGrouper> linkedActivitiesGrouper) {
        assert planRepository != null;
        this.planRepository = planRepository;
        assert headerItemMapper != null;
        this.headerItemMapper = headerItemMapper;
        assert activityItemsQuery != null;
        this.activityItemsQuery = activityItemsQuery;
        assert linkedActivitiesGrouper != null;
        this.linkedActivitiesGrouper = linkedActivitiesGrouper;
    }

    @Override
    public void injectMembers(WorkoutDetailMapper instance) {
        // A null mapper throws before any provider is called, so no dependency is created for it.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.planRepository = this.planRepository.get();
            // PlanAndActivitiesCombiner relies on this header mapper to build the header item, so
            // it must be set before the combiner runs.
            instance.headerItemMapper = this.headerItemMapper.get();
            instance.activityItemsQuery = this.activityItemsQuery.get();
            instance.linkedActivitiesGrouper = this.linkedActivitiesGrouper.get();
        }
    }

    /**
     * The constructor is private, so this is the only way to create the injector.
     */
    public static MembersInjector<WorkoutDetailMapper> create(Provider<PlanQuery> planRepository, Provider<PlanHeaderItemMapper> headerItemMapper, Provider<WorkoutActivityItemsQuery> activityItemsQuery, Provider<LinkedItemGrouper> linkedActivitiesGrouper) {
        return new WorkoutDetailMapperMembersInjector(planRepository, headerItemMapper, activityItemsQuery, linkedActivitiesGrouper);
    }
}

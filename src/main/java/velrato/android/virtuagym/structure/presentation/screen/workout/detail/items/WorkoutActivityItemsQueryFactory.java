/*
 * Hands out a newly built WorkoutActivityItemsQuery for each get call after running the members
 * injector on it. The injector sets the itemMapper that queryItems needs.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.items;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkoutActivityItemsQueryFactory implements Factory<WorkoutActivityItemsQuery> {
    private final MembersInjector<WorkoutActivityItemsQuery> membersInjector;

    private WorkoutActivityItemsQueryFactory(MembersInjector<WorkoutActivityItemsQuery> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public WorkoutActivityItemsQuery get() {
        // Without the injection that follows, itemMapper would stay null and queryItems could not
        // map rows.
        WorkoutActivityItemsQuery instance = new WorkoutActivityItemsQuery();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<WorkoutActivityItemsQuery> create(MembersInjector<WorkoutActivityItemsQuery> membersInjector) {
        return new WorkoutActivityItemsQueryFactory(membersInjector);
    }
}

/*
 * Makes a new WorkoutOverviewState on every get call and has the members injector set its settings
 * field before returning it. Each caller gets its own filled instance.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.state;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkoutOverviewStateFactory implements Factory<WorkoutOverviewState> {
    private final MembersInjector<WorkoutOverviewState> memberInjector;
    
    @Override
    public WorkoutOverviewState get() {
        WorkoutOverviewState instance = new WorkoutOverviewState();
        memberInjector.injectMembers(instance);
        return instance;
    }
    
    private WorkoutOverviewStateFactory(MembersInjector<WorkoutOverviewState> memberInjector) {  
        // This assert checks only when assertions are enabled.
        assert memberInjector != null;
        this.memberInjector = memberInjector;
    }

    public static Factory<WorkoutOverviewState> create(MembersInjector<WorkoutOverviewState> memberInjector) {  
        return new WorkoutOverviewStateFactory(memberInjector);
    }

}

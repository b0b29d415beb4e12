/*
 * Creates a new WorkoutOverviewPresenter on every get call through its no-argument constructor,
 * then lets the members injector fill its fields. Callers never see a presenter whose injected
 * fields are still null. Instances of the factory come only from create.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkoutOverviewPresenterFactory implements Factory<WorkoutOverviewPresenter> {
    private final MembersInjector<WorkoutOverviewPresenter> memberInjector;
    
    @Override
    public WorkoutOverviewPresenter get() {
        WorkoutOverviewPresenter instance = new WorkoutOverviewPresenter();
        memberInjector.injectMembers(instance);
        return instance;
    }
    
    private WorkoutOverviewPresenterFactory(MembersInjector<WorkoutOverviewPresenter> memberInjector) {  
        assert memberInjector != null;
        this.memberInjector = memberInjector;
    }

    public static Factory<WorkoutOverviewPresenter> create(MembersInjector<WorkoutOverviewPresenter> memberInjector) {  
        return new WorkoutOverviewPresenterFactory(memberInjector);
    }

}

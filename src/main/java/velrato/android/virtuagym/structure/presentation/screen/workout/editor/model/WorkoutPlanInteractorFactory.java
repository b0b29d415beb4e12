/*
 * Dagger factory that creates a WorkoutPlanInteractor on each get and runs the members injector,
 * which fills its data-source fields, before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkoutPlanInteractorFactory implements Factory<WorkoutPlanInteractor> {
    private final MembersInjector<WorkoutPlanInteractor> provider;

    @Override
    public WorkoutPlanInteractor get() {
        WorkoutPlanInteractor interactor = new WorkoutPlanInteractor();
        provider.injectMembers(interactor);
        return interactor;
    }

    private WorkoutPlanInteractorFactory(MembersInjector<WorkoutPlanInteractor> provider) {
        // Active only when assertions are enabled; otherwise a null injector fails on the first
        // get.
        assert provider != null;
        this.provider = provider;
    }

    public static Factory<WorkoutPlanInteractor> create(MembersInjector<WorkoutPlanInteractor> membersInjector) {
        return new WorkoutPlanInteractorFactory(membersInjector);
    }
}

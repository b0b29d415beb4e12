/*
 * Dagger provider that builds a new presenter on each get call and fills its fields through the
 * members injector, since the presenter takes no constructor arguments.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CoachClientListPresenterFactory implements Factory<CoachClientListPresenter> {
    private final MembersInjector<CoachClientListPresenter> membersInjector;

    @Override
    public final CoachClientListPresenter get() {
        CoachClientListPresenter coachClientListPresenter = new CoachClientListPresenter();
        this.membersInjector.injectMembers(coachClientListPresenter);
        return coachClientListPresenter;
    }

    private CoachClientListPresenterFactory(MembersInjector<CoachClientListPresenter> membersInjector) {
        // Asserts run only when the JVM enables them; otherwise a null injector fails later, in
        // get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<CoachClientListPresenter> create(MembersInjector<CoachClientListPresenter> membersInjector) {
        return new CoachClientListPresenterFactory(membersInjector);
    }
}

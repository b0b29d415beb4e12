/*
 * Dagger factory that builds a new UpcomingActivitiesPresenter on each get() call and fills its
 * fields through the members injector before returning it. The presenter takes no constructor
 * arguments, so all of its dependencies arrive by field injection.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.plan.view.activities;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UpcomingActivitiesPresenterFactory implements Factory<UpcomingActivitiesPresenter> {
    private final MembersInjector<UpcomingActivitiesPresenter> membersInjector;

    @Override
    public final UpcomingActivitiesPresenter get() {
        UpcomingActivitiesPresenter upcomingActivitiesPresenter = new UpcomingActivitiesPresenter();
        // Injection runs before the presenter is returned, so a caller never receives one with
        // unset repositories.
        this.membersInjector.injectMembers(upcomingActivitiesPresenter);
        return upcomingActivitiesPresenter;
    }

    private UpcomingActivitiesPresenterFactory(MembersInjector<UpcomingActivitiesPresenter> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<UpcomingActivitiesPresenter> create(MembersInjector<UpcomingActivitiesPresenter> membersInjector) {
        return new UpcomingActivitiesPresenterFactory(membersInjector);
    }
}

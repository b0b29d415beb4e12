/*
 * Dagger provider that creates a new adapter on each get call and passes it through the members
 * injector before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CoachClientListAdapterFactory implements Factory<CoachClientListAdapter>{
    private final MembersInjector<CoachClientListAdapter> membersInjector;

    @Override
    public final CoachClientListAdapter get() {
        CoachClientListAdapter coachClientListAdapter = new CoachClientListAdapter();
        this.membersInjector.injectMembers(coachClientListAdapter);
        return coachClientListAdapter;
    }

    private CoachClientListAdapterFactory(MembersInjector<CoachClientListAdapter> membersInjector) {
        // Checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<CoachClientListAdapter> create(MembersInjector<CoachClientListAdapter> membersInjector) {
        return new CoachClientListAdapterFactory(membersInjector);
    }
}

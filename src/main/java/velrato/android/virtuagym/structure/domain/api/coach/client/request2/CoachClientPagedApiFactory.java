/*
 * Builds a new CoachClientPagedApi on every get call and runs the supplied members injector on it,
 * which fills the mapper fields that PageLoader depends on.
 */
package velrato.android.virtuagym.structure.domain.api.coach.client.request2;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CoachClientPagedApiFactory implements Factory {
    private final MembersInjector<CoachClientPagedApi> injector;

    @Override
    public final Object get() {
        CoachClientPagedApi coachClientPagedApi = new CoachClientPagedApi();
        this.injector.injectMembers(coachClientPagedApi);
        return coachClientPagedApi;
    }

    private CoachClientPagedApiFactory(MembersInjector<CoachClientPagedApi> membersInjector) {
        // This null check runs only when the JVM has assertions enabled.
        assert membersInjector != null;
        this.injector = membersInjector;
    }

    public static Factory<CoachClientPagedApi> create(MembersInjector<CoachClientPagedApi> membersInjector) {
        return new CoachClientPagedApiFactory(membersInjector);
    }
}

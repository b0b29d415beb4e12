/*
 * Creates a fresh CoachClientSessionsApi on every get call and runs the supplied members injector
 * on it before returning it.
 */
package velrato.android.virtuagym.structure.domain.api.coach.client.request2;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CoachClientSessionsApiFactory implements Factory {
    private final MembersInjector<CoachClientSessionsApi> injector;

    @Override
    public final Object get() {
        CoachClientSessionsApi coachClientSessionsApi = new CoachClientSessionsApi();
        this.injector.injectMembers(coachClientSessionsApi);
        return coachClientSessionsApi;
    }

    private CoachClientSessionsApiFactory(MembersInjector<CoachClientSessionsApi> membersInjector) {
        // This null check runs only when the JVM has assertions enabled.
        assert membersInjector != null;
        this.injector = membersInjector;
    }

    /**
     * The constructor is private, so this static method is the only way to build the factory.
     */
    public static Factory<CoachClientSessionsApi> create(MembersInjector<CoachClientSessionsApi> membersInjector) {
        return new CoachClientSessionsApiFactory(membersInjector);
    }
}

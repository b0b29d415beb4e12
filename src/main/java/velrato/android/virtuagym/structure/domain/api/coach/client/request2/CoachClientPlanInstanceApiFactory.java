/*
 * Creates a fresh CoachClientPlanInstanceApi on every get call and lets the supplied members
 * injector fill its injected fields before handing it back.
 */
package velrato.android.virtuagym.structure.domain.api.coach.client.request2;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CoachClientPlanInstanceApiFactory implements Factory {
    private final MembersInjector<CoachClientPlanInstanceApi> injector;

    @Override
    public final Object get() {
        CoachClientPlanInstanceApi coachClientPlanInstanceApi = new CoachClientPlanInstanceApi();
        this.injector.injectMembers(coachClientPlanInstanceApi);
        return coachClientPlanInstanceApi;
    }

    private CoachClientPlanInstanceApiFactory(MembersInjector<CoachClientPlanInstanceApi> membersInjector) {
        // This null check runs only when the JVM has assertions enabled.
        assert membersInjector != null;
        this.injector = membersInjector;
    }

    /**
     * The constructor is private, so instances come only from this method.
     */
    public static Factory<CoachClientPlanInstanceApi> create(MembersInjector<CoachClientPlanInstanceApi> membersInjector) {
        return new CoachClientPlanInstanceApiFactory(membersInjector);
    }
}

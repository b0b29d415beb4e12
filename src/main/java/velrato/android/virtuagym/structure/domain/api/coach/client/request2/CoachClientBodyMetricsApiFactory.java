/*
 * Builds a new CoachClientBodyMetricsApi on every get call and lets the supplied members injector
 * fill its injected fields before returning it.
 */
package velrato.android.virtuagym.structure.domain.api.coach.client.request2;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CoachClientBodyMetricsApiFactory implements Factory {
    private final MembersInjector<CoachClientBodyMetricsApi> injector;

    @Override
    public final Object get() {
        CoachClientBodyMetricsApi coachClientBodyMetricsApi = new CoachClientBodyMetricsApi();
        this.injector.injectMembers(coachClientBodyMetricsApi);
        return coachClientBodyMetricsApi;
    }

    private CoachClientBodyMetricsApiFactory(MembersInjector<CoachClientBodyMetricsApi> membersInjector) {
        // This null check runs only when the JVM has assertions enabled.
        assert membersInjector != null;
        this.injector = membersInjector;
    }

    /**
     * The constructor is private, so instances are obtained only through this method.
     */
    public static Factory<CoachClientBodyMetricsApi> create(MembersInjector<CoachClientBodyMetricsApi> membersInjector) {
        return new CoachClientBodyMetricsApiFactory(membersInjector);
    }
}

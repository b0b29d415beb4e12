/*
 * Creates a fresh CoachClientListApi on every get call and runs the supplied members injector on
 * it before returning it, so separate calls never share an instance.
 */
package velrato.android.virtuagym.structure.domain.api.coach.client.request2;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CoachClientListApiFactory implements Factory {
    private final MembersInjector<CoachClientListApi> injector;

    @Override
    public final Object get() {
        CoachClientListApi coachClientListApi = new CoachClientListApi();
        this.injector.injectMembers(coachClientListApi);
        return coachClientListApi;
    }

    private CoachClientListApiFactory(MembersInjector<CoachClientListApi> membersInjector) {
        // This null check runs only when the JVM has assertions enabled.
        assert membersInjector != null;
        this.injector = membersInjector;
    }

    /**
     * The constructor is private, so this is the only way to obtain the factory.
     */
    public static Factory<CoachClientListApi> create(MembersInjector<CoachClientListApi> membersInjector) {
        return new CoachClientListApiFactory(membersInjector);
    }
}

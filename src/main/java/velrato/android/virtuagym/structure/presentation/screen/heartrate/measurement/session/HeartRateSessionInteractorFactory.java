/*
 * Builds a HeartRateSessionInteractor for dagger by calling the no-argument constructor and then
 * filling its fields through the members injector; nothing is cached here, so each get call yields
 * a new, fully injected instance.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.session;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HeartRateSessionInteractorFactory
implements Factory<HeartRateSessionInteractor> {
    private final MembersInjector<HeartRateSessionInteractor> membersInjector;

    @Override
    public final HeartRateSessionInteractor get() {
        HeartRateSessionInteractor heartRateSessionInteractor = new HeartRateSessionInteractor();
        this.membersInjector.injectMembers(heartRateSessionInteractor);
        return heartRateSessionInteractor;
    }

    /**
     * Private, so create is the only way to obtain this factory.
     */
    private HeartRateSessionInteractorFactory(MembersInjector<HeartRateSessionInteractor> membersInjector) {
        assert (membersInjector != null);
        this.membersInjector = membersInjector;
    }

    public static Factory<HeartRateSessionInteractor> create(MembersInjector<HeartRateSessionInteractor> membersInjector) {
        return new HeartRateSessionInteractorFactory(membersInjector);
    }
}

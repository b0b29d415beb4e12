/*
 * Part of the injection graph for heart rate queries: the factory holds one members injector, and
 * create is the only way to obtain a factory because its constructor is private.
 */
package velrato.android.common.structure.domain.db.heartrate;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Factory that creates a new HeartRateSessionProvider on each get() and injects its mapper and
 * userProfile before returning it.
 */
public final class HeartRateSessionProviderFactory implements Factory<HeartRateSessionProvider> {

    private final MembersInjector<HeartRateSessionProvider> parentInjector;

    private HeartRateSessionProviderFactory(MembersInjector<HeartRateSessionProvider> parentInjector) {
        assert parentInjector != null;
        this.parentInjector = parentInjector;
    }

    @Override
    public final HeartRateSessionProvider get() {
        HeartRateSessionProvider instance = new HeartRateSessionProvider();
        // Injection runs before the return, so a provider from get() already has its mapper set
        // and can run queryHeartRateSessions immediately.
        parentInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<HeartRateSessionProvider> create(MembersInjector<HeartRateSessionProvider> parentInjector) {
        return new HeartRateSessionProviderFactory(parentInjector);
    }
}

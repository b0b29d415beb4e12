/*
 * Dagger factory that builds a new HeartRateController on every get() and fills its members before
 * returning it. Nothing is cached, so each call yields a separate controller with its own flags
 * and timer.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HeartRateControllerFactory implements Factory<HeartRateController> {
    private final MembersInjector<HeartRateController> heartRateControllerMembersInjector;

    private HeartRateControllerFactory(
            MembersInjector<HeartRateController> heartRateControllerMembersInjector) {
        // The assert runs only with JVM assertions enabled; otherwise a null injector fails later,
        // in get().
        assert heartRateControllerMembersInjector != null;
        this.heartRateControllerMembersInjector = heartRateControllerMembersInjector;
    }

    @Override
    public HeartRateController get() {
        HeartRateController instance = new HeartRateController();
        heartRateControllerMembersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<HeartRateController> create(
            MembersInjector<HeartRateController> heartRateControllerMembersInjector) {
        return new HeartRateControllerFactory(heartRateControllerMembersInjector);
    }
}

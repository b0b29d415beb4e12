package velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HeartRateControllerFactory implements Factory<HeartRateController> {
    private final MembersInjector<HeartRateController> membersInjector;

    public static Factory<HeartRateController> create(MembersInjector<HeartRateController> membersInjector) {
        return new HeartRateControllerFactory(membersInjector);
    }

    @Override
    public final HeartRateController get() {
        // Returns a new controller on every get. Injection sets gatt, connection and
        // bluetoothAdapterWrapper, and leaves listener and reconnectListener to the caller.
        HeartRateController instance = new HeartRateController();
        membersInjector.injectMembers(instance);
        return instance;
    }

    private HeartRateControllerFactory(MembersInjector<HeartRateController> membersInjector) {
        // Checked only when assertions are enabled; otherwise a null injector fails at the first
        // get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
}

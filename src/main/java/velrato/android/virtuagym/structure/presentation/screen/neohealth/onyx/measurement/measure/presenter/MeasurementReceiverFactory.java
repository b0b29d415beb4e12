/*
 * Creates a new MeasurementReceiver on each get call. Before returning it, the members injector
 * sets its connector, bus, navigator and parser, so the receiver is ready for bus registration.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MeasurementReceiverFactory implements Factory<MeasurementReceiver> {
    private final MembersInjector<MeasurementReceiver> membersInjector;

    @Override
    public final MeasurementReceiver get() {
        MeasurementReceiver instance = new MeasurementReceiver();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<MeasurementReceiver> create(MembersInjector<MeasurementReceiver> membersInjector) {
        return new MeasurementReceiverFactory(membersInjector);
    }

    private MeasurementReceiverFactory(MembersInjector<MeasurementReceiver> membersInjector) {
        // The null check runs only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }
}

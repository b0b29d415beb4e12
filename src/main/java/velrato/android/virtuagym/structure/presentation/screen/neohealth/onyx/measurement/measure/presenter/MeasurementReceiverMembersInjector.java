/*
 * Populates a MeasurementReceiver's four dependencies from separate providers, and
 * MeasurementReceiverFactory applies it to each receiver it creates. The bus and connector must be
 * set before the activity's onResume, which registers the receiver and subscribes through the
 * connector. The navigator and parser must be set before onNewMeasurement runs.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.presenter;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.measurement.MeasurementParser;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.model.DeviceConnector;
import javax.inject.Provider;

public final class MeasurementReceiverMembersInjector implements MembersInjector<MeasurementReceiver> {
    private final Provider<DeviceConnector> connectorProvider;
    private final Provider<Bus> busProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<MeasurementParser> parserProvider;

    @Override
    public final void injectMembers(MeasurementReceiver instance) {
        // A null target is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The activity opens and closes this connector's GATT connection and subscriptions, so
        // whether other users share it depends on the provider's scope.
        instance.connector = this.connectorProvider.get();
        instance.bus = this.busProvider.get();
        instance.navigator = this.navigatorProvider.get();
        instance.parser = this.parserProvider.get();
    }

    public static MembersInjector<MeasurementReceiver> create(Provider<DeviceConnector> connectorProvider, Provider<Bus> busProvider, Provider<Navigator> navigatorProvider, Provider<MeasurementParser> parserProvider) {
        return new MeasurementReceiverMembersInjector(connectorProvider, busProvider, navigatorProvider, parserProvider);
    }

    private MeasurementReceiverMembersInjector(Provider<DeviceConnector> connectorProvider, Provider<Bus> busProvider, Provider<Navigator> navigatorProvider, Provider<MeasurementParser> parserProvider) {
        assert connectorProvider != null;
        this.connectorProvider = connectorProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert parserProvider != null;
        this.parserProvider = parserProvider;
    }
}

/*
 * Fills an OverviewPresenter's collaborator fields from nine javax.inject Providers, one for each
 * field type. create stores the providers, and injectMembers pulls one value from each provider
 * for every presenter it is given. It does not touch view or subscriptions, so those stay as the
 * presenter left them. OverviewPresenterFactory calls injectMembers right after constructing a
 * presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.overview.presenter;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.notification.NotificationQuery;
import velrato.android.virtuagym.structure.domain.model.connection.googlefit.GoogleFitConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoBleController;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneCommandFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.ActivityResultHandler;
import velrato.android.virtuagym.structure.presentation.screen.scanner.QrCaptureHandler;
import javax.inject.Provider;

public final class OverviewPresenterMembersInjector implements MembersInjector<OverviewPresenter> {
    private final Provider<BluetoothAdapterWrapper> preferencesProvider;
    private final Provider<QrCaptureHandler> scannerProvider;
    private final Provider<NeoHealthOneDevice> oneDeviceProvider;
    private final Provider<NeoHealthGoDevice> goDeviceProvider;
    private final Provider<NeoHealthOneCommandFactory> oneDeviceStateProvider;
    private final Provider<NeoHealthGoBleController> goDeviceStateProvider;
    private final Provider<NotificationQuery> connectionStatusProvider;
    private final Provider<GoogleFitConnection> connectionProvider;
    private final Provider<ActivityResultHandler> connectionOverviewProvider;

    /**
     * The parameter order differs from the field declaration order, but each parameter has its own
     * Provider type, so a misordered call from create would not compile.
     */
    private OverviewPresenterMembersInjector(Provider<GoogleFitConnection> connectionProvider,
            Provider<ActivityResultHandler> connectionOverviewProvider,
            Provider<NeoHealthGoDevice> goDeviceProvider,
            Provider<NeoHealthOneDevice> oneDeviceProvider,
            Provider<NeoHealthGoBleController> goDeviceStateProvider,
            Provider<NeoHealthOneCommandFactory> oneDeviceStateProvider,
            Provider<BluetoothAdapterWrapper> preferencesProvider,
            Provider<NotificationQuery> connectionStatusProvider,
            Provider<QrCaptureHandler> scannerProvider) {
        // These asserts only run with -ea, and the constructor stores whatever it receives.
        // Without assertions, a null provider shows up as a NullPointerException on its get call
        // in injectMembers.
        assert connectionProvider != null;
        this.connectionProvider = connectionProvider;

        assert connectionOverviewProvider != null;
        this.connectionOverviewProvider = connectionOverviewProvider;

        assert goDeviceProvider != null;
        this.goDeviceProvider = goDeviceProvider;

        assert oneDeviceProvider != null;
        this.oneDeviceProvider = oneDeviceProvider;

        assert goDeviceStateProvider != null;
        this.goDeviceStateProvider = goDeviceStateProvider;

        assert oneDeviceStateProvider != null;
        this.oneDeviceStateProvider = oneDeviceStateProvider;

        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;

        assert connectionStatusProvider != null;
        this.connectionStatusProvider = connectionStatusProvider;
        assert scannerProvider != null;
        this.scannerProvider = scannerProvider;
    }

    @Override
    public final void injectMembers(OverviewPresenter presenter) {
        if(presenter == null) {
            // A null target is rejected before any provider is asked.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Fields are assigned one after another in this order. If a provider's get throws, the
            // fields before it stay set and the ones after it keep their previous values.
            presenter.connection = this.connectionProvider.get();
            presenter.connectionOverview = this.connectionOverviewProvider.get();
            presenter.goDevice = this.goDeviceProvider.get();
            presenter.oneDevice = this.oneDeviceProvider.get();
            presenter.goDeviceState = this.goDeviceStateProvider.get();
            presenter.oneDeviceState = this.oneDeviceStateProvider.get();
            // The BluetoothAdapterWrapper value goes into the field named preferences, and the
            // NotificationQuery value on the next line goes into connectionStatus.
            presenter.preferences = this.preferencesProvider.get();
            presenter.connectionStatus = this.connectionStatusProvider.get();
            presenter.scanner = this.scannerProvider.get();
        }
    }

    /**
     * Static entry point that passes the providers on in the constructor's parameter order and
     * returns them behind the MembersInjector interface.
     */
    public static MembersInjector<OverviewPresenter> create(Provider<GoogleFitConnection> connectionProvider,
            Provider<ActivityResultHandler> connectionOverviewProvider,
            Provider<NeoHealthGoDevice> goDeviceProvider,
            Provider<NeoHealthOneDevice> oneDeviceProvider,
            Provider<NeoHealthGoBleController> goDeviceStateProvider,
            Provider<NeoHealthOneCommandFactory> oneDeviceStateProvider,
            Provider<BluetoothAdapterWrapper> preferencesProvider,
            Provider<NotificationQuery> connectionStatusProvider,
            Provider<QrCaptureHandler> scannerProvider) {
        return new OverviewPresenterMembersInjector(connectionProvider, connectionOverviewProvider, goDeviceProvider,
                oneDeviceProvider, goDeviceStateProvider, oneDeviceStateProvider, preferencesProvider,
                connectionStatusProvider, scannerProvider);
    }
}

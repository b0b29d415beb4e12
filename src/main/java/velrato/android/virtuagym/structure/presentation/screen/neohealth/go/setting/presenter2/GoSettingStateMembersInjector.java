/*
 * Injects a GoSettingState by setting five fields from five providers: the Go device, the
 * Bluetooth adapter wrapper, the BLE controller, the user profile and the distance unit. There is
 * no base-class injector to delegate to, because GoSettingState has no injected parent. The
 * disposables field is not touched here, since the constructor already creates it. Each provider
 * is asked once per injection, so every state receives the instance its provider returns at that
 * moment.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter2;

import dagger.MembersInjector;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoBleController;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;
import javax.inject.Provider;

public final class GoSettingStateMembersInjector implements MembersInjector<GoSettingState> {
    private final Provider<NeoHealthGoDevice> goDeviceProvider;
    private final Provider<BluetoothAdapterWrapper> bluetoothAdapterWrapperProvider;
    private final Provider<NeoHealthGoBleController> neoHealthGoBleControllerProvider;
    private final Provider<UserProfile> userSettingsProvider;
    private final Provider<DistanceUnit> distanceUnitProvider;

    @Override
    public final void injectMembers(GoSettingState instance) {
        // Rejects null with a clear message before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.goDevice = this.goDeviceProvider.get();
        instance.bluetoothAdapterWrapper = this.bluetoothAdapterWrapperProvider.get();
        // SyncOnConnectedAction sends every setup command through this controller, so the state
        // must be injected before that action runs.
        instance.neoHealthGoBleController = this.neoHealthGoBleControllerProvider.get();
        instance.userSettings = this.userSettingsProvider.get();
        // distanceUnit is package-private, so this assignment depends on the injector staying in the
        // same package.
        instance.distanceUnit = this.distanceUnitProvider.get();
    }

    private GoSettingStateMembersInjector(Provider<NeoHealthGoDevice> goDeviceProvider,
            Provider<BluetoothAdapterWrapper> bluetoothAdapterWrapperProvider,
            Provider<NeoHealthGoBleController> neoHealthGoBleControllerProvider,
            Provider<UserProfile> userSettingsProvider,
            Provider<DistanceUnit> distanceUnitProvider) {
        // These checks run only when Java assertions are enabled. Without them, a null provider
        // surfaces as a NullPointerException on the first injectMembers call.
        assert goDeviceProvider != null;
        this.goDeviceProvider = goDeviceProvider;
        assert bluetoothAdapterWrapperProvider != null;
        this.bluetoothAdapterWrapperProvider = bluetoothAdapterWrapperProvider;
        assert neoHealthGoBleControllerProvider != null;
        this.neoHealthGoBleControllerProvider = neoHealthGoBleControllerProvider;
        assert userSettingsProvider != null;
        this.userSettingsProvider = userSettingsProvider;
        assert distanceUnitProvider != null;
        this.distanceUnitProvider = distanceUnitProvider;
    }

    /**
     * The constructor is private, so this is the only way to build the injector. Each parameter
     * has a distinct provider type, so arguments given in the wrong order fail to compile rather
     * than crossing fields.
     */
    public static MembersInjector<GoSettingState> create(Provider<NeoHealthGoDevice> goDeviceProvider,
            Provider<BluetoothAdapterWrapper> bluetoothAdapterWrapperProvider,
            Provider<NeoHealthGoBleController> neoHealthGoBleControllerProvider,
            Provider<UserProfile> userSettingsProvider,
            Provider<DistanceUnit> distanceUnitProvider) {
        return new GoSettingStateMembersInjector(goDeviceProvider,
                bluetoothAdapterWrapperProvider, neoHealthGoBleControllerProvider, userSettingsProvider, distanceUnitProvider);
    }
}

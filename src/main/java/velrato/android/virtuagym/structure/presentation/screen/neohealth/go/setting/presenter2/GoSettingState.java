package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter2;

import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoBleController;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;

/**
 * Holds the objects the Go settings flow works with; the fields are filled by
 * GoSettingStateMembersInjector.
 */
public final class GoSettingState {
    public NeoHealthGoDevice goDevice;
    public BluetoothAdapterWrapper deviceConfig;
    public NeoHealthGoBleController deviceSettings;
    public UserProfile userSettings;
    public rx.subscriptions.CompositeSubscription disposables;

    /**
     * Package-private so the injector in this package can assign it.
     */
    DistanceUnit dataStore;

    public GoSettingState() {
        // Created in the constructor, so it is non-null even before injection.
        disposables = new rx.subscriptions.CompositeSubscription();
    }
}

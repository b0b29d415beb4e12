/*
 * Fills eight fields of NeoHealthOnyxManager from javax.inject Providers. Each injectMembers call
 * invokes get on every provider once, so whether instances are shared between managers depends on
 * how those providers are scoped. The constructor and create take the providers in one fixed
 * order, which differs from the order the fields are declared in.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx;

import android.content.Context;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.conversion.InchConverter;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepository;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxScale;

import javax.inject.Provider;

public final class NeoHealthOnyxManagerMembersInjector implements MembersInjector<NeoHealthOnyxManager> {

    private final Provider<OnyxScale> settingsProvider;

    private final Provider<UnitSystem> unitProvider;

    private final Provider<Context> contextProvider;

    private final Provider<UserProfile> userProvider;
    private final Provider<BluetoothAdapterWrapper> bluetoothProvider;

    private final Provider<com.squareup.otto.Bus> busProvider;

    private final Provider<CoachClientRepository> dataSourceProvider;
    /**
     * Supplies the InchConverter stored in the manager's unitConverter field.
     */
    private final Provider<InchConverter> formatterProvider;

    @Override
    public void injectMembers(NeoHealthOnyxManager instance) {
        // A null target fails immediately with a clear message instead of a later
        // NullPointerException on the first field write.
        if (instance == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }
        // Each assignment is independent, so their order does not matter. Every call reads fresh
        // values from the providers.
        instance.context = contextProvider.get();
        instance.user = userProvider.get();
        instance.unitSystem = unitProvider.get();
        instance.bluetoothGattProvider = bluetoothProvider.get();
        instance.settings = settingsProvider.get();
        instance.bus = busProvider.get();
        instance.dataSource = dataSourceProvider.get();
        instance.unitConverter = formatterProvider.get();
    }

    private NeoHealthOnyxManagerMembersInjector(Provider<Context> contextProvider, Provider<UserProfile> userProvider, Provider<UnitSystem> unitProvider, Provider<BluetoothAdapterWrapper> bluetoothProvider, Provider<OnyxScale> settingsProvider, Provider<com.squareup.otto.Bus> busProvider, Provider<CoachClientRepository> dataSourceProvider, Provider<InchConverter> formatterProvider) {
        // assert statements run only when assertions are enabled. Otherwise a null provider is
        // stored, and the failure surfaces at injectMembers.
        assert contextProvider != null;
        this.contextProvider = contextProvider;

        assert userProvider != null;
        this.userProvider = userProvider;

        assert unitProvider != null;
        this.unitProvider = unitProvider;

        assert bluetoothProvider != null;
        this.bluetoothProvider = bluetoothProvider;

        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;

        assert busProvider != null;
        this.busProvider = busProvider;

        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;

        assert formatterProvider != null;
        this.formatterProvider = formatterProvider;
    }

    /**
     * The parameter order is context, user, unit system, Bluetooth wrapper, scale settings, bus,
     * coach client repository, converter, and it must match the private constructor.
     */
    public static MembersInjector<NeoHealthOnyxManager> create(Provider<Context> contextProvider, Provider<UserProfile> userProvider, Provider<UnitSystem> unitProvider, Provider<BluetoothAdapterWrapper> bluetoothProvider, Provider<OnyxScale> settingsProvider, Provider<com.squareup.otto.Bus> busProvider, Provider<CoachClientRepository> dataSourceProvider, Provider<InchConverter> formatterProvider) {
        return new NeoHealthOnyxManagerMembersInjector(contextProvider, userProvider, unitProvider, bluetoothProvider, settingsProvider, busProvider, dataSourceProvider, formatterProvider);
    }
}

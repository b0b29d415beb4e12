/*
 * Fills a SettingPresenter's fields from seven injection Providers. create() stores the providers.
 * injectMembers() then calls each provider's get() once and assigns the result to the matching
 * presenter field. Fields the injector does not touch, subscriptions and nameChanged, keep the
 * values from their declarations. The class sits in the presenter's package so that it can also
 * set the presenter's package-private stringResolver, dateFormatter and distanceUnit fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter;

import dagger.MembersInjector;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.presentation.progresstracker.formatting.DateFormatter;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneCommandFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneDevice;
import javax.inject.Provider;

/**
 * One Provider per injected presenter field; the field names mirror the presenter fields they
 * feed.
 */
public final class SettingPresenterMembersInjector implements MembersInjector<SettingPresenter> {
    private final Provider<NeoHealthOneDevice> deviceProvider;
    private final Provider<NeoHealthOneCommandFactory> viewProvider;
    private final Provider<BluetoothAdapterWrapper> connectionStateProvider;
    private final Provider<UserProfile> userSettingsProvider;
    private final Provider<ResourceProvider> stringResolverProvider;
    private final Provider<DateFormatter> dateFormatterProvider;
    private final Provider<DistanceUnit> distanceUnitProvider;

    @Override
    public final void injectMembers(SettingPresenter instance) {
        // A null target fails at once with an explicit message instead of at the first field
        // assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injection, so whether two presenters share a device or a
        // wrapper depends on how the provider is scoped.
        instance.device = deviceProvider.get();
        instance.view = viewProvider.get();
        instance.connectionState = connectionStateProvider.get();
        instance.userSettings = userSettingsProvider.get();
        instance.stringResolver = stringResolverProvider.get();
        instance.dateFormatter = dateFormatterProvider.get();
        // distanceUnit is read once here; the presenter later sends this captured value, not a
        // fresh one.
        instance.distanceUnit = distanceUnitProvider.get();
    }

    private SettingPresenterMembersInjector(Provider<NeoHealthOneDevice> deviceProvider, Provider<NeoHealthOneCommandFactory> viewProvider, Provider<BluetoothAdapterWrapper> connectionStateProvider, Provider<UserProfile> userSettingsProvider, Provider<ResourceProvider> stringResolverProvider, Provider<DateFormatter> dateFormatterProvider, Provider<DistanceUnit> distanceUnitProvider) {
        // The null checks hold only with assertions enabled; in normal runs a null provider
        // surfaces as an exception in injectMembers().
        assert deviceProvider != null;
        this.deviceProvider = deviceProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert connectionStateProvider != null;
        this.connectionStateProvider = connectionStateProvider;
        assert userSettingsProvider != null;
        this.userSettingsProvider = userSettingsProvider;
        assert stringResolverProvider != null;
        this.stringResolverProvider = stringResolverProvider;
        assert dateFormatterProvider != null;
        this.dateFormatterProvider = dateFormatterProvider;
        assert distanceUnitProvider != null;
        this.distanceUnitProvider = distanceUnitProvider;
    }

    /**
     * The only way to build the injector, because the constructor is private; the argument order
     * must match the constructor's.
     */
    public static MembersInjector<SettingPresenter> create(Provider<NeoHealthOneDevice> deviceProvider, Provider<NeoHealthOneCommandFactory> viewProvider, Provider<BluetoothAdapterWrapper> connectionStateProvider, Provider<UserProfile> userSettingsProvider, Provider<ResourceProvider> stringResolverProvider, Provider<DateFormatter> dateFormatterProvider, Provider<DistanceUnit> distanceUnitProvider) {
        return new SettingPresenterMembersInjector(deviceProvider, viewProvider, connectionStateProvider, userSettingsProvider, stringResolverProvider, dateFormatterProvider, distanceUnitProvider);
    }
}

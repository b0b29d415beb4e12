/*
 * Builds, from one application component, the objects that fill the fields of the NeoHealth Go
 * reminder service and of the call, SMS and notification receivers. The Builder takes the
 * AppComponent and refuses to build without it, and the private constructor then runs initialize.
 * initialize wraps six component getters in providers and chains them through factories and
 * members injectors, each later link taking earlier ones as arguments. The four inject methods
 * only pass their argument to the members injector made for its type, so the wiring is fixed once
 * at build time, while the component getters run again on every provider get().
 */
package velrato.android.virtuagym.injection.component;

import android.app.IntentService;
import android.content.Context;
import android.content.pm.PackageManager;
import android.service.notification.NotificationListenerService;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import velrato.android.common.structure.data.DataStore;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.model.club.ClubFeaturesFactory;
import velrato.android.common.structure.domain.model.club.ClubFeaturesMembersInjector;
import velrato.android.common.structure.injection.AppComponent;
import velrato.android.common.structure.presentation.permission.PermissionChecker;
import velrato.android.common.structure.presentation.permission.PermissionCheckerFactory;
import velrato.android.common.structure.presentation.permission.PermissionCheckerMembersInjector;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.injection.NeoHealthReminderInjector;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapperFactory;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapperMembersInjector;
import velrato.android.virtuagym.structure.bluetooth.BluetoothConnection;
import velrato.android.virtuagym.structure.bluetooth.BluetoothConnectionFactory;
import velrato.android.virtuagym.structure.bluetooth.BluetoothConnectionMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice_Factory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice_MembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.NeoHealthGoPermissions;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.NeoHealthGoPermissionsFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.NeoHealthGoReminderBaseMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.NeoHealthGoReminderService;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.NeoHealthGoReminderServiceMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.receiver.NeoHealthGoBaseReceiver;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.receiver.call.NeoHealthGoIncomingCallReceiver;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.receiver.call.NeoHealthGoIncomingCallReceiverMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.receiver.notification.NeoHealthGoIncomingNotificationListenerService;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.receiver.notification.NeoHealthGoIncomingNotificationListenerServiceMembersInjector;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.receiver.sms.NeoHealthGoIncomingSMSReceiver;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder.receiver.sms.NeoHealthGoIncomingSMSReceiverMembersInjector;

/**
 * Component of the NeoHealth Go reminders: the reminder service and the call, SMS and
 * notification receivers that forward to it. Built like DaggerNeoHealthComponent from the
 * application component: Injector.builder().applicationComponent(..).build().
 */
public final class Injector implements NeoHealthReminderInjector {

    /**
     * Wraps the component's getContext(); club features, the Bluetooth connection, the permission
     * checker and the Go permissions all take this one.
     */
    private Provider<Context> appContextProvider;

    /**
     * Wraps getApplicationContext(); only the Bluetooth adapter wrapper takes it.
     */
    private Provider<Context> applicationContextProvider;

    /**
     * Passed to both the Go device and the Go permissions.
     */
    private Provider<PackageManager> packageManagerProvider;

    /**
     * The user profile and the resource provider (next field) go only into the Go device's members
     * injector.
     */
    private Provider<UserProfile> userProfileProvider;

    private Provider<ResourceProvider> resourceProviderProvider;

    /**
     * Only the Go permissions take the data store.
     */
    private Provider<DataStore> dataStoreProvider;

    /**
     * Goes only into the Go device.
     */
    private Provider<ClubFeatures> clubFeaturesProvider;

    /**
     * Shared by the Go permissions and the reminder service injector.
     */
    private Provider<NeoHealthGoDevice> neoHealthGoDeviceProvider;

    /**
     * Shared by the Bluetooth connection and the reminder service injector.
     */
    private Provider<BluetoothAdapterWrapper> bluetoothAdapterWrapperProvider;

    private Provider<BluetoothConnection> bluetoothConnectionProvider;

    /**
     * Only the Go permissions take the permission checker.
     */
    private Provider<PermissionChecker> permissionCheckerProvider;

    /**
     * The one permissions provider handed to all three receiver injectors.
     */
    private Provider<NeoHealthGoPermissions> permissionsProvider;

    /**
     * Set once in initialize and used by inject(NeoHealthGoReminderService); the three injectors
     * below follow the same pattern for their types.
     */
    private MembersInjector<NeoHealthGoReminderService> reminderServiceMembersInjector;

    private MembersInjector<NeoHealthGoIncomingCallReceiver> callReceiverMembersInjector;

    private MembersInjector<NeoHealthGoIncomingSMSReceiver> smsReceiverMembersInjector;

    private MembersInjector<NeoHealthGoIncomingNotificationListenerService> listenerServiceMembersInjector;

    /**
     * Private, so the only path in is Builder.build().
     */
    private Injector(Builder builder) {
        // build() passes only its own Builder, so this holds; it is checked only when the VM runs
        // with assertions enabled.
        assert builder != null;
        // Every field is set here, before any inject call can reach it.
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A provider must be assigned before the line that passes it on.
     */
    private void initialize(final Builder builder) {
        // The anonymous factories below capture this component and call it on each get(), so a
        // getter that returns null fails at injection time, not at build().
        final AppComponent component = builder.applicationComponent;
        this.appContextProvider = new Factory<Context>() {
            @Override
            public Context get() {
                // checkNotNull turns a null from getContext() into a NullPointerException with a
                // fixed message.
                return checkNotNull(component.getContext());
            }
        };
        this.applicationContextProvider = new Factory<Context>() {
            @Override
            public Context get() {
                return checkNotNull(component.getApplicationContext());
            }
        };
        this.packageManagerProvider = new Factory<PackageManager>() {
            @Override
            public PackageManager get() {
                return checkNotNull(component.getPackageManager());
            }
        };
        this.userProfileProvider = new Factory<UserProfile>() {
            @Override
            public UserProfile get() {
                return checkNotNull(component.getUserProfile());
            }
        };
        this.resourceProviderProvider = new Factory<ResourceProvider>() {
            @Override
            public ResourceProvider get() {
                return checkNotNull(component.getResourceProvider());
            }
        };
        this.dataStoreProvider = new Factory<DataStore>() {
            @Override
            public DataStore get() {
                return checkNotNull(component.getDataStore());
            }
        };
        // Each create call reads the provider fields as they are at this moment, so a field passed
        // before its own assignment would go in as null. That is why club features come before the
        // device that takes them, and the device before the permissions and the service.
        this.clubFeaturesProvider =
                ClubFeaturesFactory.create(ClubFeaturesMembersInjector.create(appContextProvider));
        // The Go device is wired as in DaggerNeoHealthComponent.
        this.neoHealthGoDeviceProvider =
                NeoHealthGoDevice_Factory.create(
                        NeoHealthGoDevice_MembersInjector.create(
                                MembersInjectors.<NeoHealthConnection>noOp(),
                                clubFeaturesProvider,
                                packageManagerProvider,
                                userProfileProvider,
                                resourceProviderProvider));
        // This injector gets the application context, not the plain one.
        this.bluetoothAdapterWrapperProvider =
                BluetoothAdapterWrapperFactory.create(
                        BluetoothAdapterWrapperMembersInjector.create(applicationContextProvider));
        // Reads bluetoothAdapterWrapperProvider, so it must stay below the assignment above.
        this.bluetoothConnectionProvider =
                BluetoothConnectionFactory.create(
                        BluetoothConnectionMembersInjector.create(appContextProvider, bluetoothAdapterWrapperProvider));
        this.permissionCheckerProvider =
                PermissionCheckerFactory.create(PermissionCheckerMembersInjector.create(appContextProvider));
        // The base reminder injector fills the permissions object from five providers, all
        // assigned above; the permission checker is set on the line just before.
        this.permissionsProvider =
                NeoHealthGoPermissionsFactory.create(
                        NeoHealthGoReminderBaseMembersInjector.create(
                                appContextProvider,
                                dataStoreProvider,
                                neoHealthGoDeviceProvider,
                                permissionCheckerProvider,
                                packageManagerProvider));
        // noOp injects nothing for the IntentService supertype; the service gets the adapter
        // wrapper, the Go device and the connection.
        this.reminderServiceMembersInjector =
                NeoHealthGoReminderServiceMembersInjector.create(
                        MembersInjectors.<IntentService>noOp(),
                        bluetoothAdapterWrapperProvider,
                        neoHealthGoDeviceProvider,
                        bluetoothConnectionProvider);
        // The NeoHealthGoBaseReceiver supertype gets a no-op injector, so only the permissions
        // provider is passed on; the SMS receiver below is wired the same way.
        this.callReceiverMembersInjector =
                NeoHealthGoIncomingCallReceiverMembersInjector.create(
                        MembersInjectors.<NeoHealthGoBaseReceiver>noOp(), permissionsProvider);
        this.smsReceiverMembersInjector =
                NeoHealthGoIncomingSMSReceiverMembersInjector.create(
                        MembersInjectors.<NeoHealthGoBaseReceiver>noOp(), permissionsProvider);
        // Same permissions provider, with a no-op for the NotificationListenerService supertype.
        this.listenerServiceMembersInjector =
                NeoHealthGoIncomingNotificationListenerServiceMembersInjector.create(
                        MembersInjectors.<NotificationListenerService>noOp(), permissionsProvider);
    }

    /**
     * Returns the value unchanged when it is non-null; for example, a null from getDataStore()
     * makes the data store provider's get() throw instead of injecting null.
     */
    private static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return value;
    }

    @Override
    public final void inject(NeoHealthGoReminderService neoHealthGoService) {
        // Delegates to the injector built in initialize; the receiver inject methods below do the
        // same for their own types.
        reminderServiceMembersInjector.injectMembers(neoHealthGoService);
    }

    @Override
    public final void inject(NeoHealthGoIncomingCallReceiver neoHealthGoIncomingCallReceiver) {
        callReceiverMembersInjector.injectMembers(neoHealthGoIncomingCallReceiver);
    }

    @Override
    public final void inject(NeoHealthGoIncomingSMSReceiver neoHealthGoIncomingSMSReceiver) {
        smsReceiverMembersInjector.injectMembers(neoHealthGoIncomingSMSReceiver);
    }

    @Override
    public final void inject(NeoHealthGoIncomingNotificationListenerService neoHealthGoIncomingNotificationListenerService) {
        listenerServiceMembersInjector.injectMembers(neoHealthGoIncomingNotificationListenerService);
    }

    /**
     * Holds the one required dependency; Injector.builder() is the only way to get one.
     */
    public static final class Builder {
        /**
         * Package-private so initialize can read it; it stays null until applicationComponent(..)
         * is called.
         */
        AppComponent applicationComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException if applicationComponent(..) was never called, so initialize
         * never sees a null component; the caller gets only the interface type.
         */
        public final NeoHealthReminderInjector build() {
            if (applicationComponent == null) {
                throw new IllegalStateException("applicationComponent must be set");
            }
            return new Injector(this);
        }

        public final Builder applicationComponent(AppComponent applicationComponent) {
            // A null argument is rejected at once with NullPointerException; a second call
            // replaces the earlier component.
            if (applicationComponent == null) {
                throw new NullPointerException("applicationComponent");
            }
            this.applicationComponent = applicationComponent;
            return this;
        }
    }
}
